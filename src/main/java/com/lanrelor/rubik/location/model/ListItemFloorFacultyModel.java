/*
 * List row model built from one JSON object, which chooses view type 0 or 1 and the text to
 * display.
 */
package com.lanrelor.rubik.location.model;

import org.json.JSONObject;

import zj.health.patient.model.MultiTypeViewTypeListener;

public class ListItemFloorFacultyModel implements MultiTypeViewTypeListener{

    public int viewType;
    public String text;

    public ListItemFloorFacultyModel(JSONObject json) {
        // The checks run in order, and build_name wins. Floor together with faculty_name gives
        // type 1 joined by three spaces, as in "3F   Surgery". Floor alone gives type 0, and
        // faculty_name alone gives type 1. With none of these keys, viewType stays 0 and text
        // stays null.
        if(json.has("build_name")){
            viewType = 0;
            text = json.optString("build_name");
        }else if(json.has("floor") && json.has("faculty_name")){
            viewType = 1;
            text = json.optString("floor")+"   "+json.optString("faculty_name");
        }
        else if(json.has("floor")){
            viewType = 0;
            text = json.optString("floor");
        }else if(json.has("faculty_name")){
            viewType = 1;
            text = json.optString("faculty_name");
        }
    }

    @Override
    public final int getViewType() {
        return viewType;
    }
}
