/*
 * Saves and restores UserRegisterHistoryActivity's single type int in a Bundle under a key
 * prefixed with BASE_KEY. A null Bundle leaves type unchanged, and a Bundle without the key sets
 * type to 0.
 */
package com.lanrelor.rubik.registration;

import android.os.Bundle;

public final class UserRegisterHistoryActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.rubik.registration.UserRegisterHistoryActivity$$Icicle.";

  public static void saveInstanceState(UserRegisterHistoryActivity target, Bundle state) {
    state.putInt(BASE_KEY + "type", target.type);
  }

  public static void restoreInstanceState(UserRegisterHistoryActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    target.type = state.getInt(BASE_KEY + "type");
  }

  private UserRegisterHistoryActivity$$Icicle() {
  }
}
