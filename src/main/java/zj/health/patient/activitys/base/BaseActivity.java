package zj.health.patient.activitys.base;

import android.app.Activity;

/** Base of the app's plain screens. */
public abstract class BaseActivity extends Activity {
}
