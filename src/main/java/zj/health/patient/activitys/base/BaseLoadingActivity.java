package zj.health.patient.activitys.base;

/**
 * A screen that shows a loading dialog while its requests run (RequestCallBackAdapter.getLoadingText)
 * and takes their result in onDataLoaded.
 */
public abstract class BaseLoadingActivity extends BaseActivity {

    public abstract void onDataLoaded(Object data);
}
