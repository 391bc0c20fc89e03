/*
 * Switches a view between shown and hidden, either dropping its layout space (GONE) or keeping it
 * (INVISIBLE).
 */
package com.pelvofen.utils;

import android.view.View;

public final class ViewUtils {

    public static void setGone(View view, boolean gone) {
        view.setVisibility(gone ? View.GONE : View.VISIBLE);
    }

    public static void setInvisible(View view, boolean invisible) {
        view.setVisibility(invisible ? View.INVISIBLE : View.VISIBLE);
    }
}
