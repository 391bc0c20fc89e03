/*
 * Parsed with optLong and optString; toString returns name, which is the text ArrayAdapter rows
 * display.
 */
package com.lanrelor.rubik.healthpedia.model;

import org.json.JSONObject;

/**
 * 疫苗
 */
public class ListItemVaccineModel {
    public long id;
    public String name;

    public ListItemVaccineModel(JSONObject json) {
        id = json.optLong("id");
        name = json.optString("name");
    }

    @Override
    public String toString() {
        return name;
    }
}
