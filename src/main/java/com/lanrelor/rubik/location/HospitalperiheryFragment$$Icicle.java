/*
 * Saves HospitalperiheryFragment's type, longitude and latitude into a Bundle under keys prefixed
 * with this helper's class name, and restores them into the fragment's fields.
 */
package com.lanrelor.rubik.location;

import android.os.Bundle;

public final class HospitalperiheryFragment$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.rubik.location.HospitalperiheryFragment$$Icicle.";

  private HospitalperiheryFragment$$Icicle() {
  }

  public static void saveInstanceState(HospitalperiheryFragment target, Bundle state) {
    state.putInt(BASE_KEY + "type", target.type);
    state.putDouble(BASE_KEY + "longitude", target.longitude);
    state.putDouble(BASE_KEY + "latitude", target.latitude);
  }

  public static void restoreInstanceState(HospitalperiheryFragment target, Bundle state) {
    // With no bundle nothing is restored, and the fields keep their values.
    if (state == null) {
      return;
    }
    // A key missing from a non-null bundle reads back as 0 or 0.0.
    target.type = state.getInt(BASE_KEY + "type");
    target.longitude = state.getDouble(BASE_KEY + "longitude");
    target.latitude = state.getDouble(BASE_KEY + "latitude");
  }
}
