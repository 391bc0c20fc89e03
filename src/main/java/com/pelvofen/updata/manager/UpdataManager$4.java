/*
 * A click listener that closes the update dialog and then calls the manager's exitListener.
 */
package com.pelvofen.updata.manager;

import android.view.View;

/** 退出应用 */
class UpdataManager$4 implements View.OnClickListener {
	final UpdataManager manager;

	UpdataManager$4(UpdataManager manager) {
		this.manager = manager;
	}

	@Override
	public void onClick(View v) {
		manager.dismissDialog();
		// exitListener must be set before this button can be clicked.
		manager.exitListener.onExit();
	}
}
