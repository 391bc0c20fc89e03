/*
 * Loads the user's queue numbers through a paged HTTP request on API CA001001. loadMore, refresh
 * and hasMore delegate to the AppHttpPageRequest, which was built with this task as its callback.
 * parse turns the list array into SequenceNumModel objects. Unlike the other tasks, this one does
 * not override getStartPage or getPageMode.
 */
package com.lanrelor.rubik.registration.task;

import android.app.Activity;

import com.lanrelor.rubik.registration.SequenceListFragment;
import com.lanrelor.rubik.registration.model.SequenceNumModel;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.utils.ParseUtil;

public class SequenceNumListTask extends RequestCallBackAdapter implements
		ListPagerRequestListener {

	AppHttpPageRequest request;

	public SequenceNumListTask(Activity context, Object object) {
		super(context, object);
		request = new AppHttpPageRequest(context, this);
		request.apiName = "CA001001";
	}

	@Override
	public final Object parse(JSONObject t) {
		ArrayList<SequenceNumModel> lists = new ArrayList<SequenceNumModel>();
		// A missing list key hands a null array to ParseUtil.
		ParseUtil.parseList(lists, t.optJSONArray("list"), SequenceNumModel.class);

		return lists;
	}

	@Override
	@SuppressWarnings("unchecked")
	public final void onResult(Object result) {
		ArrayList<SequenceNumModel> list = (ArrayList<SequenceNumModel>) result;
		// The target field is checked rather than cast blindly. Any target that is not a
		// SequenceListFragment, such as an activity, receives nothing, and the parsed list is
		// dropped.
		if(target instanceof SequenceListFragment){
			((SequenceListFragment) target).onLoadFinish(list);
		}
		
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
}
