/*
 * a click handler for the report view: each tap starts ReportJYActivity from the home activity,
 * with nothing added to the intent
 */
package zj.health.patient.activitys;

import android.content.Intent;

import com.lanrelor.rubik.report.ReportJYActivity;

class HomeActivity$$ViewInjector$9 implements android.view.View.OnClickListener {
  private final HomeActivity activity;

  HomeActivity$$ViewInjector$9(HomeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(android.view.View view) {
    activity.startActivity(new Intent(activity, ReportJYActivity.class));
  }
}
