/*
 * Fetches one lab report through a paged request named by its api code and shows it in the owning
 * ReportJYActivity. parse wraps the whole response in a ReportJYModel, and onResult passes that
 * model to the activity's showReport.
 */
package com.lanrelor.rubik.report.task;

import android.app.Activity;

import com.lanrelor.rubik.report.ReportJYActivity;
import com.lanrelor.rubik.report.model.ReportJYModel;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class ReportJYTask extends RequestCallBackAdapter implements ListPagerRequestListener{

    public AppHttpPageRequest pageRequest = null;
    
    public ReportJYTask(Activity activity, Object target){
        super(activity, target);
        pageRequest = new AppHttpPageRequest(activity, this);
        pageRequest.apiName = "C010002";
    }

    @Override
    public final Object parse(JSONObject response) {
        // The full response object is treated as the report, not a nested key, so the header
        // fields and assayItme must sit at its top level.
        return new ReportJYModel(response);
    }

    @Override
    public final void onResult(Object result) {
        // getActivity() is cast without a type check, so this task must be created with a
        // ReportJYActivity.
        ReportJYModel model = (ReportJYModel) result;
        ((ReportJYActivity)getActivity()).showReport(model);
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
