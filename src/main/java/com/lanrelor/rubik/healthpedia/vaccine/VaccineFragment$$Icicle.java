/*
 * Saves VaccineFragment's month, year, scope and day into a Bundle and restores them. Each key is
 * this class's full name plus the field name, so these entries cannot clash with other keys in the
 * same Bundle.
 */
package com.lanrelor.rubik.healthpedia.vaccine;

import android.os.Bundle;

/**
 * Saves and restores the state fields of {@link VaccineFragment}.
 */
public final class VaccineFragment$$Icicle {
  private VaccineFragment$$Icicle() {
  }

  private static final java.lang.String BASE_KEY = "com.lanrelor.rubik.healthpedia.vaccine.VaccineFragment$$Icicle.";

  public static void saveInstanceState(com.lanrelor.rubik.healthpedia.vaccine.VaccineFragment target, Bundle state) {
    state.putLong(BASE_KEY + "month", target.month);
    state.putLong(BASE_KEY + "year", target.year);
    state.putLong(BASE_KEY + "scope", target.scope);
    state.putLong(BASE_KEY + "day", target.day);
  }

  public static void restoreInstanceState(com.lanrelor.rubik.healthpedia.vaccine.VaccineFragment target, Bundle state) {
    // A null state returns at once and leaves the fragment's current values as they are.
    if (state == null) {
      return;
    }
    // Keys missing from the Bundle read back as 0, because getLong defaults to 0.
    target.month = state.getLong(BASE_KEY + "month");
    target.year = state.getLong(BASE_KEY + "year");
    target.scope = state.getLong(BASE_KEY + "scope");
    target.day = state.getLong(BASE_KEY + "day");
  }
}
