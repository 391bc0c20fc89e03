/*
 * Holds one doctor read from a JSON object by snake_case keys. A null object leaves every field
 * null.
 */
package com.lanrelor.rubik.registration.model;

import org.json.JSONObject;

public class ListItemRegisterDoctorModel {

    public String doctId;
    public String doctName;
    public String doctPosition;
    public String id;

    public ListItemRegisterDoctorModel(JSONObject object) {
        if (object != null) {
            // id and doct_id are separate keys and go into separate fields.
            id = object.optString("id");
            doctId = object.optString("doct_id");
            doctName = object.optString("doct_name");
            doctPosition = object.optString("doct_position");
        }
    }

}
