package zj.health.patient.activitys.base;

import com.pelvofen.utils.ViewUtils;

/**
 * A screen with a loading view that stands in place of its content view while it loads,
 * and that takes its data in onDataLoaded.
 */
public abstract class BaseLoadViewActivity<T> extends BaseActivity {

    protected abstract int getLoadingViewId();

    protected abstract int getContentViewId();

    public abstract void onDataLoaded(T data);

    public final void showLoading() {
        ViewUtils.setGone(findViewById(getLoadingViewId()), false);
        ViewUtils.setGone(findViewById(getContentViewId()), true);
    }

    public final void showContent() {
        ViewUtils.setGone(findViewById(getLoadingViewId()), true);
        ViewUtils.setGone(findViewById(getContentViewId()), false);
    }
}
