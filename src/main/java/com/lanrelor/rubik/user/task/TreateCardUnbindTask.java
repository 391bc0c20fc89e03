/*
 * Unbinds a treatment card through endpoint U001011 and, on success, removes that card from the
 * card manager's list. The reply body is ignored, and onResult() drops the row at the activity's
 * unbindPosition.
 */
package com.lanrelor.rubik.user.task;

import android.app.Activity;

import com.lanrelor.guihanggy.R;
import com.lanrelor.rubik.user.TreateCardManagerActivity;
import com.lanrelor.rubik.user.adapter.ListItemTreatCardAdapter;
import com.pelvofen.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.utils.Toaster;

public class TreateCardUnbindTask extends RequestCallBackAdapter {

    public AppHttpRequest request;

    @Override
    public final Object parse(JSONObject json) {
        return 0;
    }

    @Override
    public final void onResult(Object obj) {
        // The activity is cast without a check, so this task expects to be created from a
        // TreateCardManagerActivity.
        TreateCardManagerActivity act = (TreateCardManagerActivity) activity;
        Toaster.showLong(act, R.string.tip_unbind_success);
        ListItemTreatCardAdapter adapter = act.adapter;
        int position = act.unbindPosition;
        // The bounds check skips removal when the list is null or the position is stale, e.g.
        // position 3 in a list of 3 items.
        if (adapter.items != null && adapter.items.size() > position && position >= 0) {
            adapter.items.remove(position);
            adapter.notifyDataSetChanged();
        }
        // The list height is recomputed after the row count changes, and also when nothing was
        // removed.
        TreateCardManagerActivity.setListViewHeightBasedOnChildren(act.listView);
    }

    public TreateCardUnbindTask(Activity activity, Object tag) {
        super(activity, tag);
        request = new AppHttpRequest(activity, this);
        request.apiName = "U001011";
    }
}
