/*
 * Builds two alert dialogs: a one-button tip whose closing the caller's callback decides, and a
 * confirm dialog whose two buttons share one listener. Both methods only create the dialog; the
 * caller must call show().
 */
package zj.health.patient.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import com.lanrelor.guihanggy.R;
import com.lanrelor.rubik.symptom.AlertDialogCallback;

public final class UIHelper {

    /** A tip with one button; the button closes the dialog when the callback's onOk() returns true. */
    public static Dialog createDialog(Activity activity, int messageId, final AlertDialogCallback callback) {
        // The button gets a null listener here because the builder's own button handling dismisses
        // the dialog on every click, whatever onOk() would return.
        final AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.tip)
                .setMessage(messageId)
                .setPositiveButton(R.string.tip_know, null)
                .create();
        // The positive button exists only once the dialog is shown, so its click listener is
        // replaced in onShow. That way a false from onOk() keeps the dialog open.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface d) {
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (callback.onOk()) {
                            dialog.dismiss();
                        }
                    }
                });
            }
        });
        return dialog;
    }

    /** Asks to confirm; both buttons go to the listener (BUTTON_POSITIVE = -1 confirms). */
    public static Dialog createConfirmDialog(Activity activity, DialogInterface.OnClickListener listener) {
        return new AlertDialog.Builder(activity)
                .setTitle(R.string.tip)
                .setMessage(R.string.tip_confirm)
                .setPositiveButton(R.string.tip_ok, listener)
                .setNegativeButton(R.string.tip_cancel, listener)
                .create();
    }
}
