/*
 * Saves the activity's report field into a Bundle under a key prefixed with this class's name, and
 * reads it back on restore. Restore does nothing when the bundle is null.
 */
package com.lanrelor.rubik.report;

import android.os.Bundle;

public final class ReportAssayActivity$$Icicle {
	private static final String BASE_KEY = "com.lanrelor.rubik.report.ReportAssayActivity$$Icicle.";

	private ReportAssayActivity$$Icicle() {
	}

	public static void saveInstanceState(ReportAssayActivity target, Bundle state) {
		state.putSerializable(BASE_KEY + "report", target.report);
	}

	public static void restoreInstanceState(ReportAssayActivity target, Bundle state) {
		if (state == null) {
			return;
		}
		// A bundle saved without this key makes the field null. The activity then returns from
		// onCreate before it fills any list.
		target.report = (com.lanrelor.rubik.report.model.PhysicalMircoAssayModel)state.getSerializable(BASE_KEY + "report");
	}

}
