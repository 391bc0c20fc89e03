/*
 * a click handler for the ask-online view that never navigates: each tap only shows the
 * function_tip toast over the home activity
 */
package zj.health.patient.activitys;

import android.widget.Toast;

import com.lanrelor.guihanggy.R;

class HomeActivity$$ViewInjector$10 implements android.view.View.OnClickListener {
  private final HomeActivity activity;

  HomeActivity$$ViewInjector$10(HomeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(android.view.View view) {
    Toast.makeText(activity, R.string.function_tip, Toast.LENGTH_SHORT).show();
  }
}
