/*
 * Copies UpdateUserInfoActivity.fromSource into a Bundle and back, under one key made of BASE_KEY
 * plus "from", so both methods must keep the same suffix.
 */
package com.lanrelor.rubik.user;

import android.os.Bundle;

public final class UpdateUserInfoActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.rubik.user.UpdateUserInfoActivity$$Icicle.";

  private UpdateUserInfoActivity$$Icicle() {
  }

  public static void saveInstanceState(UpdateUserInfoActivity target, Bundle state) {
    state.putInt(BASE_KEY + "from", target.fromSource);
  }

  public static void restoreInstanceState(UpdateUserInfoActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    // getInt gives 0 when the key is absent, the same value the activity uses for a start with no
    // "from" extra.
    target.fromSource = state.getInt(BASE_KEY + "from");
  }
}
