/*
 * Builds the "more" screen: a header with a home button, the client version text, and four
 * tappable rows. Every row routes to this activity's onClick, which dispatches on the view id. The
 * rows open the service terms page, run an update check (or show a demo toast in test builds),
 * open the feedback screen, or hand an external link to the system viewer.
 */
package com.lanrelor.rubik.more;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.lanrelor.resource.AppConfig;
import com.lanrelor.resource.AppContext;
import com.lanrelor.guihanggy.R;

import butterknife.ButterKnife;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.UpdateUitl;
import zj.health.patient.activitys.WebClientActivity;
import zj.health.patient.activitys.base.BaseActivity;

/**
 * 更多
 */
public class MoreMainActivity
    extends BaseActivity
    implements View.OnClickListener {

    TextView versionNameView;

    /**
     * Link opened by the btn_weixin row.
     */
    private final String weixinUrl= "http://mp.weixin.qq.com/s?__biz=EXAMPLE&mid=0&idx=0&sn=example#wechat_redirect";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_more);

        versionNameView = ButterKnife.findById(this, R.id.more_version_name);

        // All four rows share this activity's listener, so a new row also needs a branch in
        // onClick.
        ButterKnife.findById(this, R.id.more_service_role).setOnClickListener(this);
        ButterKnife.findById(this, R.id.more_update).setOnClickListener(this);
        ButterKnife.findById(this, R.id.more_feedback).setOnClickListener(this);
        ButterKnife.findById(this, R.id.btn_weixin).setOnClickListener(this);

        new HeaderView(this).showHome().setTitle(R.string.more_title);
        // The version text is version_info formatted with AppContext.clientInfo.
        versionNameView.setText(getString(R.string.version_info
            , AppContext.clientInfo));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.more_service_role) {
            startActivity(new Intent(this, WebClientActivity.class));
        } else if (id == R.id.more_update) {
            // When AppConfig.isTest is set, the update check is skipped and a long demo-version
            // toast is shown instead.
            if (AppConfig.isTest) {
                Toast.makeText(this, "当前版本是Demo演示版", Toast.LENGTH_LONG).show();
            } else {
                UpdateUitl.checkUpdate(this);
            }
        } else if (id == R.id.more_feedback) {
            startActivity(new Intent(this, FeedBackActivity.class));
        } else if (id == R.id.btn_weixin) {
            // Hands the link to whichever app handles ACTION_VIEW for that URI.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(weixinUrl)));
        }
    }
}
