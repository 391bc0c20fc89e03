/*
 * Copies the fragment's patient name and code into a Bundle under class-prefixed keys and back. A
 * null bundle leaves the fields untouched.
 */
package com.lanrelor.rubik.report;

import android.os.Bundle;

public final class ReportAssayListFragment$$Icicle {
	private static final String BASE_KEY = "com.lanrelor.rubik.report.ReportAssayListFragment$$Icicle.";

	private ReportAssayListFragment$$Icicle() {
	}

	public static void saveInstanceState(ReportAssayListFragment target, Bundle state) {
		state.putString(BASE_KEY + "patientName", target.patientName);
		state.putString(BASE_KEY + "patientCode", target.patientCode);
	}

	public static void restoreInstanceState(ReportAssayListFragment target, Bundle state) {
		if (state == null) {
			return;
		}
		target.patientName = state.getString(BASE_KEY + "patientName");
		target.patientCode = state.getString(BASE_KEY + "patientCode");
	}

}
