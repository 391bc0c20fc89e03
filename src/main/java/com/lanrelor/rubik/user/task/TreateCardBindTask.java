package com.lanrelor.rubik.user.task;

import android.app.Activity;

import com.lanrelor.rubik.user.TreateCardBindActivity;

/**
 * Binds a treatment card to the logged-in user (param card_no).
 */
public class TreateCardBindTask extends UserApiTask {

    public TreateCardBindTask(Activity act, Object tag) {
        super(act, tag, "U001012", 0);
    }

    @Override
    public final void onResult(Object obj) {
        ((TreateCardBindActivity) target).onDataLoaded(obj);
    }
}
