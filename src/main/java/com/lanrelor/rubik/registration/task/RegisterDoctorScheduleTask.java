/*
 * Loads a doctor's registration schedule through a paged HTTP request on API G002005. The pager's
 * loadMore, refresh and hasMore go straight to the AppHttpPageRequest that holds this task as its
 * callback. parse builds ListItemRegisterDoctorSchedule objects from the response's list array,
 * and onResult passes them to RegisterDoctorScheduleActivity.showSchedules.
 */
package com.lanrelor.rubik.registration.task;

import android.app.Activity;

import com.lanrelor.rubik.registration.RegisterDoctorScheduleActivity;
import com.lanrelor.rubik.registration.model.ListItemRegisterDoctorSchedule;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.utils.ParseUtil;

public class RegisterDoctorScheduleTask extends RequestCallBackAdapter
		implements
			ListPagerRequestListener {
	public AppHttpPageRequest request;

	public RegisterDoctorScheduleTask(Activity context, Object object) {
		super(context, object);
		request = new AppHttpPageRequest(context, this);
		request.apiName = "G002005";
	}

	@Override
	public final int getStartPage() {
		// Paging begins at page 0.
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
		// When the list key is absent, a null array reaches ParseUtil unchecked.
		JSONArray ja = t.optJSONArray("list");
		ArrayList<ListItemRegisterDoctorSchedule> lists = new ArrayList<ListItemRegisterDoctorSchedule>();
		ParseUtil.parseList(lists, ja, ListItemRegisterDoctorSchedule.class);
		return lists;
	}

	@Override
	public final void onResult(Object result) {
		// Any target other than a RegisterDoctorScheduleActivity makes the following cast throw
		// ClassCastException.
		ArrayList<ListItemRegisterDoctorSchedule> list = (ArrayList<ListItemRegisterDoctorSchedule>) result;
		((RegisterDoctorScheduleActivity) getTarget()).showSchedules(list);
	}
}
