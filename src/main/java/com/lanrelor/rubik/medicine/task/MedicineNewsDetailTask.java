/*
 * Fetches one medicine news item with a single non-paged request and shows it in a
 * MedinineArticleDetailActivity. parse wraps the response's "guidelines" object in an
 * ArticleDetailModel, the same model ArticleDetailTask builds from "article". onResult passes that
 * model to showArticle. refresh sends the request, hasMore is false and loadMore does nothing.
 */
package com.lanrelor.rubik.medicine.task;

import android.app.Activity;

import com.lanrelor.rubik.medicine.activity.detail.MedinineArticleDetailActivity;
import com.lanrelor.rubik.medicine.model.ArticleDetailModel;
import com.pelvofen.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

/*
 *药品资讯某一项详情Task
*/
public class MedicineNewsDetailTask extends RequestCallBackAdapter implements ListPagerRequestListener {
	public AppHttpRequest request;
	
	public MedicineNewsDetailTask(Activity activity, Object listener) {
		super(activity, listener);
		request = new AppHttpRequest(activity, this);
		request.apiName = "Z008007";
	}

	@Override
	public final Object parse(JSONObject object) {
		JSONObject obj = object.optJSONObject("guidelines");
		return new ArticleDetailModel(obj);
	}

	@Override
	public final void onResult(Object result) {
		ArticleDetailModel model = (ArticleDetailModel) result;
		// Any target other than this activity type makes the cast throw ClassCastException.
		MedinineArticleDetailActivity arc = (MedinineArticleDetailActivity)getTarget();
		arc.showArticle(model);
	}

	@Override
	public final int getPageMode() {
		return -1;
	}

	@Override
	public final boolean hasMore() {
		return false;
	}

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
