/*
 * Shows short or long toasts from string resources and does nothing when the context is null.
 */
package zj.health.patient.utils;

import android.content.Context;
import android.widget.Toast;

public final class Toaster {

    public static void showShort(Context context, int resourceId) {

        if (context != null) {

            // The message is looked up through the application context, and the toast is created
            // with that context too.
            showToast(context, context.getApplicationContext().getString(resourceId), Toast.LENGTH_SHORT);
        }
    }

    public static void showLong(Context context, int resourceId) {

        if (context != null) {

            showToast(context, context.getApplicationContext().getString(resourceId), Toast.LENGTH_LONG);
        }
    }

    private static void showToast(Context context, String message, int duration) {

        if (context != null) {
            Toast.makeText(context.getApplicationContext(), message, duration).show();
        }
    }
}
