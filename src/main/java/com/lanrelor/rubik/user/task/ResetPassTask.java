package com.lanrelor.rubik.user.task;

import android.app.Activity;

import com.lanrelor.guihanggy.R;

/**
 * Sets a new password for the phone, proven by the SMS code (params phone, valid, password).
 */
public class ResetPassTask extends UserApiTask {

    public ResetPassTask(Activity act, Object tag) {
        super(act, tag, "U001006", R.string.user_change_pass_success);
    }
}
