/*
 * Fetches the current user's profile from endpoint U001007 and fills the edit-profile screen with
 * it. The constructor builds the request with this task as its callback, and refresh() sends it.
 * parse() turns the JSON reply into a UserInfoModel. onResult() copies that model into the
 * screen's fields, then saves a UserModel built from the same values.
 */
package com.lanrelor.rubik.user.task;

import android.app.Activity;

import com.lanrelor.resource.AppConfig;
import com.lanrelor.rubik.user.UpdateUserInfoActivity;
import com.lanrelor.rubik.user.model.UserInfoModel;
import com.lanrelor.rubik.user.model.UserModel;
import com.pelvofen.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class GetUserInfoTask extends RequestCallBackAdapter implements ListPagerRequestListener {

    public AppHttpRequest request;

    @Override
    public final int getSuccessTipRes() {
        return 0;
    }

    @Override
    public final int getErrorTipRes() {
        return -1;
    }

    @Override
    public final void refresh() {
        request.request();
    }

    @Override
    public final void onCancel() {

    }

    @Override
    public final boolean shouldRetry() {
        return false;
    }

    @Override
    public final Object parse(JSONObject json) {
        // The profile may arrive wrapped in a "user" object or as the top-level JSON itself, and
        // both shapes are read into the same model.
        if (json.has("user")) {
            return new UserInfoModel(json.optJSONObject("user"));
        } else {
            return new UserInfoModel(json);
        }
    }

    @Override
    public final void onResult(Object obj) {
        UserInfoModel user = (UserInfoModel) obj;
        // Only an UpdateUserInfoActivity target gets its fields filled and the model saved; any
        // other target leaves the result unused.
        if (target instanceof UpdateUserInfoActivity) {
            UpdateUserInfoActivity act = (UpdateUserInfoActivity) target;
            if (user != null) {
                act.nameEdit.setText(user.realName);
                act.idCardEdit.setText(user.idCard);
                act.treateCardEdit.setText(user.treateCard);
                act.addressEdit.setText(user.address);

                // Sex is kept as a string: "1" checks the male button, and any other value, null
                // included, checks the female button.
                if ("1".equals(user.sex)) {
                    act.maleRadio.setChecked(true);
                } else {
                    act.femaleRadio.setChecked(true);
                }
            } else {
                // Without a parsed user, the fields fall back to values kept in the activity's
                // secure config, with sex read from the plain preferences.
                String idCard = act.appConfig.getSecureValue("id_card");
                String realName = act.appConfig.getSecureValue("real_name");
                String treateCard = act.appConfig.getSecureValue("treate_card");

                act.addressEdit.setText(act.appConfig.getSecureValue("addresss"));
                if ("1".equals(AppConfig.readPref("user_sex"))) {
                    act.maleRadio.setChecked(true);
                } else {
                    act.femaleRadio.setChecked(true);
                }
                act.nameEdit.setText(realName);
                act.idCardEdit.setText(idCard);
                act.treateCardEdit.setText(treateCard);
            }
            // The profile is also copied field by field into a UserModel and saved against the
            // activity.
            UserModel userModel = new UserModel();
            userModel.id = user.id;
            userModel.address = user.address;
            userModel.account = user.account;
            userModel.realName = user.realName;
            userModel.idCard = user.idCard;
            userModel.treateCard = user.treateCard;
            userModel.sex = user.sex;
            userModel.save(act);
        }
    }

    public GetUserInfoTask(Activity act, Object tag) {
        super(act, tag);
        // The request reports back to this task, so parse() and onResult() here run as its
        // callbacks.
        request = new AppHttpRequest(act, this);
        request.apiName = "U001007";
    }
}
