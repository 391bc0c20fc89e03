/*
 * Saves the fragment's patient name and code as strings and reads them back, each under a key
 * prefixed with this class's name.
 */
package com.lanrelor.rubik.report;

import android.os.Bundle;

public final class ReportExaminationListFragment$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.rubik.report.ReportExaminationListFragment$$Icicle.";

  private ReportExaminationListFragment$$Icicle() {}

  public static void saveInstanceState(ReportExaminationListFragment target, Bundle state) {
    state.putString(BASE_KEY + "patientName", target.patientName);
    state.putString(BASE_KEY + "patientCode", target.patientCode);
  }

  public static void restoreInstanceState(ReportExaminationListFragment target, Bundle state) {
    // A null Bundle leaves both fields untouched.
    if (state == null) {
      return;
    }
    target.patientName = state.getString(BASE_KEY + "patientName");
    target.patientCode = state.getString(BASE_KEY + "patientCode");
  }
}
