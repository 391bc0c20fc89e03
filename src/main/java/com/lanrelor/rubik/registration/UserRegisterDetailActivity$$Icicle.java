/*
 * Saves and restores UserRegisterDetailActivity's order id, phone, type and registration id in a
 * Bundle, using keys prefixed with BASE_KEY. Two key suffixes, order_id and id, differ from the
 * field names, so both methods must keep the same suffixes.
 */
package com.lanrelor.rubik.registration;

import android.os.Bundle;

public final class UserRegisterDetailActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.rubik.registration.UserRegisterDetailActivity$$Icicle.";

  public static void saveInstanceState(UserRegisterDetailActivity target, Bundle state) {
    state.putString(BASE_KEY + "order_id", target.orderId);
    state.putInt(BASE_KEY + "type", target.type);
    state.putString(BASE_KEY + "phone", target.phone);
    state.putInt(BASE_KEY + "id", target.registerId);
  }

  public static void restoreInstanceState(UserRegisterDetailActivity target, Bundle state) {
    // A null Bundle changes nothing, and missing int keys read back as 0, which makes type select
    // the cancel layout.
    if (state == null) {
      return;
    }
    target.orderId = state.getString(BASE_KEY + "order_id");
    target.type = state.getInt(BASE_KEY + "type");
    target.phone = state.getString(BASE_KEY + "phone");
    target.registerId = state.getInt(BASE_KEY + "id");
  }

  private UserRegisterDetailActivity$$Icicle() {
  }
}
