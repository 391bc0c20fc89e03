/*
 * Holds one department read from a JSON object by its snake_case keys. A null object leaves all
 * four fields null.
 */
package com.lanrelor.rubik.registration.model;

import org.json.JSONObject;

public class ListItemRegisterDepartModel {

    public String ageLimit;
    public String describe;
    public String deptId;
    public String deptName;

    public ListItemRegisterDepartModel(JSONObject object) {
        if (object != null) {
            // optString returns an empty string for a missing key rather than null.
            deptName = object.optString("dept_name");
            deptId = object.optString("dept_id");
            describe = object.optString("describe");
            ageLimit = object.optString("age_limit");
        }
    }
}
