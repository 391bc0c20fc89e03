/*
 * Saves and restores DetailFragment's id and type in a Bundle, under keys prefixed with this
 * class's name so they stay apart from other entries.
 */
package com.lanrelor.rubik.healthpedia;

import android.os.Bundle;

public final class DetailFragment$$Icicle {
  private static final java.lang.String BASE_KEY = "com.lanrelor.rubik.healthpedia.DetailFragment$$Icicle.";

  private DetailFragment$$Icicle() {
  }

  public static void saveInstanceState(com.lanrelor.rubik.healthpedia.DetailFragment target, Bundle outState) {
    outState.putLong(BASE_KEY + "id", target.id);
    outState.putInt(BASE_KEY + "type", target.type);
  }

  public static void restoreInstanceState(com.lanrelor.rubik.healthpedia.DetailFragment target, Bundle state) {
    // A null state leaves the target's id and type as they were.
    if (state != null) {
      target.id = state.getLong(BASE_KEY + "id");
      target.type = state.getInt(BASE_KEY + "type");
    }
  }
}
