/*
 * Fetches the detail of one booking through api G002006 and hands it to the booking-detail screen.
 * The constructor builds the AppHttpRequest with this adapter as its callback. The reply's JSON
 * goes through parse into a UserRegisterDetailModel, and onResult passes that model to the
 * UserRegisterDetailActivity.
 */
package com.lanrelor.rubik.registration.task;

import android.app.Activity;

import com.lanrelor.rubik.registration.UserRegisterDetailActivity;
import com.lanrelor.rubik.registration.model.UserRegisterDetailModel;
import com.pelvofen.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;

/** The detail of one of the user's bookings. */
public class UserBookHistoryDetailTask extends RequestCallBackAdapter {

    /**
     * Public so the owner can reach the request that the constructor bound to this callback.
     */
    public AppHttpRequest request;

    public UserBookHistoryDetailTask(Activity context, Object object) {
        super(context, object);
        request = new AppHttpRequest(context, this);
        request.apiName = "G002006";
    }

    @Override
    public final Object parse(JSONObject t) {
        return new UserRegisterDetailModel(t);
    }

    /**
     * getTarget() must return a UserRegisterDetailActivity, or the cast throws ClassCastException;
     * result is the model built by parse.
     */
    @Override
    public final void onResult(Object result) {
        ((UserRegisterDetailActivity) getTarget()).onDataLoaded(result);
    }
}
