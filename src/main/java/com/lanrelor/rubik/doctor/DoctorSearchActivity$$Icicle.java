/*
 * Saves DoctorSearchActivity's keyword into a Bundle and restores it, under a key made of this
 * class's full name plus the field name.
 */
package com.lanrelor.rubik.doctor;

import android.os.Bundle;

public final class DoctorSearchActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.rubik.doctor.DoctorSearchActivity$$Icicle.";

  private DoctorSearchActivity$$Icicle() { }

  public static void saveInstanceState(DoctorSearchActivity target, Bundle state) {
    state.putString(BASE_KEY + "keyword", target.keyword);
  }

  public static void restoreInstanceState(DoctorSearchActivity target, Bundle state) {
    // With a null state the keyword keeps its current value.
    if (state != null) {
      target.keyword = state.getString(BASE_KEY + "keyword");
    }
  }
}
