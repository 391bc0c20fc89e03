/*
 * Keeps the fragment's classId in a Bundle across recreation, under a key prefixed with this
 * class's name.
 */
package com.lanrelor.rubik.article;

import android.os.Bundle;

public final class ArticleMultiListFragment$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.rubik.article.ArticleMultiListFragment$$Icicle.";

  private ArticleMultiListFragment$$Icicle() { }

  public static void saveInstanceState(ArticleMultiListFragment target, Bundle state) {
    state.putInt(BASE_KEY + "classId", target.classId);
  }

  public static void restoreInstanceState(ArticleMultiListFragment target, Bundle state) {
    if (state != null) {
      // getInt gives 0 when the key is absent.
      target.classId = state.getInt(BASE_KEY + "classId");
    }
  }
}
