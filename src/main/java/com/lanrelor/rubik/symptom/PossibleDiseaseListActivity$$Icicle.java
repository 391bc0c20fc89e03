/*
 * Saves the activity's symptomIds and questionOptionIds strings into a Bundle and restores them.
 * Each key is prefixed with this class's name so the keys do not collide with the activity's other
 * state.
 */
package com.lanrelor.rubik.symptom;

import android.os.Bundle;

public final class PossibleDiseaseListActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.rubik.symptom.PossibleDiseaseListActivity$$Icicle.";

  private PossibleDiseaseListActivity$$Icicle() {
  }

  public static void saveInstanceState(PossibleDiseaseListActivity target, Bundle state) {
    state.putString(BASE_KEY + "symptomIds", target.symptomIds);
    state.putString(BASE_KEY + "questionOptionIds", target.questionOptionIds);
  }

  public static void restoreInstanceState(PossibleDiseaseListActivity target, Bundle state) {
    // A null state, as on a first launch, leaves both fields with the values they already hold.
    if (state == null) {
      return;
    }
    // A key missing from the bundle gives null.
    target.symptomIds = state.getString(BASE_KEY + "symptomIds");
    target.questionOptionIds = state.getString(BASE_KEY + "questionOptionIds");
  }
}
