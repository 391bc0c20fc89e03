/*
 * Runs the paged disease search API Z004004 for a keyword and feeds each page to
 * DiseaseSearchFragment. The page request fetches, parse turns the list array into
 * ListItemDiseaseModel rows, and onResult passes them to the fragment's onLoadFinish. hasMore,
 * loadMore and refresh pass straight through to the page request, which keeps the paging state.
 */
package com.lanrelor.rubik.disease.task;

import android.app.Activity;

import com.lanrelor.rubik.disease.activity.search.DiseaseSearchFragment;
import com.lanrelor.rubik.disease.model.ListItemDiseaseModel;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.utils.ParseUtil;

/*
 *搜索疾病返回列表Task
 */
public class DiseaseSearchListTask extends RequestCallBackAdapter implements ListPagerRequestListener {
	private AppHttpPageRequest pageRequest;

	public DiseaseSearchListTask(Activity activity, Object listener) {
		super(activity, listener);
		pageRequest = new AppHttpPageRequest(activity, this);
		pageRequest.apiName = "Z004004";
	}

	@Override
	public final Object parse(JSONObject object) {
		JSONArray array = object.optJSONArray("list");
		ArrayList list = new ArrayList();
		ParseUtil.parseList(list, array, ListItemDiseaseModel.class);
		return list;
	}

	@Override
	public final void onResult(Object result) {
		ArrayList list = (ArrayList) result;
		// The target must be a DiseaseSearchFragment, as it is when built by that fragment's
		// createPageListener.
		DiseaseSearchFragment fm = (DiseaseSearchFragment) getTarget();
		fm.onLoadFinish(list);
	}

	@Override
	public final boolean hasMore() {
		return pageRequest.hasMore();
	}

	@Override
	public final void loadMore() {
		pageRequest.request();
	}

	@Override
	public final void refresh() {
		pageRequest.refresh();
	}

	public final DiseaseSearchListTask setKeyword(String keyword) {
		// Adds keyword as a request parameter; call this before loadMore so the first page carries
		// it.
		pageRequest.add("keyword", keyword);
		return this;
	}
}
