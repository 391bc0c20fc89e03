/*
 * Shows the hospital description page from AppConfig.hospitalDetailUrl in a JavaScript-enabled
 * WebView and offers three buttons: periphery, map navigation and floor list. onCreate wires the
 * buttons and starts loading the page behind a loading view. It then builds a
 * HospitalLocationModel from BaiduMapInit's static values and sets locationReady, which the
 * periphery and navigation listeners check before they pass that model on. getLoadingViewId and
 * getContentViewId name the two views the base class switches between.
 */
package com.lanrelor.rubik.location;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.guihanggy.R;
import com.lanrelor.resource.AppConfig;
import com.lanrelor.rubik.location.model.HospitalLocationModel;
import com.lanrelor.rubik.location.utils.BaiduMapInit;
import com.pelvofen.widget.SquareImageView;

import butterknife.ButterKnife;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;

public class HospitalWebDetailActivity extends BaseLoadViewActivity {
    SquareImageView descriptionImage;

    ImageButton navigationPericheryButton;
    ImageButton navigationButton;
    ImageButton floorNavigationButton;

    /**
     * Set true at the end of onCreate; while it is false the periphery and navigation click
     * handlers do nothing.
     */
    boolean locationReady = false;
    /**
     * Sent as the "model" extra by both the navigation and periphery click handlers.
     */
    HospitalLocationModel hospitalLocation;

    /**
     * Static, so one value is shared by every screen; HospitalViewActivity reads it to decide
     * whether to show its search icon.
     */
    public static boolean searchEnabled = false;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_hospital_description_1);
        ButterKnife.inject(this);
        new HeaderView(this).setTitle(R.string.hospital_detail_title);
        descriptionImage = findViewById(R.id.hospital_detail_description);

        navigationPericheryButton = findViewById(R.id.hospital_detail_navigation_perihery);
        navigationButton = findViewById(R.id.hospital_detail_navigation);
        floorNavigationButton = findViewById(R.id.hospital_detail_floor_navigation);
        navigationPericheryButton
                .setOnClickListener(new HospitalWebDetailActivityPeripheryClick(this));
        navigationButton.setOnClickListener(new HospitalWebDetailActivityNavigationClick(this));
        floorNavigationButton.setOnClickListener(new HospitalWebDetailActivityFloorClick(this));

        // 加载描述
        WebView webView = findViewById(R.id.webview);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // The loading view is shown before the page request; the web and chrome clients are set
        // right after loadUrl, and because loading is asynchronous they are in place before its
        // callbacks arrive.
        showLoading();
        webView.loadUrl(AppConfig.hospitalDetailUrl);
        webView.setWebViewClient(new HospitalWebDetailActivityWebClient(this));
        webView.setWebChromeClient(new HospitalWebDetailActivityChromeClient(this));

        // The values are copied from BaiduMapInit's static fields, so the model holds whatever
        // those fields contain when this screen is created.
        hospitalLocation = new HospitalLocationModel();
        hospitalLocation.latitude = BaiduMapInit.latitude;
        hospitalLocation.longitude = BaiduMapInit.longitude;
        hospitalLocation.name = BaiduMapInit.name;
        hospitalLocation.address = BaiduMapInit.address;
        // Set last, so the model is complete before the button handlers can send it.
        locationReady = true;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Bundles.saveInstanceState copies this activity's saved state into outState after the
        // base class has stored its own.
        super.onSaveInstanceState(outState);
        // 保存用户状态
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    public final void onDataLoaded(Object result) {
    }

    @Override
    protected final int getLoadingViewId() {
        return R.id.hospital_detail_loading;
    }

    @Override
    protected final int getContentViewId() {
        return R.id.webview;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the image so the view no longer holds its drawable once the screen is destroyed.
        descriptionImage.setImageDrawable(null);
    }
}
