/*
 * Saves DiseaseSearchActivity's keyword into a Bundle and restores it, under a key made of this
 * class's full name plus the field name.
 */
package com.lanrelor.rubik.disease.activity.search;

import android.os.Bundle;

public final class DiseaseSearchActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.rubik.disease.activity.search.DiseaseSearchActivity$$Icicle.";

  private DiseaseSearchActivity$$Icicle() { }

  public static void saveInstanceState(DiseaseSearchActivity target, Bundle state) {
    state.putString(BASE_KEY + "keyword", target.keyword);
  }

  public static void restoreInstanceState(DiseaseSearchActivity target, Bundle state) {
    // With a null state the keyword keeps its current value.
    if (state != null) {
      target.keyword = state.getString(BASE_KEY + "keyword");
    }
  }
}
