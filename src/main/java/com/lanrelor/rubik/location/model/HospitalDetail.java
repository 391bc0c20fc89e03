/*
 * Holds a hospital's introduction, read field by field from one JSON object.
 */
package com.lanrelor.rubik.location.model;

import org.json.JSONObject;

/**
 * 医院简介
 */
public class HospitalDetail {

    public String name;
    public String place;
    public String traffic;
    public String web;
    public String phone;
    public String depart;
    public String description;

    /**
     * optString never throws, so a missing key gives an empty string rather than an error, and a
     * partial object still yields a usable instance.
     */
    public HospitalDetail(JSONObject json) {
        name = json.optString("name");
        place = json.optString("place");
        traffic = json.optString("traffic");
        web = json.optString("web");
        phone = json.optString("phone");
        depart = json.optString("depart");
        description = json.optString("description");
    }
}
