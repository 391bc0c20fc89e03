/*
 * Stores AssaySearchActivity's keyword in a Bundle under a key prefixed with this helper's class
 * name, and reads it back into the activity.
 */
package com.lanrelor.rubik.healthpedia.assay;

import android.os.Bundle;

/**
 * Helper class to save and restore state for class {@link com.lanrelor.rubik.healthpedia.assay.AssaySearchActivity}.
 */
public final class AssaySearchActivity$$Icicle {
  private AssaySearchActivity$$Icicle() {
  }

  /**
   * The prefix keeps this key apart from other entries in the same bundle; save and restore must
   * build the identical string.
   */
  private static final java.lang.String BASE_KEY = "com.lanrelor.rubik.healthpedia.assay.AssaySearchActivity$$Icicle.";

  public static void saveInstanceState(com.lanrelor.rubik.healthpedia.assay.AssaySearchActivity target, Bundle state) {
    state.putString(BASE_KEY + "keyword", target.keyword);
  }

  public static void restoreInstanceState(com.lanrelor.rubik.healthpedia.assay.AssaySearchActivity target, Bundle state) {
    // A null bundle means nothing was saved, so keyword keeps its current value.
    if (state == null) {
      return;
    }
    target.keyword = state.getString(BASE_KEY + "keyword");
  }
}
