/*
 * Hides the page loading view once the WebView reports full progress.
 */
package zj.health.patient.activitys;

import android.app.Activity;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.lanrelor.resource.R$id;

/** 网页加载完(100%)时隐藏加载中的视图 */
class WebClientActivity$1 extends WebChromeClient {
    final Activity activity;

    WebClientActivity$1(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // Only exactly 100 counts, so a page that stops short keeps the loading view visible.
        if (newProgress == 100) {
            activity.findViewById(R$id.webview_loading).setVisibility(View.GONE);
        }
    }
}
