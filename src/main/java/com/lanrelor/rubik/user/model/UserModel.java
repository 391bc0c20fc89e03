package com.lanrelor.rubik.user.model;

import android.content.Context;

import com.lanrelor.resource.AppConfig;

import org.json.JSONObject;

/**
 * The logged-in user as the server describes it; save keeps it in the user's secure prefs,
 * where the screens read it.
 */
public class UserModel {

    public String id;
    public String account;
    public String realName;
    public String idCard;
    public String treateCard;
    public String address;
    /** "1" male, "2" female */
    public String sex;

    public UserModel() {
    }

    public UserModel(JSONObject json) {
        id = json.optString("id");
        account = json.optString("account");
        realName = json.optString("name");
        idCard = json.optString("id_card");
        treateCard = json.optString("treate_card");
        address = json.optString("address");
        sex = json.optString("sex");
    }

    public void save(Context context) {
        AppConfig config = AppConfig.getInstance(context);
        config.putSecureValue("real_name", realName);
        config.putSecureValue("id_card", idCard);
        config.putSecureValue("treate_card", treateCard);
        config.putSecureValue("addresss", address);
        config.putPref("user_sex", sex);
    }
}
