/*
 * Sends a booking request under API G002003. The caller fills the request through setParams, with
 * each map entry becoming one request parameter. The JSON answer is parsed into a RegisterResult
 * and handed to the target's onDataLoaded, so the target must be a BaseLoadingActivity.
 */
package com.lanrelor.rubik.registration.task;

import android.app.Activity;

import com.lanrelor.rubik.registration.model.RegisterResult;
import com.pelvofen.httpclient.adapter.AppHttpRequest;

import java.util.Map;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.base.BaseLoadingActivity;

/** Books a slot of a clinic session for the patient of the form; the booking goes to the screen. */
public class RegisterTask extends RequestCallBackAdapter {

    public AppHttpRequest request;

    public RegisterTask(Activity context, Object object) {
        super(context, object);
        request = new AppHttpRequest(context, this);
        request.apiName = "G002003";
    }

    /**
     * Adds the entries in the map's iteration order and must be called before the request is sent.
     * An empty map adds nothing; a null map throws a NullPointerException.
     */
    public final void setParams(Map<String, ?> params) {
        for (Map.Entry<String, ?> param : params.entrySet()) {
            request.add(param.getKey(), param.getValue());
        }
    }

    @Override
    public final Object parse(JSONObject t) {
        // Only the booking's id is kept from the answer.
        return new RegisterResult(t);
    }

    @Override
    public final void onResult(Object result) {
        ((BaseLoadingActivity) getTarget()).onDataLoaded(result);
    }
}
