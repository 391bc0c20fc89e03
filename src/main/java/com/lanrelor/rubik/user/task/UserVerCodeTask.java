package com.lanrelor.rubik.user.task;

import android.app.Activity;

import com.lanrelor.guihanggy.R;
import com.lanrelor.rubik.user.UserRegisterActivity;

/**
 * Asks the server to send an SMS code to the phone (param phone); the sign-up screen then
 * counts down until another may be asked for.
 */
public class UserVerCodeTask extends UserApiTask {

    public UserVerCodeTask(Activity act, Object tag) {
        super(act, tag, "U001001", R.string.user_sms_msg);
    }

    @Override
    public final void onResult(Object obj) {
        if (target instanceof UserRegisterActivity) {
            ((UserRegisterActivity) target).onDataLoaded(obj);
        }
    }
}
