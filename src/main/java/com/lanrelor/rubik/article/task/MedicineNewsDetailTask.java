/*
 * Fetches one medicine news item through API Z008007, turns the guidelines object of the response
 * into an ArticleDetailModel and hands it to the target screen's showDetail.
 */
package com.lanrelor.rubik.article.task;

import android.app.Activity;

import com.lanrelor.rubik.article.MedinineNewsDetailActivity;
import com.lanrelor.rubik.article.model.ArticleDetailModel;
import com.pelvofen.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;

/**
 * 药品资讯某一项详情Task (Z008007, "id"), as medicine.task.MedicineNewsDetailTask for the article screen.
 */
public class MedicineNewsDetailTask extends RequestCallBackAdapter {

    public AppHttpRequest request;

    public MedicineNewsDetailTask(Activity activity, Object listener) {
        super(activity, listener);
        request = new AppHttpRequest(activity, this);
        request.apiName = "Z008007";
    }

    @Override
    public final Object parse(JSONObject object) {
        // The response must carry a guidelines object, because the model reads its fields
        // directly.
        return new ArticleDetailModel(object.optJSONObject("guidelines"));
    }

    /**
     * Casts the target to MedinineNewsDetailActivity, so the task works only for that activity.
     */
    @Override
    public final void onResult(Object result) {
        ((MedinineNewsDetailActivity) getTarget()).showDetail((ArticleDetailModel) result);
    }
}
