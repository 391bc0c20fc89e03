/*
 * Copies four RegisterActivity fields into a Bundle and back: the doctor name, department name and
 * doctor position strings, and the schedule parcelable. Each field is stored under BASE_KEY plus a
 * per-field suffix.
 */
package com.lanrelor.rubik.registration;

import android.os.Bundle;

public final class RegisterActivity$$Icicle {
    private static final String BASE_KEY = "com.lanrelor.rubik.registration.RegisterActivity$$Icicle.";

    public static void saveInstanceState(RegisterActivity target, Bundle state) {
        state.putString(BASE_KEY + "doctorName", target.doctorName);
        state.putParcelable(BASE_KEY + "schedule", target.schedule);
        state.putString(BASE_KEY + "deptName", target.deptName);
        state.putString(BASE_KEY + "doctorPositon", target.doctorPosition);
    }

    public static void restoreInstanceState(RegisterActivity target, Bundle state) {
        // A null bundle means nothing was saved, so restoring leaves the activity's fields as they
        // are.
        if (state == null) {
            return;
        }
        target.doctorName = state.getString(BASE_KEY + "doctorName");
        target.schedule = state.getParcelable(BASE_KEY + "schedule");
        target.deptName = state.getString(BASE_KEY + "deptName");
        // The key suffix must stay identical to the one used in saveInstanceState, or the position
        // comes back null.
        target.doctorPosition = state.getString(BASE_KEY + "doctorPositon");
    }

    private RegisterActivity$$Icicle() {
    }
}
