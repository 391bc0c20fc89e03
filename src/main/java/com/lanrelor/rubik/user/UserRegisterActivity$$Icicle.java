/*
 * Copies UserRegisterActivity.isRunning into a Bundle and back, under BASE_KEY plus "isRun", so
 * the save and restore methods must keep the same suffix.
 */
package com.lanrelor.rubik.user;

import android.os.Bundle;

public final class UserRegisterActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.rubik.user.UserRegisterActivity$$Icicle.";

  private UserRegisterActivity$$Icicle() {
  }

  public static void saveInstanceState(UserRegisterActivity target, Bundle state) {
    state.putBoolean(BASE_KEY + "isRun", target.isRunning);
  }

  public static void restoreInstanceState(UserRegisterActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    // getBoolean gives false when the key is absent, which leaves the send-code button free to be
    // enabled.
    target.isRunning = state.getBoolean(BASE_KEY + "isRun");
  }
}
