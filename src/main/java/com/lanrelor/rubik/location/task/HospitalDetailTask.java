/*
 * Fetches the details of the one hospital whose id is set in AppConfig and hands them to
 * HospitalDetailActivity. The constructor builds a single request. Refresh sends it. Parse turns
 * the response's "hospital" object into a HospitalDetail, and onResult passes that model to the
 * activity.
 */
package com.lanrelor.rubik.location.task;

import android.app.Activity;

import com.lanrelor.resource.AppConfig;
import com.lanrelor.rubik.location.HospitalDetailActivity;
import com.lanrelor.rubik.location.model.HospitalDetail;
import com.pelvofen.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class HospitalDetailTask extends RequestCallBackAdapter
        implements
        ListPagerRequestListener {

    /**
     * Built once in the constructor with this task as its callback, so every refresh resends the
     * same id.
     */
    public AppHttpRequest request;

    public HospitalDetailTask(Activity activity, Object callBack) {
        super(activity, callBack);

        request = new AppHttpRequest(activity, this);

        request.apiName = "api.hospital.detail";
        // 获取配置的固定医院id并传参
        request.add("id", AppConfig.hospitalId);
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
        // A plain unpaged send, unlike the list tasks, which call refresh on a paged request.
        request.request();
    }

    @Override
    public final void loadMore() {
    }

    @Override
    public final boolean hasMore() {
        // Together with the empty loadMore, this means only one page ever exists.
        return false;
    }

    @Override
    public final Object parse(JSONObject jsonObject) {

        jsonObject = jsonObject.optJSONObject("hospital");

        HospitalDetail detail = new HospitalDetail(jsonObject);

        return detail;
    }

    @Override
    public final void onResult(Object object) {
        // The target must be a HospitalDetailActivity, or the cast throws ClassCastException.
        HospitalDetail hospitalDetail = (HospitalDetail) object;
        ((HospitalDetailActivity) getTarget()).showDetail(hospitalDetail);
    }

}
