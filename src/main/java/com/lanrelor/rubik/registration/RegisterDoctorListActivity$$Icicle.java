/*
 * Copies four RegisterDoctorListActivity fields into a Bundle and back: the department code,
 * department name and id strings, and the info model parcelable, each under BASE_KEY plus a
 * suffix.
 */
package com.lanrelor.rubik.registration;

import android.os.Bundle;

public final class RegisterDoctorListActivity$$Icicle {
    private static final String BASE_KEY = "com.lanrelor.rubik.registration.RegisterDoctorListActivity$$Icicle.";

    public static void saveInstanceState(RegisterDoctorListActivity target, Bundle state) {
        state.putString(BASE_KEY + "dept_code", target.deptCode);
        state.putString(BASE_KEY + "dept_name", target.deptName);
        state.putString(BASE_KEY + "id", target.id);
        state.putParcelable(BASE_KEY + "model", target.infoModel);
    }

    public static void restoreInstanceState(RegisterDoctorListActivity target, Bundle state) {
        // A null bundle means no saved state, so the fields keep their current values.
        if (state == null) {
            return;
        }
        target.deptCode = state.getString(BASE_KEY + "dept_code");
        target.deptName = state.getString(BASE_KEY + "dept_name");
        target.id = state.getString(BASE_KEY + "id");
        target.infoModel = state.getParcelable(BASE_KEY + "model");
    }

    private RegisterDoctorListActivity$$Icicle() {
    }
}
