/*
 * WebChromeClient that watches the page's load progress and calls the activity's showContent when
 * the progress reaches 100.
 */
package com.lanrelor.rubik.location;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/** 简介网页加载完(100%)时显示网页 */
class HospitalWebDetailActivityChromeClient extends WebChromeClient {

    final HospitalWebDetailActivity activity;

    HospitalWebDetailActivityChromeClient(HospitalWebDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // Intermediate values do nothing; only exactly 100 shows the content.
        if (newProgress == 100) {
            activity.showContent();
        }
    }
}
