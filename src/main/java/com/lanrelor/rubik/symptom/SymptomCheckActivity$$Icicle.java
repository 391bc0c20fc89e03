/*
 * Saves the activity's viewMode int into a Bundle and restores it, under a key prefixed with this
 * class's name.
 */
package com.lanrelor.rubik.symptom;

import android.os.Bundle;

public final class SymptomCheckActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.rubik.symptom.SymptomCheckActivity$$Icicle.";

  private SymptomCheckActivity$$Icicle() {
  }

  public static void saveInstanceState(SymptomCheckActivity target, Bundle state) {
    state.putInt(BASE_KEY + "viewMode", target.viewMode);
  }

  public static void restoreInstanceState(SymptomCheckActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    // A key missing from the bundle gives 0.
    target.viewMode = state.getInt(BASE_KEY + "viewMode");
  }
}
