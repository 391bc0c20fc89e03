/*
 * Saves isLoading and locationModel into a Bundle and reads them back under the same
 * BASE_KEY-prefixed keys, so both methods must keep their key strings identical. A null bundle on
 * restore leaves both fields unchanged, and a missing key gives false and null.
 */
package com.lanrelor.rubik.location;

import android.os.Bundle;

import com.lanrelor.rubik.location.model.HospitalLocationModel;

public final class HospitalLocationActivity$$Icicle {

  private HospitalLocationActivity$$Icicle() { }

  private static final String BASE_KEY = "com.lanrelor.rubik.location.HospitalLocationActivity$$Icicle.";

  public static void saveInstanceState(HospitalLocationActivity target, Bundle state) {
    state.putBoolean(BASE_KEY + "isLoading", target.isLoading);
    state.putParcelable(BASE_KEY + "locationModel", target.locationModel);
  }

  public static void restoreInstanceState(HospitalLocationActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    target.isLoading = state.getBoolean(BASE_KEY + "isLoading");
    target.locationModel = (HospitalLocationModel) state.getParcelable(BASE_KEY + "locationModel");
  }
}
