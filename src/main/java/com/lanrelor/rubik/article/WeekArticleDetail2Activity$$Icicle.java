/*
 * Keeps the activity's listItem across recreation: saving puts it in the Bundle under this class's
 * name plus "listItem", restoring reads it back.
 */
package com.lanrelor.rubik.article;

import android.os.Bundle;

import com.lanrelor.rubik.article.model.ListItemActicleModel;

public final class WeekArticleDetail2Activity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.rubik.article.WeekArticleDetail2Activity$$Icicle.";

  private WeekArticleDetail2Activity$$Icicle() { }

  public static void saveInstanceState(WeekArticleDetail2Activity target, Bundle state) {
    state.putParcelable(BASE_KEY + "listItem", target.listItem);
  }

  public static void restoreInstanceState(WeekArticleDetail2Activity target, Bundle state) {
    // A null Bundle means a fresh start, so restoring does nothing and listItem stays untouched.
    if (state != null) {
      target.listItem = (ListItemActicleModel) state.getParcelable(BASE_KEY + "listItem");
    }
  }
}
