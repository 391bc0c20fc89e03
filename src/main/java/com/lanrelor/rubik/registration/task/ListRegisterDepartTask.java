/*
 * Loads departments for registration through a paged HTTP request on API G002001 and hands them to
 * a DepartListFragment. The pager calls loadMore, refresh and hasMore, which pass straight to the
 * AppHttpPageRequest built with this task as its callback. parse turns the response's list array
 * into ListItemRegisterDepartModel objects. onResult casts the target to DepartListFragment and
 * calls showDeparts, so any other target type throws ClassCastException.
 */
package com.lanrelor.rubik.registration.task;

import android.app.Activity;

import com.lanrelor.rubik.registration.DepartListFragment;
import com.lanrelor.rubik.registration.model.ListItemRegisterDepartModel;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.utils.ParseUtil;

public class ListRegisterDepartTask extends RequestCallBackAdapter
        implements
            ListPagerRequestListener {

    private AppHttpPageRequest request;

    public ListRegisterDepartTask(Activity context, Object object) {
        super(context, object);
        request = new AppHttpPageRequest(context, this);
        request.apiName = "G002001";
    }

    @Override
    public final int getStartPage() {
        // Paging starts from page 0.
        return 0;
    }

    @Override
    public final int getPageMode() {
        return -1;
    }

    @Override
    public final void loadMore() {
        request.request();
    }

    @Override
    public final void refresh() {
        request.refresh();
    }

    @Override
    public final boolean hasMore() {
        return request.hasMore();
    }

    @Override
    public final Object parse(JSONObject t) {
        // optJSONArray returns null when the list key is absent, and that null is passed on to
        // ParseUtil unchecked.
        JSONArray ja = t.optJSONArray("list");
        ArrayList<ListItemRegisterDepartModel> lists = new ArrayList<ListItemRegisterDepartModel>();
        // lists is passed in and then returned, so whatever parseList adds to it is what onResult
        // receives.
        ParseUtil.parseList(lists, ja, ListItemRegisterDepartModel.class);
        return lists;
    }

    @Override
    public final void onResult(Object result) {
        ArrayList<ListItemRegisterDepartModel> list = (ArrayList<ListItemRegisterDepartModel>) result;
        ((DepartListFragment) getTarget()).showDeparts(list);
    }
}
