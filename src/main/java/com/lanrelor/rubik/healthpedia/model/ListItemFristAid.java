/*
 * Parsed with optLong and optString; toString returns name, which is the text ArrayAdapter rows
 * display.
 */
package com.lanrelor.rubik.healthpedia.model;

import org.json.JSONObject;

/**
 * 急救分类 / 急救知识
 */
public class ListItemFristAid {
    public long id;
    public String name;

    public ListItemFristAid(JSONObject json) {
        id = json.optLong("id");
        name = json.optString("name");
    }

    @Override
    public String toString() {
        return name;
    }
}
