/*
 * Fetches a weekly article through API Z002003, parses its article object into picture and text,
 * and passes the model to the target screen's onDataLoaded.
 */
package com.lanrelor.rubik.article.task;

import android.app.Activity;

import com.lanrelor.rubik.article.WeekArticleDetail2Activity;
import com.lanrelor.rubik.article.model.ArticleDetailModel;
import com.pelvofen.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;

/**
 * 每周文章详情task: picture and text of a weekly article (Z002003, "id").
 */
public class WeekArticleDetailTask2 extends RequestCallBackAdapter {

    public AppHttpRequest request;

    public WeekArticleDetailTask2(Activity activity, Object listener) {
        super(activity, listener);
        request = new AppHttpRequest(activity, this);
        request.apiName = "Z002003";
    }

    @Override
    public final Object parse(JSONObject object) {
        // The response must carry an article object, because the model reads its fields directly.
        return new ArticleDetailModel(object.optJSONObject("article"));
    }

    /**
     * Casts the target to WeekArticleDetail2Activity, so the task works only for that activity.
     */
    @Override
    public final void onResult(Object result) {
        ((WeekArticleDetail2Activity) getTarget()).onDataLoaded((ArticleDetailModel) result);
    }
}
