/*
 * Loads pages of assay records for a ReportAssayListFragment. A paged request built around this
 * task carries the api name, and refresh, loadMore and hasMore all go to it. parse turns each
 * response's assay_list array into PhysicalMircoAssayModel objects, and onResult hands that list
 * to the fragment.
 */
package com.lanrelor.rubik.report.task;

import android.app.Activity;

import com.lanrelor.rubik.report.ReportAssayListFragment;
import com.lanrelor.rubik.report.model.PhysicalMircoAssayModel;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.utils.ParseUtil;

public class PhysicalAssayTask extends RequestCallBackAdapter implements ListPagerRequestListener{

    /**
     * Built in the constructor with this task as its callback, so the paging calls below work only
     * after construction.
     */
    public AppHttpPageRequest pageRequest = null;
    
    public PhysicalAssayTask(Activity activity, Object target){
        super(activity, target);
        pageRequest = new AppHttpPageRequest(activity, this);
        pageRequest.apiName = "C001002";
    }
    
    @Override
    public final Object parse(JSONObject response) {
        return ParseUtil.parseList(new ArrayList(), response.optJSONArray("assay_list"), PhysicalMircoAssayModel.class);
       
    }

    @Override
    public final void onResult(Object result) {
        ArrayList list = (ArrayList) result;
        // If target is not that fragment type, the result is dropped without error. The cast above
        // requires an ArrayList result.
        if (target instanceof ReportAssayListFragment) {
            ((ReportAssayListFragment)target).onLoadFinish(list);
        }
    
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
