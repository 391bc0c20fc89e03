/*
 * Runs the login screen: it prefills the fields from stored preferences, sends the login request
 * and saves the user's choices. onCreate wires the buttons and reads the from value. It then reads
 * the user_name, re_pass, auto_login and pass_word preferences, and may call login right away.
 * onLoginSuccess writes those same preferences back from the two checkboxes, saves the user model,
 * then returns result 1002 or opens the user center before it finishes. The checkbox listeners
 * link the two boxes so that clicking auto-login on also turns remember-password on.
 */
package com.lanrelor.rubik.user;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.guihanggy.R;
import com.lanrelor.resource.AppConfig;
import com.lanrelor.rubik.user.model.UserModel;
import com.lanrelor.rubik.user.task.ForgetPassTask;
import com.lanrelor.rubik.user.task.LoginTask;
import com.pelvofen.utils.AesUtils;
import com.pelvofen.valid.ValidUtils;

import butterknife.ButterKnife;
import zj.health.patient.activitys.base.BaseLoadingActivity;

public class LoginActivity extends BaseLoadingActivity implements DialogInterface.OnClickListener {

    TextView titleView;
    EditText userName;
    EditText passwordInput;
    Button submitButton;
    CheckBox autoLoginCheck;
    CheckBox rememberCheck;

    int from;

    private LoginTask loginTask;
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            submitButton.setEnabled(isInputComplete());
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    @Override
    public final void onDataLoaded(Object result) {
        // Passes the loaded result to onLoginSuccess; the cast throws if the result is not a
        // UserModel.
        onLoginSuccess((UserModel) result);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_user_login);
        submitButton = ButterKnife.findById(this, R.id.submit);
        titleView = ButterKnife.findById(this, R.id.header_title);
        passwordInput = ButterKnife.findById(this, R.id.user_pass);
        userName = ButterKnife.findById(this, R.id.user_name);
        autoLoginCheck = ButterKnife.findById(this, R.id.user_auto_login);
        rememberCheck = ButterKnife.findById(this, R.id.user_rember_psw);
        findViewById(R.id.header_left_small).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        submitButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });

        findViewById(R.id.user_register).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginActivity.this, UserRegisterActivity.class);
                startActivity(intent);
            }
        });
        findViewById(R.id.user_password_find).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(LoginActivity.this, UserRegisterActivity.class).setAction("forget_pswd");
                startActivity(i);
            }
        });
        findViewById(R.id.user_auto_login).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {

                // Checking auto-login forces remember-password on, but unchecking it leaves
                // remember-password as it is.
                if (((CheckBox) view).isChecked()) {
                    rememberCheck.setChecked(true);
                }

            }
        });

        findViewById(R.id.user_rember_psw).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {

                // Unchecking remember-password also clears auto-login.
                if (((CheckBox) view).isChecked() == false) {
                    autoLoginCheck.setChecked(false);
                }

            }
        });
        titleView.setText(R.string.user_login_title);

        // On a fresh start, from comes from the intent extra and defaults to 0. After the activity
        // is recreated, it comes from the saved bundle instead.
        if (savedInstanceState == null) {
            from = getIntent().getIntExtra("from", 0);
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }

        // The watchers are attached before the prefill below, so the setText calls there already
        // update whether submit is enabled.
        userName.addTextChangedListener(textWatcher);
        passwordInput.addTextChangedListener(textWatcher);

        // The return value is ignored; the call is made only for its effect before the static
        // readPref calls.
        AppConfig.getInstance(this);
        String rememberPass = AppConfig.readPref("re_pass");
        String phone = AppConfig.readPref("user_name");
        String isAutoLogin = AppConfig.readPref("auto_login");
        userName.setText(phone);
        Log.e("", "<<<<<<<AUTO_LOGIN : " + isAutoLogin);
        // auto_login takes precedence over re_pass. Both branches decrypt pass_word with the
        // stored phone as the key argument, which mirrors how onLoginSuccess encrypts it with the
        // user name.
        if ("1".equals(isAutoLogin)) {
            autoLoginCheck.setChecked(true);
            rememberCheck.setChecked(true);
            passwordInput.setText(AesUtils.decrypt(phone, AppConfig.readPref("pass_word")));
            // It submits automatically only when the stored name and the decrypted password both
            // pass validation; otherwise the filled fields wait for a manual submit.
            if (ValidUtils.isValidUserName(userName.getText().toString())
                    && ValidUtils.isValidPassword(passwordInput.getText().toString())) {
                login();
            }
        } else if ("1".equals(rememberPass)) {
            autoLoginCheck.setChecked(false);
            rememberCheck.setChecked(true);
            passwordInput.setText(AesUtils.decrypt(phone, AppConfig.readPref("pass_word")));
        } else {
            autoLoginCheck.setChecked(false);
            rememberCheck.setChecked(false);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The user name is replaced by the intent's phone extra, and the password field is
        // cleared.
        userName.setText(intent.getStringExtra("phone"));
        passwordInput.setText(null);
    }

    /**
     * Each call builds a new LoginTask. The password is sent with the one-argument encrypt, unlike
     * the two-argument form used when storing it, and type is always "1".
     */
    final void login() {
        loginTask = new LoginTask(this, this);
        String name = userName.getText().toString();
        String password = passwordInput.getText().toString();
        loginTask.request.add("login_name", name);
        loginTask.request.add("password", AesUtils.encrypt(password));
        loginTask.request.add("type", "1");
        loginTask.request.request();
    }

    private boolean isInputComplete() {
        return !TextUtils.isEmpty(userName.getText()) && !TextUtils.isEmpty(passwordInput.getText());
    }

    public final void onLoginSuccess(UserModel model) {
        AppConfig config = AppConfig.getInstance(this);
        config.userName = userName.getText().toString();
        config.putPref("user_name", userName.getText().toString());
        // Auto-login stores both flags as "1" plus the encrypted password. Remember-only stores
        // re_pass "1" and auto_login "0". Otherwise both flags become "0" and pass_word is
        // emptied.
        if (autoLoginCheck.isChecked()) {
            config.putPref("re_pass", "1");
            config.putPref("auto_login", "1");
            config.putPref("pass_word",
                    AesUtils.encrypt(userName.getText().toString(), passwordInput.getText().toString()));
        } else if (rememberCheck.isChecked()) {
            config.putPref("re_pass", "1");
            config.putPref("auto_login", "0");
            config.putPref("pass_word",
                    AesUtils.encrypt(userName.getText().toString(), passwordInput.getText().toString()));
        } else {
            config.putPref("re_pass", "0");
            config.putPref("auto_login", "0");
            config.putPref("pass_word", "");
        }
        model.save(this);
        // A nonzero from, for example 1 from the launch extra, sets result code 1002 for the
        // caller. With from 0, UserCenterActivity opens only when its static showLoginEntry flag
        // is set.
        if (from != 0) {
            setResult(1002);
        } else if (UserCenterActivity.showLoginEntry) {
            startActivity(new Intent(this, UserCenterActivity.class));
        }
        finish();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only the positive button starts a ForgetPassTask for the phone typed in the user name
        // field; any other button does nothing here.
        if (DialogInterface.BUTTON_POSITIVE == which) {
            ForgetPassTask task = new ForgetPassTask(this, this);
            task.request.add("phone", userName.getText().toString());
            task.request.request();
        }
    }
}
