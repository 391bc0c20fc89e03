/*
 * Writes the fragment's type and number fields into a Bundle under keys prefixed with this class
 * name, and reads them back, doing nothing when the bundle is null.
 */
package com.lanrelor.rubik.report;

import android.os.Bundle;

public final class ReportSearchFragment$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.rubik.report.ReportSearchFragment$$Icicle.";

  private ReportSearchFragment$$Icicle() {
  }

  public static void saveInstanceState(ReportSearchFragment target, Bundle state) {
    state.putInt(BASE_KEY + "type", target.type);
    state.putString(BASE_KEY + "number", target.number);
  }

  public static void restoreInstanceState(ReportSearchFragment target, Bundle state) {
    if (state == null) {
      return;
    }
    // Absent keys read back as 0 for type and null for number.
    target.type = state.getInt(BASE_KEY + "type");
    target.number = state.getString(BASE_KEY + "number");
  }
}
