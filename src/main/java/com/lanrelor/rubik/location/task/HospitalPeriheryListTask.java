/*
 * Loads a paged list of hospitals from the Z009005 API and delivers each page to
 * HospitalperiheryFragment. Refresh fetches the first page and loadMore fetches the next. Both go
 * through one AppHttpPageRequest, which also answers hasMore. Parse maps the "hospitalList" array
 * into models, and onResult passes that list to the fragment's onLoadFinish.
 */
package com.lanrelor.rubik.location.task;

import android.app.Activity;

import com.lanrelor.rubik.location.HospitalperiheryFragment;
import com.lanrelor.rubik.location.model.ListItemHospitalPeriheryModel;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.utils.ParseUtil;

public class HospitalPeriheryListTask extends RequestCallBackAdapter
        implements
        ListPagerRequestListener {

    /**
     * The constructor sets only the api name and adds no query parameters.
     */
    public AppHttpPageRequest request;

    public HospitalPeriheryListTask(Activity activity, Object callBack) {
        super(activity, callBack);

        request = new AppHttpPageRequest(activity, this);

        request.apiName = "Z009005";

    }

    @Override
    public final int getStartPage() {
        return 0;
    }

    @Override
    public final int getPageMode() {
        // Returns -1, the same as HospitalDetailTask, while both floor list tasks return 0.
        return -1;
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
        JSONArray jsonArray = responseObject.optJSONArray("hospitalList");
        ArrayList<ListItemHospitalPeriheryModel> models = new ArrayList<ListItemHospitalPeriheryModel>();
        // ParseUtil fills models in place from the array, building each entry as a
        // ListItemHospitalPeriheryModel; the same list object is returned.
        ParseUtil.parseList(models, jsonArray,
                ListItemHospitalPeriheryModel.class);

        return models;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onResult(Object object) {
        // The object is the list built in parse, and the target must be a HospitalperiheryFragment
        // for the cast to succeed.
        ArrayList<ListItemHospitalPeriheryModel> placeList = (ArrayList<ListItemHospitalPeriheryModel>) object;

        ((HospitalperiheryFragment) getTarget())
                .onLoadFinish(placeList);

    }
}
