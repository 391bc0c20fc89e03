/*
 * Asks the launch activity to close the app by sending it an intent with the exit extra set.
 */
package zj.health.patient.activitys;

import android.app.Activity;
import android.content.Intent;

import com.lanrelor.resource.AppContext;
import com.pelvofen.updata.manager.UpdataManager$OnExitListener;

/** 退出应用: 回到首页并带上 exit, 首页随即关闭 */
class UpdateUitl$2 implements UpdataManager$OnExitListener {
    final Activity context;

    UpdateUitl$2(Activity context) {
        this.context = context;
    }

    @Override
    public void onExit() {
        Intent intent = new Intent(context, AppContext.getInstance().getLaunchClass());
        // CLEAR_TOP with SINGLE_TOP brings an existing launch activity to the front instead of
        // creating another, so the extra reaches it through onNewIntent.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("exit", true);
        context.startActivity(intent);
    }
}
