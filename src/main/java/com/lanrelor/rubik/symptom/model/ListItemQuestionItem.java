package com.lanrelor.rubik.symptom.model;

import org.json.JSONObject;

/**
 * An answer of a self-check question; disabled when it fits none of the diseases the symptoms point at.
 */
public class ListItemQuestionItem {

    public long id;
    public String text;
    public boolean disabled;

    public ListItemQuestionItem(JSONObject json) {
        id = json.optLong("id");
        text = json.optString("text");
        disabled = json.optBoolean("disabled");
    }
}
