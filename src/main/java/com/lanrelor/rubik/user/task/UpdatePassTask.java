package com.lanrelor.rubik.user.task;

import android.app.Activity;

import com.lanrelor.guihanggy.R;

/**
 * Changes the logged-in user's password (params old_password, password).
 */
public class UpdatePassTask extends UserApiTask {

    public UpdatePassTask(Activity act, Object tag) {
        super(act, tag, "U001005", R.string.user_change_pass_success);
    }
}
