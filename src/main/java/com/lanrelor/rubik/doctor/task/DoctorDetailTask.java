/*
 * Loads one doctor's detail record through a single AppHttpRequest and hands it to a
 * DoctorDetailActivity target. parse wraps the response's "doctor" object in a DoctorDetail.
 * onResult casts the target to DoctorDetailActivity and calls bindDetail, so the target passed to
 * the constructor must be that activity or the cast throws.
 */
package com.lanrelor.rubik.doctor.task;

import android.app.Activity;

import com.lanrelor.rubik.doctor.DoctorDetailActivity;
import com.lanrelor.rubik.doctor.model.DoctorDetail;
import com.pelvofen.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class DoctorDetailTask extends RequestCallBackAdapter implements
        ListPagerRequestListener {
    /**
     * Public, and configured here only with its API name; refresh is the only method in this class
     * that sends it.
     */
    public AppHttpRequest request;

    public DoctorDetailTask(Activity context, Object target) {
        super(context, target);
        request = new AppHttpRequest(context, this);
        request.apiName = "Z003004";
    }


    @Override
    public final Object parse(JSONObject response) {
        // optJSONObject returns null when "doctor" is missing or is not an object, and that null
        // is passed straight to DoctorDetail.
        return new DoctorDetail(response.optJSONObject("doctor"));
    }

    @Override
    public final void onResult(Object result) {
        DoctorDetail doctorDetail = (DoctorDetail) result;
        ((DoctorDetailActivity) getTarget()).bindDetail(doctorDetail);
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

    // A single detail request has no further pages to load.
    @Override
    public final void loadMore() {
    }

    @Override
    public final boolean hasMore() {
        return false;
    }

}
