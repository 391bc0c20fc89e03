/*
 * a click handler for the more view: each tap starts MoreMainActivity from the home activity, with
 * no extras on the intent
 */
package zj.health.patient.activitys;

import android.content.Intent;

import com.lanrelor.rubik.more.MoreMainActivity;

class HomeActivity$$ViewInjector$3 implements android.view.View.OnClickListener {
  private final HomeActivity activity;

  HomeActivity$$ViewInjector$3(HomeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(android.view.View view) {
    activity.startActivity(new Intent(activity, MoreMainActivity.class));
  }
}
