/*
 * Loads one assay detail record with a single request that is not paged, and turns its fullcheck
 * object into a flat list of title and content rows for a DetailFragment. The constructor binds an
 * AppHttpRequest to this object as its callback. refresh sends that request, parse builds the rows
 * from the response, and onResult hands the parsed list to the target fragment. hasMore always
 * reports false and loadMore does nothing, so the list stops after the first load.
 */
package com.lanrelor.rubik.healthpedia.assay.task;

import android.app.Activity;
import android.text.TextUtils;

import com.lanrelor.rubik.healthpedia.DetailFragment;
import com.lanrelor.guihanggy.R;
import com.lanrelor.rubik.healthpedia.model.DetailModel;
import com.pelvofen.httpclient.adapter.AppHttpRequest;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class AssayDetailTask extends RequestCallBackAdapter implements ListPagerRequestListener {

    public AppHttpRequest request;

    public AssayDetailTask(Activity context, Object listener) {
        super(context, listener);
        request = new AppHttpRequest(context, this);
        request.apiName = "Z006005";
    }

    @Override
    public final Object parse(JSONObject response) {
        JSONObject fullcheck = response.optJSONObject("fullcheck");
        ArrayList<DetailModel> lists = new ArrayList<DetailModel>();
        addDetailItem(R.string.assay_detail_item_description, fullcheck, "item_description", lists);
        addDetailItem(R.string.assay_detail_item_reference, fullcheck, "item_reference", lists);
        addDetailItem(R.string.assay_detail_item_item_value, fullcheck, "item_value", lists);
        return lists;
    }

    /**
     * Appends two rows for each key: a title row taken from the string resource, then a type 1 row
     * holding the value. If fullcheck is missing or the value is empty, the value row shows the
     * no-data tip instead, since optString gives "" for an absent key. The three calls in parse
     * therefore give six rows in title, value order, or none if activity is null.
     */
    private void addDetailItem(int title, JSONObject fullcheck, String itemKey, ArrayList<DetailModel> lists) {
        if (activity == null) return;
        DetailModel titleModel = new DetailModel();
        titleModel.content = activity.getString(title);
        lists.add(titleModel);

        DetailModel detailModel = new DetailModel();
        detailModel.type = 1;
        String item = fullcheck == null ? null : fullcheck.optString(itemKey);
        detailModel.content = TextUtils.isEmpty(item) ? activity.getString(R.string.tip_no_data) : item;
        lists.add(detailModel);
    }

    @Override
    public final void onResult(Object response) {
        // Unchecked cast that relies on parse having returned an ArrayList of DetailModel and on
        // the target being a DetailFragment.
        ArrayList<DetailModel> lists = (ArrayList<DetailModel>) response;
        ((DetailFragment) getTarget()).onLoadFinish(lists);
    }

    @Override
    public final int getStartPage() {
        return 0;
    }

    @Override
    public final int getPageMode() {
        return -1;
    }

    @Override
    public final void refresh() {
        request.request();
    }

    /**
     * Does nothing, because hasMore reports false and there is never a further page to fetch.
     */
    @Override
    public final void loadMore() {
    }

    @Override
    public final boolean hasMore() {
        return false;
    }

}
