/*
 * Loads a paged list of medicines for a MedicineTopListFragment. An AppHttpPageRequest bound to
 * this callback tracks paging: refresh restarts it, loadMore fetches the next page and hasMore
 * reports whether more remain. parse turns the response's "list" array into ListItemMedicineModel
 * entries, and onResult hands them to the fragment.
 */
package com.lanrelor.rubik.medicine.task;

import android.app.Activity;

import com.lanrelor.rubik.medicine.activity.bycommon.MedicineTopListFragment;
import com.lanrelor.rubik.medicine.model.ListItemMedicineModel;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.utils.ParseUtil;

/*新药推荐Task
 **/
public class MedicineTopListTask extends RequestCallBackAdapter implements ListPagerRequestListener {
	private AppHttpPageRequest pageRequest;

	public MedicineTopListTask(Activity activity, Object listener) {
		super(activity, listener);
		pageRequest = new AppHttpPageRequest(activity, this);
		pageRequest.apiName = "Z008005";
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
		// MedicineTopSecondListTask targets the same fragment class, so either task can feed this
		// fragment type.
		MedicineTopListFragment fm = (MedicineTopListFragment) getTarget();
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
