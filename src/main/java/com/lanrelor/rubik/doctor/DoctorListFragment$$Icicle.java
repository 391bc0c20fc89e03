/*
 * Saves a DoctorListFragment's id and type into a Bundle and reads them back under keys prefixed
 * with this class name.
 */
package com.lanrelor.rubik.doctor;

import android.os.Bundle;

public final class DoctorListFragment$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.rubik.doctor.DoctorListFragment$$Icicle.";

  private DoctorListFragment$$Icicle() { }

  public static void saveInstanceState(DoctorListFragment target, Bundle state) {
    state.putLong(BASE_KEY + "id", target.id);
    state.putInt(BASE_KEY + "type", target.type);
  }

  public static void restoreInstanceState(DoctorListFragment target, Bundle state) {
    // A null bundle leaves the fields unchanged, and a missing key reads as 0.
    if (state != null) {
      target.id = state.getLong(BASE_KEY + "id");
      target.type = state.getInt(BASE_KEY + "type");
    }
  }
}
