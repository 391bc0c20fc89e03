package com.lanrelor.rubik.symptom.task;

import android.app.Activity;

import com.lanrelor.rubik.symptom.PossiableDiseaseFragment;
import com.lanrelor.rubik.symptom.model.QuestionModel;
import com.pelvofen.httpclient.adapter.AppHttpRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.utils.ParseUtil;

/**
 * The names of the diseases that the chosen symptoms (and the answers) point at, most matches first;
 * while no question is answered, with the questions that may tell them apart.
 */
public class PossibleDiseaseListTask extends RequestCallBackAdapter {

    public AppHttpRequest request;
    private ArrayList questions;

    public PossibleDiseaseListTask(Activity activity, Object target) {
        super(activity, target);
        request = new AppHttpRequest(activity, this);
        request.apiName = "Z010002";
    }

    @Override
    public final Object parse(JSONObject json) {
        questions = ParseUtil.parseList(null, json.optJSONArray("question_list"), QuestionModel.class);
        JSONArray list = json.optJSONArray("list");
        ArrayList names = new ArrayList();
        for (int i = 0; list != null && i < list.length(); i++) {
            names.add(list.optJSONObject(i).optString("name"));
        }
        return names;
    }

    @Override
    public final void onResult(Object result) {
        ((PossiableDiseaseFragment) target).onLoadFinish(questions, (ArrayList) result);
    }
}
