package zj.health.patient;

import android.app.Activity;
import android.view.View;

import butterknife.ButterKnife;

/**
 * ButterKnife's view injection and look-up under the app's short name.
 */
public final class BK {

    public static void inject(Activity target) {
        ButterKnife.inject(target);
    }

    public static void inject(Object target, Activity source) {
        ButterKnife.inject(target, source);
    }

    public static void inject(Object target, View source) {
        ButterKnife.inject(target, source);
    }

    public static void reset(Object target) {
        ButterKnife.reset(target);
    }

    public static <T extends View> T findById(Activity activity, int id) {
        return ButterKnife.findById(activity, id);
    }

    public static <T extends View> T findById(View view, int id) {
        return ButterKnife.findById(view, id);
    }
}
