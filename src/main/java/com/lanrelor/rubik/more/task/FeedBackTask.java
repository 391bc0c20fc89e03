/*
 * Wraps the feedback API call: the constructor builds an AppHttpRequest bound to this callback and
 * sets its API name, and the caller adds the fields and sends it. The response body is ignored,
 * since parse returns an empty string, and onResult hands that result to the target, which must be
 * a FeedBackActivity.
 */
package com.lanrelor.rubik.more.task;

import android.app.Activity;

import com.lanrelor.guihanggy.R;
import com.lanrelor.rubik.more.FeedBackActivity;
import com.pelvofen.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;

/**
 * 提交意见反馈 (content, contact_way)
 */
public class FeedBackTask extends RequestCallBackAdapter {
	public AppHttpRequest request;

	public FeedBackTask(Activity activity, Object target) {
		super(activity, target);
		request = new AppHttpRequest(activity, this);
		request.apiName = "FK001";
	}

	@Override
	public final Object parse(JSONObject json) {
		return "";
	}

	@Override
	public final int getSuccessTipRes() {
		return R.string.more_feedback_success;
	}

	@Override
	public final void onResult(Object result) {
		((FeedBackActivity) getTarget()).onDataLoaded(result);
	}
}
