/*
 * a click handler for the navigation view: it starts HospitalDetailActivity in test mode and
 * HospitalWebDetailActivity otherwise, with no extras on either intent
 */
package zj.health.patient.activitys;

import android.content.Intent;

import com.lanrelor.resource.AppConfig;
import com.lanrelor.rubik.location.HospitalDetailActivity;
import com.lanrelor.rubik.location.HospitalWebDetailActivity;

class HomeActivity$$ViewInjector$2 implements android.view.View.OnClickListener {
  private final HomeActivity activity;

  HomeActivity$$ViewInjector$2(HomeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(android.view.View view) {
    // the flag is checked on each click, so one listener serves both modes
    if (AppConfig.isTest) {
      activity.startActivity(new Intent(activity, HospitalDetailActivity.class));
    } else {
      activity.startActivity(new Intent(activity, HospitalWebDetailActivity.class));
    }
  }
}
