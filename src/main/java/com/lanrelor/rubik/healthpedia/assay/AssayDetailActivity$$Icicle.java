/*
 * Saves the activity's classId and className to a Bundle and restores both, each under this
 * class's name plus the field name.
 */
package com.lanrelor.rubik.healthpedia.assay;

import android.os.Bundle;

public final class AssayDetailActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.rubik.healthpedia.assay.AssayDetailActivity$$Icicle.";

  private AssayDetailActivity$$Icicle() { }

  public static void saveInstanceState(AssayDetailActivity target, Bundle state) {
    state.putLong(BASE_KEY + "classId", target.classId);
    state.putString(BASE_KEY + "className", target.className);
  }

  public static void restoreInstanceState(AssayDetailActivity target, Bundle state) {
    if (state != null) {
      // Absent keys give classId 0 and className null.
      target.classId = state.getLong(BASE_KEY + "classId");
      target.className = state.getString(BASE_KEY + "className");
    }
  }
}
