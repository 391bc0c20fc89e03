package com.pelvofen.httpclient;

import android.os.Message;

import org.json.JSONObject;

/**
 * Receives the answer of one api call: parse runs on the reply's params,
 * then onSuccess, or onFailure with the error text in msg.obj; onFinish runs first either way.
 */
public interface RequestCallback {

    Object parse(JSONObject response);

    void onSuccess(Object result);

    void onFinish();

    void onFailure(Message msg);

    /** string shown in a loading dialog while the call runs, 0 for none */
    int getLoadingText();

    /** string shown for an error kind instead of the default one, 0 for the default */
    int getErrorText(int error);
}
