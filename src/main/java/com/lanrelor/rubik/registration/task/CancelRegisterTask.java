package com.lanrelor.rubik.registration.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;

/** Cancels one of the user's bookings; the detail screen closes, back to the history, which loads again. */
public class CancelRegisterTask extends RequestCallBackAdapter {

    public AppHttpRequest request;

    public CancelRegisterTask(Activity context, Object object) {
        super(context, object);
        request = new AppHttpRequest(context, this);
        request.apiName = "G002007";
    }

    @Override
    public final Object parse(JSONObject t) {
        return t;
    }

    @Override
    public final void onResult(Object result) {
        getActivity().finish();
    }
}
