/*
 * Loads the paged first-aid list for FristAidFragment through an AppHttpPageRequest that reports
 * back to this object. refresh restarts paging through the page request, loadMore asks for the
 * next page, and hasMore defers to the page request. Each response's "list" array is parsed into
 * ListItemFristAid objects, and onResult passes that list to the fragment's onLoadFinish.
 */
package com.lanrelor.rubik.healthpedia.fristaid.task;

import android.app.Activity;

import com.lanrelor.rubik.healthpedia.fristaid.FristAidFragment;
import com.lanrelor.rubik.healthpedia.model.ListItemFristAid;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.utils.ParseUtil;

public class FristAidListTask extends RequestCallBackAdapter implements ListPagerRequestListener {
	private AppHttpPageRequest pageRequest;

	public FristAidListTask(Activity context, Object listener) 
		{
		super(context, listener);
		pageRequest = new AppHttpPageRequest(context, this);
		pageRequest.apiName= "Z005001";

	}

	public final int getStartPage() {
					return 0;
				}

	public final int getPageMode() {
					return -1;
				}

	public final void refresh()
		{

		pageRequest.refresh();

		}

	public final void loadMore()
		{
		pageRequest.request();
		}

	public final boolean hasMore()
		{
		return pageRequest.hasMore();
		}

	public final Object parse(JSONObject result) {
		// optJSONArray returns null, without throwing, when "list" is missing or is not an array.
		JSONArray array = result.optJSONArray("list");
		// A new list is built for each response, so each page reaches onResult as its own list.
		ArrayList<ListItemFristAid> list = new ArrayList<ListItemFristAid>();
		ParseUtil.parseList(list, array,ListItemFristAid.class);
		return list;
	}


	public final void onResult(Object result) 
		{
		// The unchecked cast relies on the result being the ArrayList built in parse.
		ArrayList<ListItemFristAid> list = (ArrayList<ListItemFristAid>) result;
		((FristAidFragment)getTarget()).onLoadFinish(list);
		}
}
