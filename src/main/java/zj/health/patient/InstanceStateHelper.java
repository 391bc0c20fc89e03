/*
 * Restores an activity's saved fields from the bundle after recreation, or injects its intent
 * extras with Dart on a first start.
 */
package zj.health.patient;

import android.app.Activity;
import android.os.Bundle;

import com.f2prateek.dart.Dart;
import com.github.frankiesardo.icepick.bundle.Bundles;

public final class InstanceStateHelper {

    public static void restoreState(Activity activity, Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            Bundles.restoreInstanceState(activity, savedInstanceState);
        } else {
            Dart.inject(activity);
        }
    }
}
