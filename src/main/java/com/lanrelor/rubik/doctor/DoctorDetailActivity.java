/*
 * Loads one doctor's details and shows them in a scrolling view. onCreate finds the views, then
 * takes the id from the "class_id" intent extra on a first create or from the saved bundle
 * otherwise. It then sends the request. The loaded result arrives in onDataLoaded, which hands it
 * to bindDetail to fill the texts and start the photo download.
 */
package com.lanrelor.rubik.doctor;

import android.os.Bundle;
import android.widget.TextView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.resource.R$attr;
import com.lanrelor.rubik.doctor.model.DoctorDetail;
import com.lanrelor.rubik.doctor.task.DoctorDetailTask;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import butterknife.ButterKnife;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.utils.Utils;

public class DoctorDetailActivity extends BaseLoadViewActivity {

    NetworkedCacheableImageView photo;

    TextView name;
    TextView position;

    TextView goodAt;

    TextView outPatientTime;
    TextView outPatientPlace;
    TextView outPatientFee;

    long classId;

    String className;

    @Override
    public final void onDataLoaded(Object o) {
        bindDetail((DoctorDetail) o);
    }

    @Override
    protected final int getLoadingViewId() {
        // Supplies the id of the loading view to the base class, while getContentViewId supplies
        // the content view.
        return R$id.doctor_detail_loading;
    }

    @Override
    protected final int getContentViewId() {
        return R$id.doctor_detail_scroll;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R$layout.layout_doctor_detail);
        photo = (NetworkedCacheableImageView) ButterKnife.findById(this, R$id.doctor_detail_photo);
        name = (TextView) ButterKnife.findById(this, R$id.doctor_detail_name);
        position = (TextView) ButterKnife.findById(this, R$id.doctor_detail_position);
        goodAt = (TextView) ButterKnife.findById(this, R$id.doctor_detail_good_at);
        outPatientTime = (TextView) ButterKnife.findById(this, R$id.doctor_detail_out_patient_time);
        outPatientPlace = (TextView) ButterKnife.findById(this, R$id.doctor_detail_out_patient_place);
        outPatientFee = (TextView) ButterKnife.findById(this, R$id.doctor_detail_out_patient_fee);
        if (savedInstanceState == null) {
            // The id is 0 when the extra is absent, and the request below is still sent with it.
            classId = getIntent().getLongExtra("class_id", 0);
            className = getIntent().getStringExtra("class_name");
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }

        new HeaderView(this).setTitle(R$string.doctor_detail_title);

        DoctorDetailTask doctorDetailTask = new DoctorDetailTask(this, this);

        // The id has to be added before request() sends the call.
        doctorDetailTask.request.add("id", classId);
        doctorDetailTask.request.request();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    public final void bindDetail(DoctorDetail doctorDetail) {
        // Each text field must be non-null, since trim is called on every one; trimming drops
        // surrounding whitespace from the loaded values.
        name.setText(doctorDetail.name.trim());
        position.setText(doctorDetail.position.trim());
        goodAt.setText(doctorDetail.goodAt.trim());

        outPatientTime.setText(doctorDetail.outPatientTime.trim());
        outPatientPlace.setText(doctorDetail.outPatientPlace.trim());
        outPatientFee.setText(doctorDetail.outPatientFee.trim());

        PicassoBitmapOptions options = new PicassoBitmapOptions(photo);
        // The placeholder is resolved from a theme attribute, so it follows the current theme and
        // is shown until the photo arrives.
        options.placeholderResId = Utils.getAttrResourceId(photo, R$attr.bg_default_doctor);
        photo.loadImage(doctorDetail.photoUrl, options);
    }

}
