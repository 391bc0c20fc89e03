package com.lanrelor.rubik.doctor.model;

import org.json.JSONObject;

/** A doctor in a list: of a department, or found by a search. */
public class ListItemDoctor {

    public long id;
    public String name;
    public String position;
    public String goodAt;
    public String photoUrl;

    public ListItemDoctor(JSONObject json) {
        id = json.optLong("id");
        name = json.optString("name");
        position = json.optString("position");
        goodAt = json.optString("good_at");
        photoUrl = json.optString("photo_url");
    }
}
