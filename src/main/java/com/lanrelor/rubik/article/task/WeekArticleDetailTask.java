/*
 * Fetches a weekly article through API Z002002, parses its article object into photo, text and
 * sub-articles, and passes the model to the target screen's onDataLoaded.
 */
package com.lanrelor.rubik.article.task;

import android.app.Activity;

import com.lanrelor.rubik.article.WeekArticleDetailActivity;
import com.lanrelor.rubik.article.model.ArticleWeekDetailModel;
import com.pelvofen.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;

/**
 * 每周文章详情task: photo, text and sub-articles of a weekly article (Z002002, "id").
 */
public class WeekArticleDetailTask extends RequestCallBackAdapter {

    public AppHttpRequest request;

    public WeekArticleDetailTask(Activity activity, Object listener) {
        super(activity, listener);
        request = new AppHttpRequest(activity, this);
        request.apiName = "Z002002";
    }

    @Override
    public final Object parse(JSONObject object) {
        // The response must carry an article object, because the model reads its fields directly.
        return new ArticleWeekDetailModel(object.optJSONObject("article"));
    }

    /**
     * Casts the target to WeekArticleDetailActivity, so the task works only for that activity.
     */
    @Override
    public final void onResult(Object result) {
        ((WeekArticleDetailActivity) getTarget()).onDataLoaded((ArticleWeekDetailModel) result);
    }
}
