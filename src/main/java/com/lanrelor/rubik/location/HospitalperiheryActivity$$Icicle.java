/*
 * Saves the activity's locationModel as a parcelable in a Bundle and restores it. The key is
 * prefixed by the class-qualified BASE_KEY, so it cannot collide with other classes' entries.
 */
package com.lanrelor.rubik.location;

import android.os.Bundle;

import com.lanrelor.rubik.location.model.HospitalLocationModel;

public final class HospitalperiheryActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.rubik.location.HospitalperiheryActivity$$Icicle.";

  private HospitalperiheryActivity$$Icicle() {
  }

  public static void saveInstanceState(HospitalperiheryActivity target, Bundle state) {
    state.putParcelable(BASE_KEY + "locationModel", target.locationModel);
  }

  public static void restoreInstanceState(HospitalperiheryActivity target, Bundle state) {
    // A null state means nothing was saved, so the field keeps its current value.
    if (state == null) {
      return;
    }
    target.locationModel = (HospitalLocationModel) state.getParcelable(BASE_KEY + "locationModel");
  }
}
