/*
 * Fetches the treatment cards bound to the user through U001009, with 0 as the success tip. parse
 * builds a TreateCardModel for each entry of "list", and onResult gives that list to
 * TreateCardManagerActivity.
 */
package com.lanrelor.rubik.user.task;

import android.app.Activity;

import com.lanrelor.rubik.user.TreateCardManagerActivity;

import org.json.JSONObject;

import java.util.List;

import zj.health.patient.model.TreateCardModel;
import zj.health.patient.utils.ParseUtil;

/**
 * The treatment cards bound to the logged-in user.
 */
public class TreateCardListTask extends UserApiTask {

    public TreateCardListTask(Activity act, Object tag) {
        super(act, tag, "U001009", 0);
    }

    @Override
    public final Object parse(JSONObject json) {
        return ParseUtil.parseList(null, json.optJSONArray("list"), TreateCardModel.class);
    }

    /**
     * Left non-final so that TreateCardCheckTask can reuse parse and send the same list to another
     * screen.
     */
    @Override
    public void onResult(Object obj) {
        ((TreateCardManagerActivity) target).onDataLoaded((List) obj);
    }
}
