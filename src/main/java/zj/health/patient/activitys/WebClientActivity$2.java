/*
 * a click handler for the header's left button: it goes back one page in the web view's history
 * when it can, and otherwise finishes the activity, as it also does when there is no web view
 */
package zj.health.patient.activitys;

import android.view.View;

class WebClientActivity$2 implements View.OnClickListener {
    final WebClientActivity activity;

    WebClientActivity$2(WebClientActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.webView != null && activity.webView.canGoBack()) {
            activity.webView.goBack();
        } else {
            activity.finish();
        }
    }
}
