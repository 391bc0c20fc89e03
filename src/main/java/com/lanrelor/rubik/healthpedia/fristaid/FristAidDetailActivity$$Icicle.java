/*
 * Saves FristAidDetailActivity's class_id and class_name fields into a Bundle and restores them
 * from it. Each field is stored under a key made of BASE_KEY plus the field name.
 */
package com.lanrelor.rubik.healthpedia.fristaid;

import android.os.Bundle;

/**
 * Helper class to save and restore state for class {@link com.lanrelor.rubik.healthpedia.fristaid.FristAidDetailActivity}.
 */
public final class FristAidDetailActivity$$Icicle {
  private FristAidDetailActivity$$Icicle() {
  }

  /**
   * Prefixing every key with the full class name keeps these entries from clashing with other keys
   * in the same Bundle.
   */
  private static final java.lang.String BASE_KEY = "com.lanrelor.rubik.healthpedia.fristaid.FristAidDetailActivity$$Icicle.";

  public static void saveInstanceState(com.lanrelor.rubik.healthpedia.fristaid.FristAidDetailActivity target, Bundle state) {
    state.putLong(BASE_KEY + "class_id", target.class_id);
    state.putString(BASE_KEY + "class_name", target.class_name);
  }

  public static void restoreInstanceState(com.lanrelor.rubik.healthpedia.fristaid.FristAidDetailActivity target, Bundle state) {
    // A null Bundle leaves the fields unchanged. A Bundle without these keys gives 0 for class_id
    // and null for class_name.
    if (state == null) {
      return;
    }
    target.class_id = state.getLong(BASE_KEY + "class_id");
    target.class_name = state.getString(BASE_KEY + "class_name");
  }
}
