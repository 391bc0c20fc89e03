/*
 * Builds and drives a paged HTTP request for a list screen. Callers chain setUrl and addParam, and
 * the pager calls refresh or loadMore. Each response's JSON goes through parse to the assigned
 * parser, and onResult passes the parsed list to the target, which must implement
 * OnLoadingDialogListener. The public parser field must be set before any response arrives.
 */
package zj.health.patient.ui;

import android.app.Activity;
import android.util.SparseIntArray;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.OnLoadingDialogListener;
import zj.health.patient.RequestCallBackAdapter;

public class RequestPagerBuilder extends RequestCallBackAdapter implements ListPagerRequestListener {

    public RequestPagerBuilder$RequestPagerParse parser;
    private AppHttpPageRequest request;
    private boolean refreshing = false;
    private int startPage = 0;
    /**
     * Used both as the page mode and as the fallback value for any page that has no entry in
     * pageValues.
     */
    private int emptyValue = -1;
    private SparseIntArray pageValues;

    public RequestPagerBuilder(Activity activity, Object target) {
        super(activity, target);

        request = new AppHttpPageRequest(activity, this);
    }

    public final RequestPagerBuilder setUrl(String url) {
        request.apiName = url;
        return this;
    }

    public final RequestPagerBuilder addParam(String key, Object value) {
        request.add(key, value);

        return this;
    }

    @Override
    public final void refresh() {
        // The flag is raised only for this one call, so loadMore picks request.refresh instead of
        // request.request; it is lowered afterwards so later loadMore calls go back to normal
        // requests.
        refreshing = true;
        loadMore();
        refreshing = false;
    }

    @Override
    public final void loadMore() {

        if (refreshing) {
            request.refresh();

        } else {
            request.request();
        }
    }

    @Override
    public final void cancelRequest() {
        request.cancel();
    }

    @Override
    public final boolean hasMore() {

        return request.hasMore();
    }

    @Override
    public final int getStartPage() {
        return startPage;
    }

    @Override
    public final int getPageMode() {
        return emptyValue;
    }

    @Override
    public final int getPageValue(int page) {

        // With no map, every page gives emptyValue; with a map, a page with no entry also gives
        // it, e.g. getPageValue(3) returns -1 unless key 3 is stored.
        return pageValues == null
                ? emptyValue
                : pageValues.get(page, emptyValue);
    }

    // ------------ parse & callback ------------

    @Override
    public final Object parse(JSONObject json) {

        // Fails with a named exception when no parser was assigned.
        if (parser == null) {
            throw new NullPointerException("parse");
        }

        return parser.parseList(json);
    }

    @Override
    public final void onResult(Object result) {

        // The casts expect the list from parse and a target implementing OnLoadingDialogListener;
        // anything else throws ClassCastException.
        ArrayList list = (ArrayList) result;
        ((OnLoadingDialogListener) target).onLoadFinish(list);
    }
}
