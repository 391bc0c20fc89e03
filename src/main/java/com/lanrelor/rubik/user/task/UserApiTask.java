package com.lanrelor.rubik.user.task;

import android.app.Activity;

import com.lanrelor.rubik.user.event.RegisterSuccessEvent;
import com.pelvofen.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.patient.BusProvider;
import zj.health.patient.RequestCallBackAdapter;

/**
 * A call of the user api whose reply says only that it was accepted: its tip shows, and the
 * screen that sent the form hears RegisterSuccessEvent. Calls with a result for their screen
 * override parse and onResult.
 */
public class UserApiTask extends RequestCallBackAdapter {

    public AppHttpRequest request;
    private final int successTip;

    UserApiTask(Activity act, Object tag, String apiName, int successTip) {
        super(act, tag);
        request = new AppHttpRequest(act, this);
        request.apiName = apiName;
        this.successTip = successTip;
    }

    @Override
    public Object parse(JSONObject json) {
        return "";
    }

    @Override
    public final int getSuccessTipRes() {
        return successTip;
    }

    @Override
    public void onResult(Object obj) {
        BusProvider.getInstance().post(new RegisterSuccessEvent());
    }
}
