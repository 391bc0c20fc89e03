package com.pelvofen.httpclient.adapter;

import android.app.Activity;

import com.pelvofen.httpclient.RequestCallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A paged api call: each request() asks for the page after the last one loaded,
 * refresh() starts again from the first; has_more in the reply says whether another page follows.
 */
public class AppHttpPageRequest extends AppHttpRequest {

    public int pageSize = 10;
    private int page;
    private boolean more = true;

    public AppHttpPageRequest(Activity activity, RequestCallback callback) {
        super(activity, callback);
    }

    public void refresh() {
        page = 0;
        more = true;
        request();
    }

    public boolean hasMore() {
        return more;
    }

    @Override
    protected JSONObject envelope() throws JSONException {
        JSONObject body = super.envelope();
        body.put("page_no", page + 1);
        body.put("page_size", pageSize);
        return body;
    }

    @Override
    protected void onReply(JSONObject reply) {
        page++;
        more = reply.optBoolean("has_more");
    }
}
