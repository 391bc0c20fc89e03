/*
 * Saves DoctorDetailActivity's classId and className into a Bundle and restores them, each under a
 * key made of this class's full name plus the field's name.
 */
package com.lanrelor.rubik.doctor;

import android.os.Bundle;

public final class DoctorDetailActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.rubik.doctor.DoctorDetailActivity$$Icicle.";

  private DoctorDetailActivity$$Icicle() { }

  public static void saveInstanceState(DoctorDetailActivity target, Bundle state) {
    state.putLong(BASE_KEY + "class_id", target.classId);
    state.putString(BASE_KEY + "class_name", target.className);
  }

  public static void restoreInstanceState(DoctorDetailActivity target, Bundle state) {
    // With a null state both fields keep their current values.
    if (state != null) {
      target.classId = state.getLong(BASE_KEY + "class_id");
      target.className = state.getString(BASE_KEY + "class_name");
    }
  }
}
