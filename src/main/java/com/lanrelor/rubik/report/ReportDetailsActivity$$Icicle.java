/*
 * Saves the activity's report into a Bundle as a Serializable and reads it back, under a key
 * prefixed with this class's name so it stays apart from other entries in the same Bundle.
 */
package com.lanrelor.rubik.report;

import android.os.Bundle;

import com.lanrelor.rubik.report.model.ReportJYModel;

public final class ReportDetailsActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.rubik.report.ReportDetailsActivity$$Icicle.";

  private ReportDetailsActivity$$Icicle() {}

  public static void saveInstanceState(ReportDetailsActivity target, Bundle state) {
    state.putSerializable(BASE_KEY + "report", target.report);
  }

  public static void restoreInstanceState(ReportDetailsActivity target, Bundle state) {
    // With no saved Bundle, report keeps its current value.
    if (state == null) {
      return;
    }
    target.report = (ReportJYModel) state.getSerializable(BASE_KEY + "report");
  }
}
