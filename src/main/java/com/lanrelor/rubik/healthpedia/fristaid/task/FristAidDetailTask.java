/*
 * Fetches one first-aid record for FristAidDetailActivity through a single AppHttpRequest that
 * reports back to this object. refresh sends the request, parse wraps the response's "firstaid"
 * object in a FristAidDetailModel, and onResult gives that model to the activity's onDataLoaded.
 * Paging is switched off: loadMore does nothing and hasMore is always false.
 */
package com.lanrelor.rubik.healthpedia.fristaid.task;

import android.app.Activity;

import com.lanrelor.rubik.healthpedia.fristaid.FristAidDetailActivity;
import com.lanrelor.rubik.healthpedia.model.FristAidDetailModel;
import com.pelvofen.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class FristAidDetailTask extends RequestCallBackAdapter implements
		ListPagerRequestListener {
	public AppHttpRequest httpRequest;

	public FristAidDetailTask(Activity context, Object listener) 
		{
		super(context, listener);
		httpRequest = new AppHttpRequest(context, this);
		httpRequest.apiName = "Z005004";

	}

	public final int getStartPage() {
			return 0;
		}

	public final int getPageMode() {
			return -1;
		}

	public final void refresh()
		{

		httpRequest.request();
		}

	public final void loadMore()
		{
		}

	public final boolean hasMore()
		{
		return false;
		}

	public final Object parse(JSONObject result) {
		// optJSONObject returns null, without throwing, when "firstaid" is absent or not an
		// object, so the model can be built from null.
		JSONObject firstaid = result.optJSONObject("firstaid");
		return new FristAidDetailModel(firstaid);
	}

	public final void onResult(Object result) 
		{
		// getTarget() must return a FristAidDetailActivity here, or the cast on the next line
		// throws ClassCastException.
		FristAidDetailModel model = (FristAidDetailModel) result;
		((FristAidDetailActivity) getTarget()).onDataLoaded(model);
		}
}
