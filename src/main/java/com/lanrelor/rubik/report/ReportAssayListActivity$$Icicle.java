/*
 * Writes the activity's patient code and name into a Bundle under class-prefixed keys, and reads
 * them back into the activity. A null bundle leaves both fields unchanged.
 */
package com.lanrelor.rubik.report;

import android.os.Bundle;

public final class ReportAssayListActivity$$Icicle {
	private static final String BASE_KEY = "com.lanrelor.rubik.report.ReportAssayListActivity$$Icicle.";

	private ReportAssayListActivity$$Icicle() {
	}

	public static void saveInstanceState(ReportAssayListActivity target, Bundle state) {
		state.putString(BASE_KEY + "patientCode", target.patientCode);
		state.putString(BASE_KEY + "patientName", target.patientName);
	}

	public static void restoreInstanceState(ReportAssayListActivity target, Bundle state) {
		if (state == null) {
			return;
		}
		target.patientCode = state.getString(BASE_KEY + "patientCode");
		target.patientName = state.getString(BASE_KEY + "patientName");
	}

}
