/*
 * Copies the activity's item into a Bundle and back, keyed by this class's name plus the field
 * name so other helpers' keys in the same Bundle cannot clash.
 */
package com.lanrelor.rubik.article;

import android.os.Bundle;

import com.lanrelor.rubik.article.model.ListItemActicleModel;

public final class ArticleDetailActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.rubik.article.ArticleDetailActivity$$Icicle.";

  private ArticleDetailActivity$$Icicle() { }

  public static void saveInstanceState(ArticleDetailActivity target, Bundle state) {
    state.putParcelable(BASE_KEY + "item", target.item);
  }

  public static void restoreInstanceState(ArticleDetailActivity target, Bundle state) {
    // With no saved state the item keeps its current value.
    if (state != null) {
      target.item = (ListItemActicleModel) state.getParcelable(BASE_KEY + "item");
    }
  }
}
