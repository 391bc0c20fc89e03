/*
 * Loads department entries page by page through a paged request and delivers each parsed page to a
 * DepartClassFragment. parse maps the response's "list" array into ListItemDepartModel objects.
 * onResult casts the target to DepartClassFragment and calls onLoadFinish, so the target given to
 * the constructor must be that fragment. refresh, loadMore and hasMore all delegate to the same
 * pageRequest.
 */
package com.lanrelor.rubik.doctor.task;

import android.app.Activity;

import com.lanrelor.rubik.doctor.DepartClassFragment;
import com.lanrelor.rubik.doctor.model.ListItemDepartModel;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.utils.ParseUtil;

public class HospitalDepartListTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    public HospitalDepartListTask(Activity context, Object target) {
        super(context, target);
        pageRequest = new AppHttpPageRequest(context, this);
        pageRequest.apiName = "Z007002";


    }

    /**
     * Public, and given only its API name in this class, so any further request parameters can
     * only come from callers using this field.
     */
    public AppHttpPageRequest pageRequest;


    @Override
    public final Object parse(JSONObject response) {
        JSONArray arr = response.optJSONArray("list");
        ArrayList<ListItemDepartModel> departs = new ArrayList<ListItemDepartModel>();
        ParseUtil.parseList(departs, arr, ListItemDepartModel.class);
        return departs;
    }

    @Override
    public final void onResult(Object result) {
        ArrayList<ListItemDepartModel> departs = (ArrayList<ListItemDepartModel>) result;
        ((DepartClassFragment) getTarget()).onLoadFinish(departs);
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
        pageRequest.refresh();
    }

    @Override
    public final void loadMore() {
        pageRequest.request();
    }

    @Override
    public final boolean hasMore() {
        return pageRequest.hasMore();
    }

}
