/*
 * Builds an untitled loading dialog from a shared layout that a touch outside cannot close. The
 * title feature must be dropped before the content is set.
 */
package zj.health.patient.utils;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;

import com.lanrelor.resource.R$layout;

public final class DialogHelper {

    /** 加载中的对话框 */
    public static Dialog createDialog(Activity activity) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R$layout.dialog_loading);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}
