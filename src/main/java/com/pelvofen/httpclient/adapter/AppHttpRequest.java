/*
 * Sends one api call and routes its outcome to a RequestCallback. Parameters collect in params
 * through add. request checks connectivity, builds the envelope, may show a loading dialog and
 * posts on a background thread, and results return through a main-looper Handler to deliver or
 * fail. Both end in finish, which closes the dialog and calls onFinish before onSuccess or
 * onFailure, and both drop the outcome once cancel has run.
 */
package com.pelvofen.httpclient.adapter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.pelvofen.httpclient.RequestCallback;
import com.pelvofen.httpclient.abs.AbsHttpContext;
import com.pelvofen.tools.R$string;

import java.io.IOException;
import java.net.ProtocolException;
import java.net.SocketException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One call of the hospital api: {api_name, params, session} is posted on a background thread,
 * the reply {code, msg, params} comes back to the callback on the main thread.
 */
public class AppHttpRequest {

    protected final Activity activity;
    protected final RequestCallback callback;
    public String apiName;
    public JSONObject params = new JSONObject();
    private boolean cancelled;
    private ProgressDialog dialog;

    public AppHttpRequest(Activity activity, RequestCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public AppHttpRequest add(String key, Object value) {
        try {
            params.put(key, value);
        } catch (JSONException e) {
            // JSONObject.put rejects values such as NaN doubles; this becomes an unchecked error
            // named after the key.
            throw new IllegalArgumentException(key, e);
        }
        return this;
    }

    public void cancel() {
        // deliver and fail then ignore pending replies, so the callback gets neither onFinish nor
        // a result. The next request clears the flag.
        cancelled = true;
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    protected JSONObject envelope() throws JSONException {
        JSONObject body = new JSONObject();
        body.put("api_name", apiName);
        body.put("params", params);
        // The session field is added only while AbsHttpContext holds one.
        if (AbsHttpContext.session != null) {
            body.put("session", AbsHttpContext.session);
        }
        return body;
    }

    /** the reply was accepted; paged requests read their page state here */
    protected void onReply(JSONObject reply) {
    }

    public void request() {
        cancelled = false;
        final Handler handler = new Handler(Looper.getMainLooper());
        ConnectivityManager manager = (ConnectivityManager) activity
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            // The offline failure is posted rather than called directly, so on this path the
            // callback runs after request has returned.
            handler.post(() -> fail(R$string.network_not_connected, 0, null));
            return;
        }
        final String body;
        try {
            body = envelope().toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        // The dialog opens only after the network check and the envelope, so the offline path
        // never shows one.
        int loadingText = callback.getLoadingText();
        if (loadingText != 0) {
            dialog = ProgressDialog.show(activity, null, activity.getString(loadingText), true);
        }
        new Thread(() -> {
            int error;
            try {
                JSONObject reply = new JSONObject(((AbsHttpContext) AbsHttpContext.getContext())
                        .getHttpClient().post(body));
                // Only a parsed reply reaches deliver; the caught transport and JSON errors map to
                // an error string resource below.
                handler.post(() -> deliver(reply));
                return;
            } catch (ProtocolException e) {
                error = R$string.http_status_code_error;
            } catch (SocketException e) {
                error = R$string.socket_exception_error;
            } catch (IOException e) {
                error = R$string.io_exception_error;
            } catch (JSONException e) {
                error = R$string.app_run_code_error;
            }
            final int kind = error;
            handler.post(() -> fail(kind, 0, null));
        }, "api " + apiName).start();
    }

    private void finish() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        callback.onFinish();
    }

    private void deliver(JSONObject reply) {
        if (cancelled) {
            return;
        }
        // A missing code reads as -1 and counts as failure. For example, code 3 with msg "busy"
        // gives msg.what app_run_code_error, arg1 3 and obj "busy".
        int code = reply.optInt("code", -1);
        if (code != 0) {
            fail(R$string.app_run_code_error, code, reply.optString("msg", null));
            return;
        }
        // Paged subclasses update their page state before the callback sees the result, so hasMore
        // read in onSuccess is already current.
        onReply(reply);
        finish();
        JSONObject result = reply.optJSONObject("params");
        // A reply without params still gives parse an empty object, never null.
        callback.onSuccess(callback.parse(result == null ? new JSONObject() : result));
    }

    private void fail(int error, int code, String text) {
        if (cancelled) {
            return;
        }
        finish();
        int res = callback.getErrorText(error);
        Message msg = Message.obtain();
        msg.what = error;
        msg.arg1 = code;
        // Server text wins; otherwise the callback's replacement string for this error kind is
        // used, or the kind's own default string.
        msg.obj = TextUtils.isEmpty(text) ? activity.getString(res != 0 ? res : error) : text;
        callback.onFailure(msg);
    }
}
