/*
 * Saves and restores the activity's listItem through a Bundle, keyed by this class's full name so
 * keys from other helpers sharing the Bundle stay apart.
 */
package com.lanrelor.rubik.article;

import android.os.Bundle;

import com.lanrelor.rubik.article.model.ListItemActicleModel;

public final class WeekArticleDetailActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.rubik.article.WeekArticleDetailActivity$$Icicle.";

  private WeekArticleDetailActivity$$Icicle() { }

  public static void saveInstanceState(WeekArticleDetailActivity target, Bundle state) {
    // saveInstanceState needs a non-null Bundle; only restore checks for null.
    state.putParcelable(BASE_KEY + "listItem", target.listItem);
  }

  public static void restoreInstanceState(WeekArticleDetailActivity target, Bundle state) {
    if (state != null) {
      target.listItem = (ListItemActicleModel) state.getParcelable(BASE_KEY + "listItem");
    }
  }
}
