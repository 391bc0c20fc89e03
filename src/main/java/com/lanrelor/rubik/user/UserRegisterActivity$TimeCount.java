package com.lanrelor.rubik.user;

import android.os.CountDownTimer;

import com.lanrelor.guihanggy.R;

/**
 * Counts down 60 seconds in 1-second ticks after a verification code is requested. While it runs,
 * it keeps the send-code button disabled and shows the seconds left.
 */
class UserRegisterActivity$TimeCount extends CountDownTimer {
    final UserRegisterActivity activity;

    public UserRegisterActivity$TimeCount(UserRegisterActivity activity) {
        super(60000L, 1000L);
        this.activity = activity;
    }

    @Override
    public void onFinish() {// 计时完毕时触发
        activity.sendCodeButton.setEnabled(true);
        activity.sendCodeButton.setText(R.string.user_fetch_ver);
        activity.isRunning = false;
    }

    @Override
    public void onTick(long millisUntilFinished) {// 计时过程显示
        activity.sendCodeButton.setEnabled(false);
        // isRunning is set on every tick so that updateSendCodeState, which runs on phone edits,
        // does not re-enable the button mid-countdown.
        activity.isRunning = true;
        // Integer division truncates, so 59400 ms left shows as "59", and the last tick can show
        // "0" before onFinish runs.
        activity.sendCodeButton.setText(String.format(activity.countdownFormat, String.valueOf(millisUntilFinished / 1000)));
    }
}
