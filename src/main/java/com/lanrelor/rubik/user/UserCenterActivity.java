/*
 * Shows the user center: a login button or the user's name and logout button depending on
 * AppContext.isLogin, plus entries for changing password and user info, the treatment card manager
 * and health records. Its public static flags decide which optional entries and fields appear here
 * and in the user-info and registration screens. Every entry that needs an account goes through
 * ensureLoggedIn, which sends a logged-out user to LoginActivity instead. Back navigation starts
 * the application's launch class rather than returning normally.
 */
package com.lanrelor.rubik.user;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lanrelor.guihanggy.R;
import com.lanrelor.resource.AppConfig;
import com.lanrelor.resource.AppContext;
import com.pelvofen.utils.ActivityUtils;
import com.pelvofen.utils.ViewUtils;

import butterknife.ButterKnife;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;

public class UserCenterActivity extends BaseActivity implements View.OnClickListener {

    Button loginButton;
    TextView nameText;
    Button logoutButton;
    TextView bookHistoryText;
    TextView treateCardManagerText;
    TextView healthRecordsText;
    private AppConfig appConfig;
    /**
     * These flags are shared process-wide and are read by UpdateUserInfoActivity and the
     * registration screens as well, so changing one affects those screens too.
     */
    public static boolean showLoginEntry = true;
    public static boolean showLogoutEntry = true;
    public static boolean showDoctorCode = false;
    public static boolean showBookHistory = false;
    public static boolean showHealthRecords = false;
    public static boolean showTreateCardField = false;
    public static boolean showTreateCardCase = false;
    public static boolean showTreateCardManager = false;
    public static boolean isAltMode = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_user_center);

        loginButton = ButterKnife.findById(this, R.id.user_center_login);
        loginButton.setOnClickListener(this);
        nameText = ButterKnife.findById(this, R.id.user_center_name);
        nameText.setOnClickListener(this);
        findViewById(R.id.user_change_pass).setOnClickListener(this);
        findViewById(R.id.user_change_user_info).setOnClickListener(this);
        logoutButton = ButterKnife.findById(this, R.id.submit);
        logoutButton.setOnClickListener(this);
        bookHistoryText = ButterKnife.findById(this, R.id.user_book_history);
        bookHistoryText.setOnClickListener(this);
        treateCardManagerText = ButterKnife.findById(this, R.id.treate_card_manager);
        treateCardManagerText.setOnClickListener(this);

        healthRecordsText = ButterKnife.findById(this, R.id.user_health_records);
        healthRecordsText.setOnClickListener(this);

        // The optional entries are visible only when their flags are set at creation time, so a
        // flag changed later takes effect only in a new instance.
        if (showTreateCardManager) {
            treateCardManagerText.setVisibility(View.VISIBLE);
        }

        if (showHealthRecords) {
            healthRecordsText.setVisibility(View.VISIBLE);
        }

        bookHistoryText.setVisibility(View.INVISIBLE); // 取消预约记录

        new HeaderView(this).showHome().setTitle(R.string.user_info_center_title);
        appConfig = AppConfig.getInstance(this);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so Back does not finish this activity by itself. It
        // starts the launch class taken from AppContext.
        ActivityUtils.startActivity(this, ((AppContext) getApplication()).getLaunchClass());
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Only one side is shown at a time: isLogin goes to the login button and its negation to
        // the name and logout views.
        ViewUtils.setGone(loginButton, AppContext.isLogin);
        ViewUtils.setGone(nameText, !AppContext.isLogin);
        ViewUtils.setGone(logoutButton, !AppContext.isLogin);

        if (AppContext.isLogin) {
            // The name is read again on every resume, so a real_name saved by
            // UpdateUserInfoActivity appears on return. An empty value falls back to the
            // user_info_ok string.
            String name = appConfig.getSecureValue("real_name");
            if (TextUtils.isEmpty(name)) {
                nameText.setText(R.string.user_info_ok);
            } else {
                nameText.setText(name);
            }
        }
    }

    /**
     * Returns true when logged in. Otherwise it starts LoginActivity and returns false, so callers
     * skip their own target screen.
     */
    private boolean ensureLoggedIn() {
        boolean ret;
        if (AppContext.isLogin) {
            ret = true;
        } else {
            startActivity(new Intent(this, LoginActivity.class));
            ret = false;
        }
        return ret;
    }

    private void openUpdateUserInfo() {
        if (ensureLoggedIn()) {
            startActivity(new Intent(this, UpdateUserInfoActivity.class));
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.user_center_login) {
            // Only the side effect is wanted here: when the user is logged out, this opens the
            // login screen.
            ensureLoggedIn();
        } else if (id == R.id.user_center_name) {
            openUpdateUserInfo();
        } else if (id == R.id.submit) {
            // 切换到游客模式
            AppConfig appConfig = AppConfig.getInstance(UserCenterActivity.this);
            // Clearing isLogin and session affects every screen that reads AppContext. Setting
            // auto_login to "0" keeps the logout in effect on the next start.
            AppContext.isLogin = false;
            AppContext.session = null;
            appConfig.putPref("auto_login", "0");
            finish();
        } else if (id == R.id.user_change_user_info) {
            openUpdateUserInfo();
        } else if (id == R.id.user_change_pass) {
            if (ensureLoggedIn()) {
                startActivity(new Intent(this, UpdatePassActivity.class));
            }
        } else if (id == R.id.user_book_history) {
        } else if (id == R.id.treate_card_manager) {
            // The flag is checked as well as the login, so a click reaches the manager only in
            // configurations that showed the entry.
            if (ensureLoggedIn() && showTreateCardManager) {
                startActivity(new Intent(this, TreateCardManagerActivity.class));
            }

        } else if (id == R.id.user_health_records) {

            if (ensureLoggedIn() && showHealthRecords) {

                Intent intent = new Intent();
                // The target is named by a string, so nothing checks it when the app is built. If
                // no such activity is declared, startActivity throws ActivityNotFoundException.
                intent.setComponent(new ComponentName(this, "com.lanrelor.rubik.healthrecords.activity.HealthRecordsMainActivity"));
                startActivity(intent);
            }

        }
    }
}
