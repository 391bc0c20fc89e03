/*
 * a click handler for the article view: each tap starts ArticleTabCategroryActivity from the home
 * activity, with nothing added to the intent
 */
package zj.health.patient.activitys;

import android.content.Intent;

import com.lanrelor.rubik.article.ArticleTabCategroryActivity;

class HomeActivity$$ViewInjector$7 implements android.view.View.OnClickListener {
  private final HomeActivity activity;

  HomeActivity$$ViewInjector$7(HomeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(android.view.View view) {
    activity.startActivity(new Intent(activity, ArticleTabCategroryActivity.class));
  }
}
