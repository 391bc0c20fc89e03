package com.lanrelor.rubik.user.task;

import android.app.Activity;

import com.lanrelor.guihanggy.R;

/**
 * Saves the logged-in user's profile (params name, treate_card, id_card, sex, address).
 */
public class UpdateUserInfoTask extends UserApiTask {

    public UpdateUserInfoTask(Activity act, Object tag) {
        super(act, tag, "U001008", R.string.update_success);
    }
}
