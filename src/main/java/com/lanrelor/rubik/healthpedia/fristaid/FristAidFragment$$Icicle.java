/*
 * Saves a FristAidFragment's id and type fields into a Bundle and restores them from it. Each
 * field is stored under BASE_KEY followed by the field name.
 */
package com.lanrelor.rubik.healthpedia.fristaid;

import android.os.Bundle;

/**
 * Helper class to save and restore state for class {@link com.lanrelor.rubik.healthpedia.fristaid.FristAidFragment}.
 */
public final class FristAidFragment$$Icicle {
  private FristAidFragment$$Icicle() {
  }

  /**
   * The class-name prefix keeps these keys apart from any other entries in the same Bundle.
   */
  private static final java.lang.String BASE_KEY = "com.lanrelor.rubik.healthpedia.fristaid.FristAidFragment$$Icicle.";

  public static void saveInstanceState(com.lanrelor.rubik.healthpedia.fristaid.FristAidFragment target, Bundle state) {
    state.putLong(BASE_KEY + "id", target.id);
    state.putInt(BASE_KEY + "type", target.type);
  }

  public static void restoreInstanceState(com.lanrelor.rubik.healthpedia.fristaid.FristAidFragment target, Bundle state) {
    // A null Bundle leaves id and type as they were. Keys missing from a non-null Bundle give 0
    // for both.
    if (state == null) {
      return;
    }
    target.id = state.getLong(BASE_KEY + "id");
    target.type = state.getInt(BASE_KEY + "type");
  }
}
