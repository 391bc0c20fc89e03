/*
 * Copies the activity's schedule and its doctor and department strings into a Bundle and back
 * again, each under a fixed class-qualified prefix. The key strings are spelled the same in both
 * methods, and any rename must be made in both or restored fields come back null.
 */
package com.lanrelor.rubik.registration;

import android.os.Bundle;

import com.lanrelor.rubik.registration.model.ListItemRegisterDoctorSchedule;

/**
 * Helper class to automatically save and restore fields in RegisterWithBoundTreatecardActivity.
 */
public final class RegisterWithBoundTreatecardActivity$$Icicle {
  /**
   * Prefixing every key keeps these entries apart from other keys that share the same Bundle.
   */
  private static final String BASE_KEY = "com.lanrelor.rubik.registration.RegisterWithBoundTreatecardActivity$$Icicle.";

  private RegisterWithBoundTreatecardActivity$$Icicle() {
  }

  public static void saveInstanceState(RegisterWithBoundTreatecardActivity target, Bundle state) {
    state.putParcelable(BASE_KEY + "schedule", target.schedule);
    state.putString(BASE_KEY + "doctorPositon", target.doctorPosition);
    state.putString(BASE_KEY + "doctorName", target.doctorName);
    state.putString(BASE_KEY + "deptName", target.deptName);
  }

  public static void restoreInstanceState(RegisterWithBoundTreatecardActivity target, Bundle state) {
    // A null bundle means nothing was saved, so the target's fields are left unchanged.
    if (state == null) {
      return;
    }
    target.schedule = state.getParcelable(BASE_KEY + "schedule");
    target.doctorPosition = state.getString(BASE_KEY + "doctorPositon");
    target.doctorName = state.getString(BASE_KEY + "doctorName");
    target.deptName = state.getString(BASE_KEY + "deptName");
  }
}
