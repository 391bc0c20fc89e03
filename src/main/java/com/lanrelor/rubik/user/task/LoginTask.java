/*
 * Logs the user in through one of two endpoints and stores the returned user. parse() records the
 * session token from field "S" and marks the app logged in before building a UserModel, so the
 * global login state is set before onResult() runs. onResult() saves the user to the app context
 * and hands it to a LoginActivity target.
 */
package com.lanrelor.rubik.user.task;

import android.app.Activity;

import com.lanrelor.resource.AppContext;
import com.lanrelor.rubik.user.LoginActivity;
import com.lanrelor.rubik.user.UserCenterActivity;
import com.lanrelor.rubik.user.model.UserModel;
import com.pelvofen.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class LoginTask extends RequestCallBackAdapter implements ListPagerRequestListener {

    public AppHttpRequest request;

    @Override
    public final Object parse(JSONObject json) {
        // optString yields an empty string when "S" is absent, so the session is overwritten
        // whether or not the reply carries one.
        AppContext.session = json.optString("S");
        AppContext.isLogin = true;
        if (json.has("user")) {
            return new UserModel(json.optJSONObject("user"));
        } else {
            return new UserModel(json);
        }
    }

    @Override
    public final int getSuccessTipRes() {
        return 0;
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
        UserModel user = (UserModel) obj;
        // Saving happens for every target, before the LoginActivity check.
        user.save(AppContext.getInstance());
        if (target instanceof LoginActivity) {
            ((LoginActivity) target).onLoginSuccess(user);
        }
    }

    public LoginTask(Activity act, Object tag) {
        super(act, tag);
        request = new AppHttpRequest(act, this);
        // The static isAltMode flag is read once when the task is built, so changing it later does
        // not affect an existing task.
        if (UserCenterActivity.isAltMode) {
            request.apiName = "U001014";
        } else {
            request.apiName = "U001003";
        }
    }
}
