/*
 * a click handler for the self-test view that passes the clicked view on to HomeActivity.selftest,
 * which starts SymptomCheckActivity
 */
package zj.health.patient.activitys;

class HomeActivity$$ViewInjector$6 implements android.view.View.OnClickListener {
  private final HomeActivity activity;

  HomeActivity$$ViewInjector$6(HomeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(android.view.View view) {
    activity.selftest(view);
  }
}
