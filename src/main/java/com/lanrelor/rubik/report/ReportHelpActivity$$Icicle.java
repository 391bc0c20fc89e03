/*
 * Saves ReportHelpActivity's int type into a Bundle and reads it back, under a key prefixed with
 * this class name.
 */
package com.lanrelor.rubik.report;

import android.os.Bundle;

public final class ReportHelpActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.rubik.report.ReportHelpActivity$$Icicle.";

  private ReportHelpActivity$$Icicle() { }

  public static void saveInstanceState(ReportHelpActivity target, Bundle state) {
    state.putInt(BASE_KEY + "type", target.type);
  }

  public static void restoreInstanceState(ReportHelpActivity target, Bundle state) {
    // If the Bundle lacks the key, getInt returns 0.
    if (state != null) {
      target.type = state.getInt(BASE_KEY + "type");
    }
  }
}
