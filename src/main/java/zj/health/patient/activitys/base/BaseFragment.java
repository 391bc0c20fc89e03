package zj.health.patient.activitys.base;

import android.support.v4.app.Fragment;

/** Base of the app's fragments. */
public abstract class BaseFragment extends Fragment {
}
