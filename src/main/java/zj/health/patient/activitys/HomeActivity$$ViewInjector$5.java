/*
 * a click handler for the healthPedia view: each tap starts HealthCategoryActivity from the home
 * activity, with nothing added to the intent
 */
package zj.health.patient.activitys;

import android.content.Intent;

import com.lanrelor.rubik.healthpedia.HealthCategoryActivity;

class HomeActivity$$ViewInjector$5 implements android.view.View.OnClickListener {
  private final HomeActivity activity;

  HomeActivity$$ViewInjector$5(HomeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(android.view.View view) {
    activity.startActivity(new Intent(activity, HealthCategoryActivity.class));
  }
}
