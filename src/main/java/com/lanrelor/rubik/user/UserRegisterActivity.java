/*
 * Serves both user registration and password reset, chosen by the starting Intent's action
 * "forget_pswd", which changes the title and submit text. The send-code button requests a
 * verification code for the phone number. Each onDataLoaded then starts a 60-second TimeCount,
 * which shares isRunning and sendCodeButton with this class. Submit checks and requests are
 * handled by UserRegisterActivity$2. A RegisterSuccessEvent received while the activity is resumed
 * opens LoginActivity and finishes.
 */
package com.lanrelor.rubik.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.squareup.otto.Subscribe;
import com.lanrelor.guihanggy.R;
import com.lanrelor.rubik.user.event.RegisterSuccessEvent;
import com.lanrelor.rubik.user.task.UserVerCodeTask;
import com.pelvofen.utils.ActivityUtils;

import butterknife.ButterKnife;
import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.ui.TextWatcherAdapter;
import zj.health.patient.utils.TextWatcherFactory;

public class UserRegisterActivity extends BaseLoadingActivity {

    Button sendCodeButton;
    EditText phoneEdit;
    EditText passwordEdit;
    EditText verCodeEdit;
    EditText confirmPasswordEdit;
    Button submitButton;
    LinearLayout doctorCodeArea;
    EditText doctorCodeEdit;

    String action;
    /**
     * This is true only while a TimeCount is ticking. onFinish sets it back to false.
     */
    boolean isRunning = false;
    UserRegisterActivity$TimeCount timeCount;
    String countdownFormat;
    private TextWatcherFactory watcherFactory;

    private TextWatcher phoneTextWatcher = new TextWatcherAdapter() {
        @Override
        public void afterTextChanged(Editable s) {
            updateSendCodeState();
        }
    };

    @Override
    public final void onDataLoaded(Object result) {
        // Each delivered result creates and starts a new timer, and timeCount always refers to the
        // latest one, which is the one onDestroy cancels.
        timeCount = new UserRegisterActivity$TimeCount(this);
        timeCount.start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_user_register);

        // A null action, as for a plain register Intent, fails the "forget_pswd" comparison and
        // selects registration.
        action = getIntent().getAction();
        doctorCodeArea = ButterKnife.findById(this, R.id.area_doc_code);
        doctorCodeEdit = ButterKnife.findById(this, R.id.user_doctor_code);
        if (UserCenterActivity.showDoctorCode) {
            doctorCodeArea.setVisibility(View.VISIBLE);
        }

        sendCodeButton = ButterKnife.findById(this, R.id.user_config_num);
        phoneEdit = ButterKnife.findById(this, R.id.user_phone);
        passwordEdit = ButterKnife.findById(this, R.id.user_pass);
        verCodeEdit = ButterKnife.findById(this, R.id.user_ver);
        confirmPasswordEdit = ButterKnife.findById(this, R.id.user_config_pass);
        submitButton = ButterKnife.findById(this, R.id.submit);

        HeaderView headerView = new HeaderView(this);

        if ("forget_pswd".equals(action)) {
            headerView.setTitle(R.string.user_forget_pass);
            submitButton.setText(R.string.submit);
        } else {
            headerView.setTitle(R.string.user_register_title);
        }

        submitButton.setOnClickListener(new UserRegisterActivity$2(this));

        sendCodeButton.setOnClickListener(view -> {
            UserVerCodeTask task = new UserVerCodeTask(this, UserRegisterActivity.this);
            task.request.add("phone", phoneEdit.getText().toString());
            task.request.request();
        });

        watcherFactory = new TextWatcherFactory();
        // This is read once here, and TimeCount formats each tick's seconds into it.
        countdownFormat = getString(R.string.user_next_times);

        watcherFactory
                .addEditText(phoneEdit)
                .addEditText(verCodeEdit)
                .addEditText(passwordEdit)
                .addEditText(confirmPasswordEdit);
        // The factory is given the four required fields and the submit button. onResume asks it to
        // update the submit state.
        watcherFactory.submitButton = submitButton;

        // The phone field also gets its own watcher, because the send-code button depends only on
        // the phone number and the countdown.
        phoneEdit.addTextChangedListener(phoneTextWatcher);
    }

    final void updateSendCodeState() {
        // Enabled only when no countdown is running and the phone field is non-empty. For example,
        // at 30 s left with a number typed, it stays disabled.
        sendCodeButton.setEnabled(!isRunning && !TextUtils.isEmpty(phoneEdit.getText()));
    }

    @Override
    protected void onDestroy() {
        if (timeCount != null) {
            // Cancelling stops further ticks from touching this activity's views after it is
            // destroyed.
            timeCount.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        BusProvider.getInstance().register(this);
        // Both button states are recomputed on resume, because no text change has fired yet for
        // restored or preset text.
        watcherFactory.updateSubmitState();
        updateSendCodeState();
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void success(RegisterSuccessEvent event) {
        ActivityUtils.startActivity(this, LoginActivity.class, new ActivityUtils.CallBack() {
            @Override
            public void onCall(Intent intent) {
                // LoginActivity is started with the extra "action" set to "change", and this
                // screen finishes, so Back does not return to the form.
                intent.putExtra("action", "change");
            }
        });
        finish();
    }
}
