/*
 * Keeps classId and className across recreation by writing both into a Bundle under keys prefixed
 * with this class's name, then reading them back.
 */
package com.lanrelor.rubik.healthpedia.assay;

import android.os.Bundle;

public final class AssayThridListActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.rubik.healthpedia.assay.AssayThridListActivity$$Icicle.";

  private AssayThridListActivity$$Icicle() { }

  public static void saveInstanceState(AssayThridListActivity target, Bundle state) {
    state.putLong(BASE_KEY + "classId", target.classId);
    state.putString(BASE_KEY + "className", target.className);
  }

  public static void restoreInstanceState(AssayThridListActivity target, Bundle state) {
    // Restoring does nothing without a saved Bundle.
    if (state != null) {
      target.classId = state.getLong(BASE_KEY + "classId");
      target.className = state.getString(BASE_KEY + "className");
    }
  }
}
