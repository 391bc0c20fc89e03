/*
 * a click handler for the depart view: each tap starts DepartmentListActivity from the home
 * activity, with nothing added to the intent
 */
package zj.health.patient.activitys;

import android.content.Intent;

import com.lanrelor.rubik.doctor.DepartmentListActivity;

class HomeActivity$$ViewInjector$4 implements android.view.View.OnClickListener {
  private final HomeActivity activity;

  HomeActivity$$ViewInjector$4(HomeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(android.view.View view) {
    activity.startActivity(new Intent(activity, DepartmentListActivity.class));
  }
}
