package com.lanrelor.rubik.registration.model;

import org.json.JSONObject;

/** A booking just made: the id its detail is asked for by. */
public class RegisterResult {

    public int id;

    public RegisterResult(JSONObject object) {
        id = object.optInt("id");
    }
}
