package com.lanrelor.rubik.user.task;

import android.app.Activity;

/**
 * Asks for the SMS code that proves the phone whose password was forgotten (param phone).
 */
public class ForgetPassTask extends UserVerCodeTask {

    public ForgetPassTask(Activity act, Object tag) {
        super(act, tag);
    }
}
