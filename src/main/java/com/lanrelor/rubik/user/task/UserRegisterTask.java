/*
 * Registers a new user through one of two endpoints and announces success on the app's event bus.
 * The reply carries nothing the task needs, so parse() returns an empty string. onResult() only
 * posts a RegisterSuccessEvent for whichever screen listens.
 */
package com.lanrelor.rubik.user.task;

import android.app.Activity;

import com.lanrelor.guihanggy.R;
import com.lanrelor.rubik.user.UserCenterActivity;
import com.lanrelor.rubik.user.event.RegisterSuccessEvent;
import com.pelvofen.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.patient.BusProvider;
import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class UserRegisterTask extends RequestCallBackAdapter implements ListPagerRequestListener {

    public AppHttpRequest request;

    @Override
    public final Object parse(JSONObject json) {
        return "";
    }

    @Override
    public final int getSuccessTipRes() {
        // Unlike the other user tasks, registration supplies a success message resource.
        return R.string.user_sign_success;
    }

    @Override
    public final int getErrorTipRes() {
        return -1;
    }

    @Override
    public final void refresh() {
        request.request();
    }

    @Override
    public final void onCancel() {

    }

    @Override
    public final boolean shouldRetry() {
        return false;
    }

    @Override
    public final void onResult(Object obj) {
        // The event has no payload, so subscribers learn only that registration succeeded.
        BusProvider.getInstance().post(new RegisterSuccessEvent());
    }

    public UserRegisterTask(Activity act, Object tag) {
        super(act, tag);
        request = new AppHttpRequest(act, this);
        // The alternate-mode flag is read once here, choosing U001013 over U001002.
        if (UserCenterActivity.isAltMode) {
            request.apiName = "U001013";
        } else {
            request.apiName = "U001002";
        }
    }
}
