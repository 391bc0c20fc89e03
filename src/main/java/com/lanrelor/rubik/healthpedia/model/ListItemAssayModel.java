/*
 * Parsed with optLong and optString; toString returns name, which is the text ArrayAdapter rows
 * display.
 */
package com.lanrelor.rubik.healthpedia.model;

import org.json.JSONObject;

/**
 * 检验项目分类 / 检验项目
 */
public class ListItemAssayModel {
    public long id;
    public String name;

    public ListItemAssayModel(JSONObject json) {
        id = json.optLong("id");
        name = json.optString("name");
    }

    @Override
    public String toString() {
        return name;
    }
}
