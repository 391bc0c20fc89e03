package com.lanrelor.rubik.user;

import android.os.Bundle;

public final class TreateCardBindActivity$$Icicle
{
  private static final String BASE_KEY = "com.lanrelor.rubik.user.TreateCardBindActivity$$Icicle.";

  private TreateCardBindActivity$$Icicle()
  {
  }

  public static void saveInstanceState(TreateCardBindActivity target, Bundle outState)
  {
    outState.putParcelableArrayList(BASE_KEY + "array", target.cards);
  }

  public static void restoreInstanceState(TreateCardBindActivity target, Bundle savedState)
  {
    if (savedState == null) {
      return;
    }
    target.cards = savedState.getParcelableArrayList(BASE_KEY + "array");
  }
}
