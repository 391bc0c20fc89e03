package com.lanrelor.rubik.registration.model;

import org.json.JSONObject;

/** One slot (号源) of a schedule: its source id and its time. */
public class DoctorScheduleTimePair {

    public String sourceId;
    public String time;

    public DoctorScheduleTimePair(String sourceId, String time) {
        this.sourceId = sourceId;
        this.time = time;
    }

    public DoctorScheduleTimePair(JSONObject object) {
        this(object.optString("source"), object.optString("time"));
    }
}
