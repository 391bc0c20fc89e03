/*
 * Runs a paged medicine search and feeds each page to a MedicineSearchFragment. setKeyword adds
 * the search term to the shared AppHttpPageRequest, which refresh, loadMore and hasMore then
 * drive. parse converts the response's "list" array into ListItemMedicineModel entries, and
 * onResult passes them to the fragment.
 */
package com.lanrelor.rubik.medicine.task;

import android.app.Activity;

import com.lanrelor.rubik.medicine.activity.search.MedicineSearchFragment;
import com.lanrelor.rubik.medicine.model.ListItemMedicineModel;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.utils.ParseUtil;

/*
 *搜索药品返回列表Task
*/
public class MedicineSearchListTask extends RequestCallBackAdapter implements ListPagerRequestListener {
	private AppHttpPageRequest pageRequest;

	public MedicineSearchListTask(Activity activity, Object listener) {
		super(activity, listener);
		pageRequest = new AppHttpPageRequest(activity, this);
		pageRequest.apiName = "Z008004";
	}

	@Override
	public final Object parse(JSONObject object) {
		JSONArray array = object.optJSONArray("list");
		ArrayList list = new ArrayList();
		ParseUtil.parseList(list, array, ListItemMedicineModel.class);
		return list;
	}

	@Override
	public final void onResult(Object result) {
		ArrayList list = (ArrayList) result;
		MedicineSearchFragment fm = (MedicineSearchFragment) getTarget();
		fm.onLoadFinish(list);
	}

	@Override
	public final int getPageMode() {
		return -1;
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

	@Override
	public final int getStartPage() {
		return 0;
	}
	
	/**
	 * Adds "keyword" as a parameter on pageRequest, the same object refresh and loadMore reuse.
	 * Returns this so the call can be chained after the constructor.
	 */
	public final MedicineSearchListTask setKeyword(String keyword) {
		pageRequest.add("keyword", keyword);
		return this;
	}
}
