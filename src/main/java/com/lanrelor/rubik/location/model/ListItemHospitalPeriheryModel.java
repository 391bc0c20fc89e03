/*
 * Holds one place near the hospital, read from a JSON object.
 */
package com.lanrelor.rubik.location.model;

import org.json.JSONObject;

/**
 * 医院周边的一处地点，distance 为到医院的米数
 */
public class ListItemHospitalPeriheryModel {

    public String name;
    public double latitude;
    public double longitude;
    public int distance;

    /**
     * A missing latitude or longitude becomes NaN and a missing distance becomes 0, because
     * optDouble and optInt fall back to those values.
     */
    public ListItemHospitalPeriheryModel(JSONObject json) {
        name = json.optString("name");
        latitude = json.optDouble("latitude");
        longitude = json.optDouble("longitude");
        distance = json.optInt("distance");
    }
}
