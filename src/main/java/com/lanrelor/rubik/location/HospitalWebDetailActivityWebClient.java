/*
 * Keeps only the hospital detail page inside the WebView. A navigation to exactly
 * AppConfig.hospitalDetailUrl gets the default handling, while any other URL is passed to
 * Utils.openUrl and the WebView is told not to load it.
 */
package com.lanrelor.rubik.location;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lanrelor.resource.AppConfig;
import com.pelvofen.utils.Utils;

	class HospitalWebDetailActivityWebClient extends WebViewClient{

                final HospitalWebDetailActivity activity;
    
                HospitalWebDetailActivityWebClient(HospitalWebDetailActivity activity)
                {
                    super();
                    this.activity = activity;
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    boolean result = false;
                    // An exact string match, so the same page with another query or fragment is
                    // handed to Utils.openUrl instead.
                    if (url.equals(AppConfig.hospitalDetailUrl)) {
                        result = super.shouldOverrideUrlLoading(view, url);
                    } else {
                        Utils.openUrl(activity, url);
                        // Returning true tells the WebView that the URL has been handled, so it
                        // stays on the current page.
                        result = true;
                    }
                    return result;
                }
            }
