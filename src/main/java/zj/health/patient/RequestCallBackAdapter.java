package zj.health.patient;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.lanrelor.guihanggy.R;
import com.pelvofen.httpclient.RequestCallback;

import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.utils.Toaster;

/**
 * Base of the app's tasks: the request hands its reply to parse, the parsed result to onResult;
 * a failure shows its message, a success its tip when the task names one; a target that is a
 * Handler.Callback (a paged list) is told of the failure.
 */
public abstract class RequestCallBackAdapter implements RequestCallback {

    protected Activity activity;
    protected Object target;

    public RequestCallBackAdapter(Activity activity, Object target) {
        this.activity = activity;
        this.target = target;
    }

    public final Activity getActivity() {
        return activity;
    }

    public final Object getTarget() {
        return target;
    }

    public abstract void onResult(Object result);

    /** string shown when the call succeeds, 0 for none */
    public int getSuccessTipRes() {
        return 0;
    }

    /** string shown when the call fails, -1 for the request's own message, 0 for none */
    public int getErrorTipRes() {
        return -1;
    }

    public void onCancel() {
    }

    public boolean shouldRetry() {
        return false;
    }

    @Override
    public void onSuccess(Object result) {
        if (getSuccessTipRes() != 0) {
            Toaster.showShort(activity, getSuccessTipRes());
        }
        onResult(result);
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onFailure(Message msg) {
        int tip = getErrorTipRes();
        if (tip == -1) {
            Toast.makeText(activity, (String) msg.obj, Toast.LENGTH_SHORT).show();
        } else if (tip != 0) {
            Toaster.showShort(activity, tip);
        }
        if (target instanceof Handler.Callback) {
            ((Handler.Callback) target).handleMessage(msg);
        }
    }

    /** a loading dialog for screens that ask for one */
    @Override
    public int getLoadingText() {
        return activity instanceof BaseLoadingActivity ? R.string.loading_tip : 0;
    }

    @Override
    public int getErrorText(int error) {
        return 0;
    }
}
