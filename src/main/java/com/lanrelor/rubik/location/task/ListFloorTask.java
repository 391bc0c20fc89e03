/*
 * Fetches the floor and faculty directory from the F001001 API, with no search parameter, and
 * delivers it page by page to ListFloorFacultyFragment. Refresh and loadMore drive one
 * AppHttpPageRequest, and hasMore asks that request. Parse flattens groups and their children into
 * one list, and onResult hands it to the fragment.
 */
package com.lanrelor.rubik.location.task;

import android.app.Activity;

import com.lanrelor.rubik.location.ListFloorFacultyFragment;
import com.lanrelor.rubik.location.model.ListItemFloorFacultyModel;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.utils.ParseUtil;

public class ListFloorTask extends RequestCallBackAdapter
        implements
        ListPagerRequestListener {

    public AppHttpPageRequest request;

    public ListFloorTask(Activity activity, Object callBack) {
        super(activity, callBack);

        request = new AppHttpPageRequest(activity, this);

        request.apiName = "F001001";
    }

    @Override
    public final int getStartPage() {
        return 0;
    }

    @Override
    public final int getPageMode() {
        // Returns 0, as ListFloorSearchTask does, whereas the hospital tasks return -1.
        return 0;
    }

    @Override
    public final void refresh() {
        request.refresh();
    }

    @Override
    public final void loadMore() {
        request.request();
    }

    @Override
    public final boolean hasMore() {
        return request.hasMore();
    }

    @Override
    public final Object parse(JSONObject responseObject) {
        JSONArray jsonArray = responseObject.optJSONArray("list");
        ArrayList<ListItemFloorFacultyModel> models = new ArrayList<ListItemFloorFacultyModel>();
        // Example: a "list" of [{G1, obj_arr:[x, y]}, {G2, obj_arr:[]}] gives G1, then whatever
        // ParseUtil builds from x and y, then G2, so each group precedes its children in one flat
        // list.
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jsonObject = jsonArray.optJSONObject(i);
            models.add(new ListItemFloorFacultyModel(jsonObject));
            ParseUtil.parseList(
                    models,
                    jsonObject.optJSONArray("obj_arr"),
                    ListItemFloorFacultyModel.class);
        }
        return models;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onResult(Object object) {
        // The callback target must be a ListFloorFacultyFragment, or the cast throws
        // ClassCastException.
        ArrayList<ListItemFloorFacultyModel> floorList = (ArrayList<ListItemFloorFacultyModel>) object;

        ((ListFloorFacultyFragment) getTarget())
                .onLoadFinish(floorList);
    }
}
