/*
 * Shows the registration notice page and routes its two submit buttons and a fold toggle. The
 * static flags here act as process-wide switches that other screens also read; for example, the
 * schedule list uses isBoundTreatecard to pick its registration screen. Here isSubmitSecondVisible
 * decides whether the second submit button appears. The first button opens the department list
 * when logged in and the login screen otherwise, and the second opens the queue-number list only
 * when logged in.
 */
package com.lanrelor.rubik.registration;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.lanrelor.guihanggy.R;
import com.lanrelor.resource.AppConfig;
import com.lanrelor.resource.AppContext;
import com.pelvofen.utils.ViewUtils;

import butterknife.ButterKnife;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;

public class RegisterNoteActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Static fields are shared by every instance and last for the life of the process, and they
     * are not part of saved instance state.
     */
    public static boolean isSelfPay = false;
    public static boolean isBoundTreatecard = false;
    public static boolean isOnlineRegister = false;
    public static boolean isSubmitSecondVisible = false;
    public static boolean isNoteEnabled = true;

    View moreView;
    ImageView openToggle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_register_note);
        // The second button is shown only if the flag is true at onCreate, but its click listener
        // is attached either way.
        if (isSubmitSecondVisible) {
            findViewById(R.id.register_note_submit_2).setVisibility(View.VISIBLE);
        }
        moreView = ButterKnife.findById(this, R.id.register_note_more);
        openToggle = ButterKnife.findById(this, R.id.register_note_open);
        ButterKnife.findById(this, R.id.register_note_submit_1).setOnClickListener(this);
        ButterKnife.findById(this, R.id.register_note_submit_2).setOnClickListener(this);
        ButterKnife.findById(this, R.id.register_note_open).setOnClickListener(this);
        new HeaderView(this).showHome().setTitle(R.string.register_note_title_1);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.register_note_submit_1) {

            if (AppContext.isLogin) {
                Intent intent = new Intent(this, RegisterDepartListActivity.class);
                startActivity(intent);
            } else {
                // The login screen class comes from AppConfig, and the Intent carries the extra
                // "from" with value 1.
                Intent intent = new Intent();
                intent.setComponent(new ComponentName(this, AppConfig.loginActivity));
                intent.putExtra("from", 1);
                startActivity(intent);
            }

        } else if (v.getId() == R.id.register_note_submit_2) {

            // When the user is not logged in, this click does nothing.
            if (AppContext.isLogin) {
                startActivity(new Intent(this, SequenceNumListActivity.class));
            }

        } else if (v.getId() == R.id.register_note_open) {
            // If the panel is visible it is hidden and the icon becomes the open one; otherwise it
            // is shown and the icon becomes the close one.
            if (moreView.getVisibility() == View.VISIBLE) {
                ViewUtils.setGone(moreView, true);
                openToggle.setImageResource(R.drawable.btn_register_note_open_selector);
            } else {
                ViewUtils.setGone(moreView, false);
                openToggle.setImageResource(R.drawable.btn_register_note_close_selector);
            }
        }
    }
}
