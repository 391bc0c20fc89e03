package com.lanrelor.rubik.registration.model;

import org.json.JSONObject;

/** One of the user's sequence numbers (CA001001): the number, its department and doctor. */
public class SequenceNumModel {

    public String sequenceNum;
    public String doctName;
    public String deptName;

    public SequenceNumModel(JSONObject object) {
        sequenceNum = object.optString("sequence_num");
        doctName = object.optString("doct_name");
        deptName = object.optString("dept_name");
    }
}
