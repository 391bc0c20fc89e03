/*
 * Saves classId and className into a Bundle and back, each keyed by this class's name plus the
 * field name so they don't mix with other screens' keys.
 */
package com.lanrelor.rubik.healthpedia.fristaid;

import android.os.Bundle;

public final class FristAidSecondListActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.rubik.healthpedia.fristaid.FristAidSecondListActivity$$Icicle.";

  private FristAidSecondListActivity$$Icicle() { }

  public static void saveInstanceState(FristAidSecondListActivity target, Bundle state) {
    state.putLong(BASE_KEY + "classId", target.classId);
    state.putString(BASE_KEY + "className", target.className);
  }

  public static void restoreInstanceState(FristAidSecondListActivity target, Bundle state) {
    if (state != null) {
      // Missing keys read as 0 and null.
      target.classId = state.getLong(BASE_KEY + "classId");
      target.className = state.getString(BASE_KEY + "className");
    }
  }
}
