/*
 * Saves the activity's PhysicalExaminationModel into a Bundle as a Serializable and reads it back,
 * under a key prefixed with this class's name so it does not clash with other entries.
 */
package com.lanrelor.rubik.report;

import android.os.Bundle;

import com.lanrelor.rubik.report.model.PhysicalExaminationModel;

public final class ReportExaminationActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.rubik.report.ReportExaminationActivity$$Icicle.";

  private ReportExaminationActivity$$Icicle() {}

  public static void saveInstanceState(ReportExaminationActivity target, Bundle state) {
    state.putSerializable(BASE_KEY + "report", target.report);
  }

  public static void restoreInstanceState(ReportExaminationActivity target, Bundle state) {
    // A null Bundle leaves report unchanged.
    if (state == null) {
      return;
    }
    target.report = (PhysicalExaminationModel) state.getSerializable(BASE_KEY + "report");
  }
}
