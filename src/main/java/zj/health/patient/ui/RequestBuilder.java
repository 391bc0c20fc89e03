package zj.health.patient.ui;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.base.BaseLoadViewActivity;

/**
 * A one-off request of a screen: its parser makes the result, which goes to the screen's onDataLoaded.
 */
public class RequestBuilder extends RequestCallBackAdapter {

    public final AppHttpRequest request;
    public RequestBuilder$ObjectParse parser;

    public RequestBuilder(Activity activity) {
        super(activity, activity);
        request = new AppHttpRequest(activity, this);
    }

    @Override
    public final Object parse(JSONObject json) {
        return parser.parse(json);
    }

    @Override
    public final void onResult(Object result) {
        ((BaseLoadViewActivity) target).onDataLoaded(result);
    }
}
