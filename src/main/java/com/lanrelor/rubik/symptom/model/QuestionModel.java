/*
 * Builds a self-check question from JSON: its title and one ListItemQuestionItem per entry of
 * "options".
 */
package com.lanrelor.rubik.symptom.model;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.utils.ParseUtil;

/**
 * A self-check question and its answers (ListItemQuestionItem).
 */
public class QuestionModel {

    public String title;
    /**
     * Holds the ListItemQuestionItem objects parsed from "options", in reply order.
     */
    public ArrayList items;

    public QuestionModel(JSONObject json) {
        title = json.optString("title");
        items = ParseUtil.parseList(null, json.optJSONArray("options"), ListItemQuestionItem.class);
    }
}
