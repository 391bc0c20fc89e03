/*
 * starts an update check: checkUpdate creates a dialog with DialogHelper, shows it, then hands it
 * and two listeners built on the activity to the instance from UpdataManager.getInstance. All
 * three are set on the manager before UpdataManager$10 is started, so they are in place when the
 * check runs
 */
package zj.health.patient.activitys;

import android.app.Activity;
import android.app.Dialog;

import com.pelvofen.updata.manager.UpdataManager;
import com.pelvofen.updata.manager.UpdataManager$10;

import zj.health.patient.utils.DialogHelper;

public final class UpdateUitl {
    public static void checkUpdate(final Activity context) {
        UpdataManager manager = UpdataManager.getInstance(context);
        Dialog dialog = DialogHelper.createDialog(context);
        if (!dialog.isShowing())
            dialog.show();
        manager.dialog=dialog;
        manager.parseInfoListener=new UpdateUitl$1(context, dialog);
        manager.exitListener=new UpdateUitl$2(context);
        // the version check runs on its own thread
        new UpdataManager$10(manager).start();
    }
   
}
