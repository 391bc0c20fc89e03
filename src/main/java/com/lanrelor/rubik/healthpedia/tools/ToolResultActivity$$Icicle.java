/*
 * Saves ToolResultActivity's result string into a Bundle and reads it back, under a key prefixed
 * with this class name, so the text survives the activity being recreated.
 */
package com.lanrelor.rubik.healthpedia.tools;

import android.os.Bundle;

public final class ToolResultActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.rubik.healthpedia.tools.ToolResultActivity$$Icicle.";

  private ToolResultActivity$$Icicle() { }

  public static void saveInstanceState(ToolResultActivity target, Bundle state) {
    state.putString(BASE_KEY + "result", target.result);
  }

  public static void restoreInstanceState(ToolResultActivity target, Bundle state) {
    // A null Bundle means a fresh start, so the field is left as it is.
    if (state != null) {
      target.result = state.getString(BASE_KEY + "result");
    }
  }
}
