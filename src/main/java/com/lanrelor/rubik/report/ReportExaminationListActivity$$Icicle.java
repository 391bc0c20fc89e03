/*
 * Saves the list activity's patient code and name as strings and reads them back, each under a key
 * prefixed with this class's name.
 */
package com.lanrelor.rubik.report;

import android.os.Bundle;

public final class ReportExaminationListActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.rubik.report.ReportExaminationListActivity$$Icicle.";

  private ReportExaminationListActivity$$Icicle() {}

  public static void saveInstanceState(ReportExaminationListActivity target, Bundle state) {
    state.putString(BASE_KEY + "patientCode", target.patientCode);
    state.putString(BASE_KEY + "patientName", target.patientName);
  }

  public static void restoreInstanceState(ReportExaminationListActivity target, Bundle state) {
    // Without a saved Bundle, both fields keep their current values; a missing key reads back as
    // null.
    if (state == null) {
      return;
    }
    target.patientCode = state.getString(BASE_KEY + "patientCode");
    target.patientName = state.getString(BASE_KEY + "patientName");
  }
}
