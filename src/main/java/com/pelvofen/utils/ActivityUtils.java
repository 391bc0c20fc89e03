/*
 * Starts an activity of a given class from another activity, letting an optional callback put
 * extras or flags on the intent before it is started.
 */
package com.pelvofen.utils;

import android.app.Activity;
import android.content.Intent;

public final class ActivityUtils {

    /** fills the intent before it is started */
    public interface CallBack {
        void onCall(Intent intent);
    }

    public static void startActivity(Activity activity, Class<?> cls) {
        startActivity(activity, cls, null);
    }

    public static void startActivity(Activity activity, Class<?> cls, CallBack callBack) {
        Intent intent = new Intent(activity, cls);
        // With a null callback the bare intent is started.
        if (callBack != null) {
            callBack.onCall(intent);
        }
        activity.startActivity(intent);
    }
}
