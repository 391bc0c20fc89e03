/*
 * a click handler for the register view: each tap starts RegisterNoteActivity from the home
 * activity, with nothing added to the intent
 */
package zj.health.patient.activitys;

import android.content.Intent;

import com.lanrelor.rubik.registration.RegisterNoteActivity;

class HomeActivity$$ViewInjector$8 implements android.view.View.OnClickListener {
  private final HomeActivity activity;

  HomeActivity$$ViewInjector$8(HomeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(android.view.View view) {
    activity.startActivity(new Intent(activity, RegisterNoteActivity.class));
  }
}
