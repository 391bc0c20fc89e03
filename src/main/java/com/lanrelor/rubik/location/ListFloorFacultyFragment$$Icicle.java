/*
 * Writes the fragment's id, type and keyword into a Bundle and reads them back under
 * BASE_KEY-prefixed names. The keyword field is stored under "key", not "keyword".
 */
package com.lanrelor.rubik.location;

import android.os.Bundle;

public final class ListFloorFacultyFragment$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.rubik.location.ListFloorFacultyFragment$$Icicle.";

  private ListFloorFacultyFragment$$Icicle() {
  }

  public static void saveInstanceState(ListFloorFacultyFragment target, Bundle state) {
    state.putLong(BASE_KEY + "id", target.id);
    state.putInt(BASE_KEY + "type", target.type);
    state.putString(BASE_KEY + "key", target.keyword);
  }

  public static void restoreInstanceState(ListFloorFacultyFragment target, Bundle state) {
    // With no saved state, all three fields stay untouched.
    if (state == null) {
      return;
    }
    target.id = state.getLong(BASE_KEY + "id");
    target.type = state.getInt(BASE_KEY + "type");
    target.keyword = state.getString(BASE_KEY + "key");
  }
}
