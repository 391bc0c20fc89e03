package com.lanrelor.rubik.doctor.model;

import org.json.JSONObject;

/** A department of the hospital (Z007002). */
public class ListItemDepartModel {

    public long id;
    public String name;

    public ListItemDepartModel(JSONObject json) {
        id = json.optLong("id");
        name = json.optString("name");
    }
}
