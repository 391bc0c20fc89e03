/*
 * Loads a paged sub-category list of medicines for a MedicineClassListFragment. An
 * AppHttpPageRequest bound to this callback pages through refresh, loadMore and hasMore. parse
 * copies the response's "flag" onto the fragment and turns the "list" array into
 * ListItemMedicineModel entries. onResult then delivers those entries to the same fragment.
 */
package com.lanrelor.rubik.medicine.task;

import android.app.Activity;

import com.lanrelor.rubik.medicine.activity.byclass.MedicineClassListFragment;
import com.lanrelor.rubik.medicine.model.ListItemMedicineModel;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.utils.ParseUtil;

/*
 *点击药品分类进入子分类Task 
*/
public class MedicineNextListTask extends RequestCallBackAdapter implements ListPagerRequestListener {
	public AppHttpPageRequest pageRequest;

	public MedicineNextListTask(Activity activity, Object listener) {
		super(activity, listener);
		pageRequest = new AppHttpPageRequest(activity, this);
		pageRequest.apiName = "Z008002";
	}

	@Override
	public final Object parse(JSONObject object) {
		JSONArray array = object.optJSONArray("list");
		// A response without "flag" stores -1, whereas MedicineListTask always stores 1. The
		// fragment gets the value during parse, before onResult hands it the list.
		int flag = object.optInt("flag", -1);
		MedicineClassListFragment fm = (MedicineClassListFragment) getTarget();
		fm.flag = flag;
		ArrayList list = new ArrayList();
		ParseUtil.parseList(list, array, ListItemMedicineModel.class);
		return list;
	}

	@Override
	public final void onResult(Object result) {
		ArrayList list = (ArrayList) result;
		MedicineClassListFragment fm = (MedicineClassListFragment) getTarget();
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
}
