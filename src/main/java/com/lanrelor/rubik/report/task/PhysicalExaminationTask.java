/*
 * Loads pages of physical examination records for a ReportExaminationListFragment through the
 * paged request it owns, delegating refresh, loadMore and hasMore to it. parse builds
 * PhysicalExaminationModel objects from the response's list array, and onResult passes them to the
 * fragment's showResults.
 */
package com.lanrelor.rubik.report.task;

import android.app.Activity;

import com.lanrelor.rubik.report.ReportExaminationListFragment;
import com.lanrelor.rubik.report.model.PhysicalExaminationModel;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.utils.ParseUtil;

public class PhysicalExaminationTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    
    public AppHttpPageRequest pageRequest = null;

    public PhysicalExaminationTask(Activity activity, Object target) {
        super(activity, target);
        pageRequest = new AppHttpPageRequest(activity, this);
        pageRequest.apiName = "C001002";
    }

    @Override
    public final Object parse(JSONObject response) {
        ArrayList results = new ArrayList();
        // The return value of parseList is not used. The method returns the results list it
        // created and passed in, so it never returns null.
        ParseUtil.parseList(results, response.optJSONArray("list"), PhysicalExaminationModel.class);
        return results;
    }

    @Override
    public final void onResult(Object result) {
        ArrayList list = (ArrayList) result;
        // Any other target type gets nothing, and a result that is not an ArrayList would already
        // have failed at the cast above.
        if (target instanceof ReportExaminationListFragment) {
            ((ReportExaminationListFragment)target).showResults(list);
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
