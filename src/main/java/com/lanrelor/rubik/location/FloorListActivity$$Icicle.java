/*
 * Saves and restores FloorListActivity's keyword, type and location id in a Bundle, each under
 * BASE_KEY plus a short suffix, so both methods must use identical key strings.
 */
package com.lanrelor.rubik.location;

import android.os.Bundle;

public final class FloorListActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.rubik.location.FloorListActivity$$Icicle.";

  private FloorListActivity$$Icicle() { }

  public static void saveInstanceState(FloorListActivity target, Bundle state) {
    state.putString(BASE_KEY + "keywrod", target.keyword);
    state.putInt(BASE_KEY + "type", target.type);
    state.putInt(BASE_KEY + "id", target.locationId);

  }

  public static void restoreInstanceState(FloorListActivity target, Bundle state) {
    // A null state means there is nothing to restore, so the fields keep their current values.
    if (state == null) {
      return;
    }
    target.keyword = state.getString(BASE_KEY + "keywrod");
    target.type = state.getInt(BASE_KEY + "type");
    target.locationId = state.getInt(BASE_KEY + "id");

  }
}
