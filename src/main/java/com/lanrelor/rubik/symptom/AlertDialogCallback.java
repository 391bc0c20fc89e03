package com.lanrelor.rubik.symptom;

/** The button of a UIHelper.createDialog tip. */
public interface AlertDialogCallback {

    /** @return true to close the dialog */
    boolean onOk();
}
