/*
 * Fetches pages of doctors for the hospital set in AppConfig, optionally filtered by keyword, and
 * delivers each page to a DoctorSearchFragment. The constructor fixes the API name and hospital_id
 * on one paged request. setKeyword adds the keyword and returns this for chaining, so it belongs
 * before refresh or loadMore sends the request. parse turns the response's "list" array into
 * ListItemDoctor objects, and onResult passes that list to the fragment's onLoadFinish.
 */
package com.lanrelor.rubik.doctor.task;

import android.app.Activity;

import com.lanrelor.resource.AppConfig;
import com.lanrelor.rubik.doctor.DoctorSearchFragment;
import com.lanrelor.rubik.doctor.model.ListItemDoctor;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.utils.ParseUtil;

public class DoctorSearchListTask extends RequestCallBackAdapter implements
        ListPagerRequestListener {
    public DoctorSearchListTask(Activity context, Object target) {
        super(context, target);
        pageRequest = new AppHttpPageRequest(context, this);
        pageRequest.apiName = "Z003003";
        pageRequest.add("hospital_id", AppConfig.hospitalId);

    }

    private AppHttpPageRequest pageRequest;

    @Override
    public final Object parse(JSONObject response) {
        // optJSONArray yields null when "list" is absent or not an array, and that null goes
        // unchanged to ParseUtil.parseList.
        JSONArray arr = response.optJSONArray("list");
        ArrayList<ListItemDoctor> doctors = new ArrayList<ListItemDoctor>();
        ParseUtil.parseList(doctors, arr, ListItemDoctor.class);
        return doctors;
    }

    @Override
    public final void onResult(Object result) {

        ArrayList<ListItemDoctor> doctors = (ArrayList<ListItemDoctor>) result;
        ((DoctorSearchFragment) getTarget()).onLoadFinish(doctors);
    }


    public final DoctorSearchListTask setKeyword(String keyword) {
        pageRequest.add("keyword", keyword);
        return this;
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
        // refresh, loadMore and hasMore all delegate to the same pageRequest, so the paging state
        // lives there and not in this task.
        return pageRequest.hasMore();
    }

}
