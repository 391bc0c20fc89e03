/*
 * Handles the submit click for registration and for password reset. It checks the phone number,
 * then the password, then that both password fields match, and the first failure shows a toast and
 * stops. When the activity's action is "forget_pswd", it sends a ResetPassTask. Otherwise it sends
 * a UserRegisterTask with type "1", and adds the doctor code only when showDoctorCode is set. Both
 * tasks report back to the activity passed in.
 */
package com.lanrelor.rubik.user;

import android.view.View;

import com.lanrelor.guihanggy.R;
import com.lanrelor.rubik.user.task.ResetPassTask;
import com.lanrelor.rubik.user.task.UserRegisterTask;
import com.pelvofen.utils.AesUtils;
import com.pelvofen.valid.ValidUtils;

import zj.health.patient.utils.Toaster;

class UserRegisterActivity$2 implements View.OnClickListener {

    final UserRegisterActivity activity;

    UserRegisterActivity$2(UserRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (!ValidUtils.isValidPhone(activity.phoneEdit.getText().toString())) {
            Toaster.showShort(activity, R.string.valid_phone);
        } else if (!ValidUtils.isValidPassword(activity.passwordEdit.getText().toString())) {
            Toaster.showShort(activity, R.string.valid_pass);
        } else if (!ValidUtils.isSame(activity.passwordEdit.getText().toString(), activity.confirmPasswordEdit.getText().toString())) {
            Toaster.showShort(activity, R.string.valid_pass_same);
        } else if ("forget_pswd".equals(activity.action)) {
            ResetPassTask task = new ResetPassTask(activity, activity);
            String phone = activity.phoneEdit.getText().toString();
            // The verification code is not checked here and is sent exactly as typed.
            String valid = activity.verCodeEdit.getText().toString();
            String password = activity.passwordEdit.getText().toString();
            task.request.add("phone", phone);
            task.request.add("valid", valid);
            // Only the output of AesUtils.encrypt is added to the request, never the typed
            // password.
            task.request.add("password", AesUtils.encrypt(password));
            task.request.request();
        } else {
            UserRegisterTask task = new UserRegisterTask(activity, activity);
            String phone = activity.phoneEdit.getText().toString();
            String password = activity.passwordEdit.getText().toString();
            String valid = activity.verCodeEdit.getText().toString();
            task.request.add("phone", phone);
            task.request.add("password", AesUtils.encrypt(password));
            task.request.add("valid", valid);
            task.request.add("type", "1");
            if (UserCenterActivity.showDoctorCode) {
                String doctor = activity.doctorCodeEdit.getText().toString();
                task.request.add("doctor", doctor);
            }
            task.request.request();
        }
    }

}
