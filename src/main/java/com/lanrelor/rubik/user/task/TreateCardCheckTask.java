package com.lanrelor.rubik.user.task;

import android.app.Activity;

import com.lanrelor.rubik.user.TreateCardCheckActivity;

/**
 * The hospital's treatment cards of a patient (params name, id_card) that the user has not bound yet.
 */
public class TreateCardCheckTask extends TreateCardListTask {

    public TreateCardCheckTask(Activity act, Object tag) {
        super(act, tag);
        request.apiName = "U001010";
    }

    @Override
    public final void onResult(Object obj) {
        ((TreateCardCheckActivity) target).onDataLoaded(obj);
    }
}
