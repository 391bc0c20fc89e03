package zj.health.patient;

import java.util.List;

/** A list screen that takes the items a request loaded. */
public interface OnLoadingDialogListener {

    void onLoadFinish(List list);
}
