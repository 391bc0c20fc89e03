/*
 * Saves and restores the five doctor and department strings of RegisterDoctorScheduleActivity in a
 * Bundle. Each value is stored under BASE_KEY plus a field name, which keeps these keys apart from
 * other classes' entries. Both methods must use the same suffix for a field; otherwise the restore
 * reads an absent key and sets that field to null.
 */
package com.lanrelor.rubik.registration;

import android.os.Bundle;

public final class RegisterDoctorScheduleActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.rubik.registration.RegisterDoctorScheduleActivity$$Icicle.";

  /**
   * The Bundle must be non-null, but null field values are stored as they are.
   */
  public static void saveInstanceState(RegisterDoctorScheduleActivity target, Bundle state) {
    state.putString(BASE_KEY + "doctorName", target.doctorName);
    state.putString(BASE_KEY + "deptId", target.deptId);
    state.putString(BASE_KEY + "deptName", target.deptName);
    state.putString(BASE_KEY + "doctorId", target.doctorId);
    state.putString(BASE_KEY + "doctorPosition", target.doctorPosition);
  }

  public static void restoreInstanceState(RegisterDoctorScheduleActivity target, Bundle state) {
    // A null Bundle leaves all fields as they were, while a Bundle that lacks a key sets that
    // field to null.
    if (state == null) {
      return;
    }
    target.doctorName = state.getString(BASE_KEY + "doctorName");
    target.deptId = state.getString(BASE_KEY + "deptId");
    target.deptName = state.getString(BASE_KEY + "deptName");
    target.doctorId = state.getString(BASE_KEY + "doctorId");
    target.doctorPosition = state.getString(BASE_KEY + "doctorPosition");
  }

  private RegisterDoctorScheduleActivity$$Icicle() {
  }
}
