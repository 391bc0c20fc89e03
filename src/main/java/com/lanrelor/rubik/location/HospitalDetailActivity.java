/*
 * Shows the hospital's introduction and opens map screens for its location. onCreate binds the
 * text views, wires two navigation buttons and starts a HospitalDetailTask, and a loaded
 * HospitalDetail is shown through onDataLoaded and showDetail. showDetail also builds the
 * HospitalLocationModel that both buttons pass on and sets modelReady, so the buttons act only
 * after data has arrived.
 */
package com.lanrelor.rubik.location;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.guihanggy.R;
import com.lanrelor.rubik.location.model.HospitalDetail;
import com.lanrelor.rubik.location.model.HospitalLocationModel;
import com.lanrelor.rubik.location.task.HospitalDetailTask;
import com.lanrelor.rubik.location.utils.BaiduMapInit;

import butterknife.ButterKnife;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;

/**
 * 医院简介
 */
public class HospitalDetailActivity extends BaseLoadViewActivity {
    TextView nameView;
    TextView placeView;
    TextView trafficView;
    TextView webView;
    TextView phoneView;
    TextView departView;
    TextView descripView;

    /**
     * False until showDetail runs; while it is false, taps on either navigation button are
     * ignored.
     */
    boolean modelReady;

    /**
     * Built from BaiduMapInit's static fields rather than from the loaded detail, and passed as
     * the "model" extra to both map screens.
     */
    HospitalLocationModel location;

    @Override
    public final void onDataLoaded(Object data) {
        // The loaded data must be a HospitalDetail, or the cast throws ClassCastException.
        HospitalDetail detail = (HospitalDetail) data;
        showDetail(detail);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_hospital_description_1);

        nameView = ButterKnife.findById(this, R.id.hospital_detail_name);
        placeView = ButterKnife.findById(this, R.id.hospital_detail_place);
        trafficView = ButterKnife.findById(this, R.id.hospital_detail_traffic);
        webView = ButterKnife.findById(this, R.id.hospital_detail_web);
        phoneView = ButterKnife.findById(this, R.id.hospital_detail_phone);
        departView = ButterKnife.findById(this, R.id.hospital_detail_depart);
        descripView = ButterKnife.findById(this, R.id.hospital_detail_descrip);

        findViewById(R.id.hospital_detail_navigation_perihery).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (modelReady) {
                    Intent intent = new Intent(HospitalDetailActivity.this, HospitalperiheryActivity.class);
                    intent.putExtra("model", location);
                    startActivity(intent);
                }
            }
        });
        findViewById(R.id.hospital_detail_navigation).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (modelReady) {
                    Intent intent = new Intent(HospitalDetailActivity.this, HospitalLocationActivity.class);
                    intent.putExtra("model", location);
                    startActivity(intent);
                }
            }
        });
        new HeaderView(this).setTitle(R.string.hospital_detail_title);

        // The task is not kept in a field; only its request is started here, and the loaded result
        // comes back through onDataLoaded.
        new HospitalDetailTask(this, this).request.request();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    protected final int getLoadingViewId() {
        return R.id.hospital_detail_loading;
    }

    @Override
    protected final int getContentViewId() {
        return R.id.hospital_detail_scroll;
    }

    public final void showDetail(HospitalDetail detail) {
        // A new location model is built on every call, so a later load replaces the one the
        // buttons pass on.
        location = new HospitalLocationModel();
        location.latitude = BaiduMapInit.latitude;
        location.longitude = BaiduMapInit.longitude;
        location.name = BaiduMapInit.name;
        location.address = BaiduMapInit.address;
        modelReady = true;

        nameView.setText(detail.name);
        placeView.setText(detail.place);
        trafficView.setText(detail.traffic);
        webView.setText(detail.web);
        phoneView.setText(detail.phone);
        departView.setText(detail.depart);
        // Only the description is parsed as HTML, so its markup renders as styled text while the
        // other fields show as plain text.
        descripView.setText(Html.fromHtml(detail.description));
    }
}
