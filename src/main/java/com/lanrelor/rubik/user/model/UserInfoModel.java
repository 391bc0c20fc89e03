package com.lanrelor.rubik.user.model;

import org.json.JSONObject;

/**
 * The user's profile as U001007 answers it.
 */
public class UserInfoModel extends UserModel {

    public UserInfoModel(JSONObject json) {
        super(json);
    }
}
