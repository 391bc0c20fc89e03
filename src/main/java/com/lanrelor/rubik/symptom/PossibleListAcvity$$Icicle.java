/*
 * Saves the activity's selectedItems into a Bundle as a parcelable list and restores it, under a
 * key prefixed with this class's name.
 */
package com.lanrelor.rubik.symptom;

import android.os.Bundle;

public final class PossibleListAcvity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.rubik.symptom.PossibleListAcvity$$Icicle.";

  private PossibleListAcvity$$Icicle() {
  }

  public static void saveInstanceState(PossibleListAcvity target, Bundle state) {
    state.putParcelableArrayList(BASE_KEY + "selectedItems", target.selectedItems);
  }

  public static void restoreInstanceState(PossibleListAcvity target, Bundle state) {
    // A null state leaves selectedItems as it is.
    if (state == null) {
      return;
    }
    target.selectedItems = state.getParcelableArrayList(BASE_KEY + "selectedItems");
  }
}
