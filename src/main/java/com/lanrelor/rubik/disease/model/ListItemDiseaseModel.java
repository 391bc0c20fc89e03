package com.lanrelor.rubik.disease.model;

import org.json.JSONObject;

/** A row of the disease lists: a disease, or the body part or department that groups diseases. */
public class ListItemDiseaseModel {

    public long id;
    public String name;

    public ListItemDiseaseModel(JSONObject object) {
        id = object.optLong("id");
        name = object.optString("name");
    }
}
