/*
 * a click handler for the login image: in test mode each tap only shows the function_tip toast,
 * otherwise it opens UserCenterActivity from the home activity
 */
package zj.health.patient.activitys;

import android.content.Intent;
import android.widget.Toast;

import com.lanrelor.guihanggy.R;
import com.lanrelor.resource.AppConfig;
import com.lanrelor.rubik.user.UserCenterActivity;

class HomeActivity$$ViewInjector$1 implements android.view.View.OnClickListener {
  private final HomeActivity activity;

  HomeActivity$$ViewInjector$1(HomeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(android.view.View view) {
    // AppConfig.isTest is read on every click, not when the listener is built, so a change to it
    // applies from the next tap
    if (AppConfig.isTest) {
      Toast.makeText(activity, R.string.function_tip, Toast.LENGTH_SHORT).show();
    } else {
      activity.startActivity(new Intent(activity, UserCenterActivity.class));
    }
  }
}
