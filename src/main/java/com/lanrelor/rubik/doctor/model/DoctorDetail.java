package com.lanrelor.rubik.doctor.model;

import org.json.JSONObject;

/** A doctor's detail (Z003004): who, what they treat, and when, where and for how much they see patients. */
public class DoctorDetail {

    public String name;
    public String position;
    public String goodAt;
    public String outPatientTime;
    public String outPatientPlace;
    public String outPatientFee;
    public String photoUrl;

    public DoctorDetail(JSONObject json) {
        name = json.optString("name");
        position = json.optString("position");
        goodAt = json.optString("good_at");
        outPatientTime = json.optString("out_patient_time");
        outPatientPlace = json.optString("out_patient_place");
        outPatientFee = json.optString("out_patient_fee");
        photoUrl = json.optString("photo_url");
    }
}
