/*
 * Runs the first-aid keyword search on API "Z005003" as a paged request and serves as
 * FirstAidSearchFragment's page listener. The pager's refresh, loadMore and hasMore go straight to
 * the AppHttpPageRequest, which holds all paging state. Each response's "list" array is parsed
 * into ListItemFristAid objects and handed to the fragment's onLoadFinish.
 */
package com.lanrelor.rubik.healthpedia.fristaid.task;

import android.app.Activity;

import com.lanrelor.rubik.healthpedia.fristaid.FirstAidSearchFragment;
import com.lanrelor.rubik.healthpedia.model.ListItemFristAid;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.utils.ParseUtil;

public class FirstAidSearchTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    private AppHttpPageRequest request;

    public FirstAidSearchTask(Activity context, Object listener) {
        super(context, listener);
        request = new AppHttpPageRequest(context, this);
        request.apiName = "Z005003";
    }

    public final FirstAidSearchTask setKeyword(String keyword) {
        // Added as "keyword"; returning this lets the call chain after the constructor.
        request.add("keyword", keyword);
        return this;
    }

    @Override
    public final Object parse(JSONObject response) {
        JSONArray array = response.optJSONArray("list");
        ArrayList<ListItemFristAid> lists = new ArrayList<ListItemFristAid>();
        ParseUtil.parseList(lists, array, ListItemFristAid.class);
        return lists;
    }

    @Override
    public final void onResult(Object response) {
        // getTarget() must be a FirstAidSearchFragment, or the cast throws.
        ArrayList<ListItemFristAid> lists = (ArrayList<ListItemFristAid>) response;
        ((FirstAidSearchFragment) getTarget()).onLoadFinish(lists);
    }

    @Override
    public final int getStartPage() {
        // getStartPage and getPageMode hand the pager fixed values, 0 and -1, that this class does
        // not read itself.
        return 0;
    }

    @Override
    public final int getPageMode() {
        return -1;
    }

    @Override
    public final void refresh() {
        // Refresh and load-more map to different calls on the same request object, so both share
        // its page state.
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
