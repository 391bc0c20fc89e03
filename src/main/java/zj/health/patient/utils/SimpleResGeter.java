/*
 * Returns a string array resource as it is, looked up through the context's resources.
 */
package zj.health.patient.utils;

import android.content.Context;

public final class SimpleResGeter {

    public static String[] getStringArray(Context context, int arrayId) {
        return context.getResources().getStringArray(arrayId);
    }
}
