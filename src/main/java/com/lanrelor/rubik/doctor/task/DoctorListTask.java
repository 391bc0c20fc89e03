/*
 * Fetches the doctors of one department with a single AppHttpRequest on API "Z003002". The caller
 * builds the task and sets the department with setClassId; parse turns the response's "list" array
 * into ListItemDoctor objects, and onResult passes them to the DoctorListActivity held as the
 * target.
 */
package com.lanrelor.rubik.doctor.task;

import android.app.Activity;

import com.lanrelor.rubik.doctor.DoctorListActivity;
import com.lanrelor.rubik.doctor.model.ListItemDoctor;
import com.pelvofen.httpclient.adapter.AppHttpRequest;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.utils.ParseUtil;

/** The doctors of one department (Z003002), all at once. */
public class DoctorListTask extends RequestCallBackAdapter {

    public AppHttpRequest request;

    public DoctorListTask(Activity context, Object target) {
        super(context, target);
        request = new AppHttpRequest(context, this);
        request.apiName = "Z003002";
    }

    public final DoctorListTask setClassId(long classId) {
        // Sent as "dept_id"; returning this lets the call chain straight after the constructor.
        request.add("dept_id", classId);
        return this;
    }

    @Override
    public final Object parse(JSONObject response) {
        return ParseUtil.parseList(new ArrayList<ListItemDoctor>(), response.optJSONArray("list"), ListItemDoctor.class);
    }

    /**
     * The target must be a DoctorListActivity, or the cast in the body throws.
     */
    @Override
    public final void onResult(Object result) {
        ((DoctorListActivity) getTarget()).onDataLoaded(result);
    }
}
