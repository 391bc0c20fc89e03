/*
 * Fetches the paged assay list for the Z006003 endpoint and delivers each page to an
 * AssayListFragment. The constructor ties an AppHttpPageRequest to this object as its callback.
 * parse maps the response's list array onto ListItemAssayModel objects through ParseUtil, and
 * onResult hands that list to the target fragment. Paging is left to the request: refresh restarts
 * it, loadMore fetches the next page, and hasMore reports whether pages remain.
 */
package com.lanrelor.rubik.healthpedia.assay.task;

import android.app.Activity;

import com.lanrelor.rubik.healthpedia.assay.AssayListFragment;
import com.lanrelor.rubik.healthpedia.model.ListItemAssayModel;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.utils.ParseUtil;

public class AssayThirdClassListTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    /**
     * Public field, which lets outside code add request parameters before refresh is called.
     */
    public AppHttpPageRequest request;

    public AssayThirdClassListTask(Activity context, Object listener) {
        super(context, listener);
        request = new AppHttpPageRequest(context, this);
        request.apiName = "Z006003";
    }

    @Override
    public final Object parse(JSONObject response) {
        // The list key carries the entries; without it, optJSONArray yields null.
        JSONArray array = response.optJSONArray("list");
        ArrayList<ListItemAssayModel> lists = new ArrayList<ListItemAssayModel>();
        ParseUtil.parseList(lists, array, ListItemAssayModel.class);
        return lists;
    }

    @Override
    public final void onResult(Object response) {
        // Unchecked cast that expects parse's ArrayList and an AssayListFragment as the target.
        ArrayList<ListItemAssayModel> lists = (ArrayList<ListItemAssayModel>) response;
        ((AssayListFragment) getTarget()).onLoadFinish(lists);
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
        request.refresh();
    }

    @Override
    public final void loadMore() {
        request.request();
    }

    @Override
    public final boolean hasMore() {
        return request.hasMore();
    }
}
