/*
 * shows a web page in a WebView with JavaScript on. type, url and title come from the launch
 * intent, or on recreation from the state that Bundles saved. Type 0 drops the given url and loads
 * AppConfig.hospitalDisclaimerUrl under the more_s title; other types use the intent's url and
 * name. The back key and the header's left button both step back through page history before
 * leaving, and the web view is paused and resumed with the activity
 */
package zj.health.patient.activitys;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.resource.AppConfig;
import com.lanrelor.resource.R$id;
import com.lanrelor.resource.R$layout;
import com.lanrelor.resource.R$string;

import butterknife.ButterKnife;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;

@SuppressLint({"SetJavaScriptEnabled"})
public class WebClientActivity extends BaseLoadViewActivity {
    int type;
    String url;
    String title;
	ImageButton headerLeftButton;
    private HeaderView header;
	@Override
	protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R$layout.layout_webview);
		// after recreation the fields come from the bundle written in onSaveInstanceState, not
		// from the intent
		if (savedInstanceState == null) {
			// type is 0 when the extra is absent, which picks the fixed AppConfig page below
			this.type = this.getIntent().getIntExtra("type", 0);
			this.url = this.getIntent().getStringExtra("url");
			this.title = this.getIntent().getStringExtra("name");
		} else {
			Bundles.restoreInstanceState(this, savedInstanceState);
		}

		this.header = new HeaderView(this);
        this.webView = this.findViewById(R$id.webview);
        this.webView.getSettings().setJavaScriptEnabled(true);
        
		this.showLoading();
		// for example, an intent with type 2, a url and a name shows that name as the title and
		// loads that url, while type 0 overwrites url before the load
		switch (this.type) {
        case 0: {
            this.header.setTitle(R$string.more_s);
            this.url = AppConfig.hospitalDisclaimerUrl;
            break;
        }
        default: {
            this.header.setTitle(this.title);
            break;
        }
        }

		// url is null when a non-zero type came without a url extra
		this.webView.loadUrl(this.url);
		// a plain WebViewClient keeps followed links inside this web view
		this.webView.setWebViewClient(new WebViewClient());
		this.webView.setWebChromeClient(new WebClientActivity$1(this));

        headerLeftButton = ButterKnife.findById(this, R$id.header_left_small);
        headerLeftButton.setOnClickListener(new WebClientActivity$2(this));
	}

	@Override
	public boolean onKeyDown(final int keyCode, final KeyEvent event) {
		// consuming the key here means the activity closes only once there is no page to go back
		// to
		if (keyCode == KeyEvent.KEYCODE_BACK && this.webView.canGoBack()) {
			this.webView.goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // stores the fields that onCreate reads back on recreation
        Bundles.saveInstanceState(this, outState);
    }

	WebView webView;
    @Override
    public final void onDataLoaded(final Object result) {
    }

    @Override
    protected final int getLoadingViewId() {
        return R$id.webview_loading;
    }

    @Override
    protected final int getContentViewId() {
        return R$id.webview_empty;
    }

	// the web view is paused and resumed together with the activity
	@Override
	public void onPause() {
		super.onPause();
		this.webView.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		this.webView.onResume();
	}
}
