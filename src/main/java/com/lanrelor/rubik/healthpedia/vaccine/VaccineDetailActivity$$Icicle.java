/*
 * Copies VaccineDetailActivity's classId and className into a Bundle and back. Each key is this
 * class's full name plus the field name, so the entries stay apart from other keys in the same
 * Bundle.
 */
package com.lanrelor.rubik.healthpedia.vaccine;

import android.os.Bundle;

/**
 * Saves and restores the state fields of {@link VaccineDetailActivity}.
 */
public final class VaccineDetailActivity$$Icicle {
  private VaccineDetailActivity$$Icicle() {
  }

  private static final java.lang.String BASE_KEY = "com.lanrelor.rubik.healthpedia.vaccine.VaccineDetailActivity$$Icicle.";

  public static void saveInstanceState(com.lanrelor.rubik.healthpedia.vaccine.VaccineDetailActivity target, Bundle state) {
    state.putLong(BASE_KEY + "id", target.classId);
    state.putString(BASE_KEY + "name", target.className);
  }

  public static void restoreInstanceState(com.lanrelor.rubik.healthpedia.vaccine.VaccineDetailActivity target, Bundle state) {
    // On a first launch the Bundle is null, and the fields are left unchanged.
    if (state == null) {
      return;
    }
    // A key that is missing from the Bundle reads back as 0 for the long and null for the string.
    target.classId = state.getLong(BASE_KEY + "id");
    target.className = state.getString(BASE_KEY + "name");
  }
}
