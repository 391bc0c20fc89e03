/*
 * Loads one article's detail through a single non-paged request and hands it to an
 * ArticleDetailActivity. The constructor binds an AppHttpRequest to this callback and names its
 * API, and refresh sends it. parse wraps the response's "article" object in an ArticleDetailModel,
 * and onResult passes that model to the activity. The paging methods report a single page with
 * nothing more to load.
 */
package com.lanrelor.rubik.medicine.task;

import android.app.Activity;

import com.lanrelor.rubik.medicine.activity.article.ArticleDetailActivity;
import com.lanrelor.rubik.medicine.model.ArticleDetailModel;
import com.pelvofen.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 * 文章详情task
 */
public class ArticleDetailTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    public AppHttpRequest request;

    public ArticleDetailTask(Activity activity, Object listener) {
        super(activity, listener);
        request = new AppHttpRequest(activity, this);
        request.apiName = "api.article.new.detail";
    }

    @Override
    public final Object parse(JSONObject object) {
        JSONObject obj = object.optJSONObject("article");
        return new ArticleDetailModel(obj);
    }

    @Override
    public final void onResult(Object result) {
        ArticleDetailModel model = (ArticleDetailModel)result;
        // The target must be an ArticleDetailActivity, or this cast throws ClassCastException.
        ArticleDetailActivity arc = (ArticleDetailActivity)getTarget();
        arc.onDataLoaded(model);
    }

    @Override
    public final int getPageMode() {
        return -1;
    }

    @Override
    public final boolean hasMore() {
        return false;
    }

    /**
     * Left empty because hasMore is always false, so there is never a next page.
     */
    @Override
    public final void loadMore() {

    }

    @Override
    public final void refresh() {
        request.request();
    }

    @Override
    public final int getStartPage() {
        return 0;
    }
}
