/*
 * Loads the vaccine list page by page and delivers each page to a VaccineFragment. The
 * AppHttpPageRequest holds the paging state: refresh restarts through pageRequest.refresh,
 * loadMore asks for the next page with request, and hasMore reports whether more pages remain.
 * parse maps the response's "list" array to ListItemVaccineModel objects.
 */
package com.lanrelor.rubik.healthpedia.vaccine.task;

import android.app.Activity;

import com.lanrelor.rubik.healthpedia.model.ListItemVaccineModel;
import com.lanrelor.rubik.healthpedia.vaccine.VaccineFragment;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.utils.ParseUtil;

public class VaccineListTask extends RequestCallBackAdapter implements
        ListPagerRequestListener {
    public AppHttpPageRequest pageRequest;

    public VaccineListTask(Activity context, Object listener) {
        super(context, listener);
        pageRequest = new AppHttpPageRequest(context, this);
        pageRequest.apiName = "Z001008";

    }

    @Override
    public final Object parse(JSONObject jsonObject) {

        JSONArray jsonArray = jsonObject.optJSONArray("list");

        ArrayList<ListItemVaccineModel> data = new ArrayList<>();

        // ParseUtil fills data in place, one ListItemVaccineModel per array element.
        ParseUtil.parseList(data, jsonArray, ListItemVaccineModel.class);

        return data;
    }

    @Override
    public final void onResult(Object data) {
        ArrayList<ListItemVaccineModel> models = (ArrayList<ListItemVaccineModel>) data;
        // The target must be a VaccineFragment, or the cast throws ClassCastException.
        VaccineFragment fragment = (VaccineFragment) getTarget();
        fragment.onLoadFinish(models);
    }

    @Override
    public final int getStartPage() {
        return 0;
    }

    @Override
    public final int getPageMode() {
        return -1;
    }

    @Override
    public final void refresh() {
        pageRequest.refresh();
    }

    @Override
    public final void loadMore() {
        pageRequest.request();
    }

    @Override
    public final boolean hasMore() {
        return pageRequest.hasMore();
    }

}
