/*
 * Loads the doctors offered for registration through a paged HTTP request on API G002002.
 * loadMore, refresh and hasMore delegate to the AppHttpPageRequest, which was created with this
 * task as its callback. parse maps the response's list array to ListItemRegisterDoctorModel
 * objects, and onResult sends them to a RegisterDoctorListActivity through showDoctors.
 */
package com.lanrelor.rubik.registration.task;

import android.app.Activity;

import com.lanrelor.rubik.registration.RegisterDoctorListActivity;
import com.lanrelor.rubik.registration.model.ListItemRegisterDoctorModel;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.utils.ParseUtil;

public class ListRegisterSchedulesTask extends RequestCallBackAdapter
		implements
			ListPagerRequestListener {
	/**
	 * Public, unlike the department task, so code outside this class can reach the request
	 * directly.
	 */
	public AppHttpPageRequest request;

	public ListRegisterSchedulesTask(Activity context, Object object) {
		super(context, object);
		request = new AppHttpPageRequest(context, this);
		request.apiName = "G002002";
	}

	@Override
	public final int getStartPage() {
		// The first page requested is page 0.
		return 0;
	}

	@Override
	public final int getPageMode() {
		return -1;
	}

	@Override
	public final void loadMore() {
		request.request();
	}

	@Override
	public final void refresh() {
		request.refresh();
	}

	@Override
	public final boolean hasMore() {
		return request.hasMore();
	}

	@Override
	public final Object parse(JSONObject t) {
		// A missing list key yields a null array, which goes to ParseUtil unchanged.
		JSONArray ja = t.optJSONArray("list");
		ArrayList<ListItemRegisterDoctorModel> lists = new ArrayList<ListItemRegisterDoctorModel>();
		ParseUtil.parseList(lists, ja, ListItemRegisterDoctorModel.class);
		return lists;
	}

	@Override
	public final void onResult(Object result) {
		// The target must be a RegisterDoctorListActivity, or the cast on the next line throws
		// ClassCastException.
		ArrayList<ListItemRegisterDoctorModel> list = (ArrayList<ListItemRegisterDoctorModel>) result;
		((RegisterDoctorListActivity) getTarget()).showDoctors(list);
	}
}
