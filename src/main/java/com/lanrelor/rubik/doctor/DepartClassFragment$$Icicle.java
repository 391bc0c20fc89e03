/*
 * Saves a DepartClassFragment's type and id into a Bundle and reads them back. Each key is
 * prefixed with this class name so it does not clash with other entries.
 */
package com.lanrelor.rubik.doctor;

import android.os.Bundle;

public final class DepartClassFragment$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.rubik.doctor.DepartClassFragment$$Icicle.";

  private DepartClassFragment$$Icicle() { }

  public static void saveInstanceState(DepartClassFragment target, Bundle state) {
    state.putInt(BASE_KEY + "type", target.type);
    state.putLong(BASE_KEY + "id", target.id);
  }

  public static void restoreInstanceState(DepartClassFragment target, Bundle state) {
    // A null bundle leaves the fields unchanged, and a missing key reads as 0.
    if (state != null) {
      target.type = state.getInt(BASE_KEY + "type");
      target.id = state.getLong(BASE_KEY + "id");
    }
  }
}
