/*
 * Copies the activity's item into a Bundle and back under a key built from this class's name, the
 * same scheme as the other article screens' helpers.
 */
package com.lanrelor.rubik.article;

import android.os.Bundle;

import com.lanrelor.rubik.article.model.ListItemActicleModel;

public final class MedinineNewsDetailActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.rubik.article.MedinineNewsDetailActivity$$Icicle.";

  private MedinineNewsDetailActivity$$Icicle() { }

  public static void saveInstanceState(MedinineNewsDetailActivity target, Bundle state) {
    state.putParcelable(BASE_KEY + "item", target.item);
  }

  public static void restoreInstanceState(MedinineNewsDetailActivity target, Bundle state) {
    if (state != null) {
      // An absent key reads back as a null item.
      target.item = (ListItemActicleModel) state.getParcelable(BASE_KEY + "item");
    }
  }
}
