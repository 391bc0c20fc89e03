/*
 * Saves and restores AssaySecondListActivity's classId and className in a Bundle, and the activity
 * calls these through Icepick's Bundles.
 */
package com.lanrelor.rubik.healthpedia.assay;

import android.os.Bundle;

public final class AssaySecondListActivity$$Icicle {
    private AssaySecondListActivity$$Icicle() {
    }

    /**
     * The class-name prefix keeps these keys apart from other entries in the same Bundle.
     */
    private static final String BASE_KEY = "com.lanrelor.rubik.healthpedia.assay.AssaySecondListActivity$$Icicle.";

    public static void saveInstanceState(AssaySecondListActivity target, Bundle outState) {
        outState.putLong(BASE_KEY + "class_id", target.classId);
        outState.putString(BASE_KEY + "class_name", target.className);
    }

    public static void restoreInstanceState(AssaySecondListActivity target, Bundle savedInstanceState) {
        // With a null bundle the fields keep their current values.
        if (savedInstanceState != null) {
            // getLong returns 0 if the key is absent.
            target.classId = savedInstanceState.getLong(BASE_KEY + "class_id");
            target.className = savedInstanceState.getString(BASE_KEY + "class_name");
        }
    }
}
