/*
 * Copies LoginActivity's from field into a Bundle and back, under a key prefixed with the class
 * name.
 */
package com.lanrelor.rubik.user;

import android.os.Bundle;

public final class LoginActivity$$Icicle {
  private LoginActivity$$Icicle() { }

  private static final String BASE_KEY = "com.lanrelor.rubik.user.LoginActivity$$Icicle.";

  public static void saveInstanceState(LoginActivity target, Bundle bundle) {
      bundle.putInt(BASE_KEY + "from", target.from);
  }

  public static void restoreInstanceState(LoginActivity target, Bundle bundle) {
    if (bundle == null) {
        return;
    }

    // A missing key reads as 0, which matches onCreate's default for an absent extra.
    target.from = bundle.getInt(BASE_KEY + "from");
  }
  
}
