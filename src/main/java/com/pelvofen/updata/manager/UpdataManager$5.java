/*
 * A click listener that closes the dialog and then starts a new UpdataManager$10 for the same
 * manager.
 */
package com.pelvofen.updata.manager;

import android.view.View;

/** 重新检查更新 */
class UpdataManager$5 implements View.OnClickListener {
	final UpdataManager manager;

	UpdataManager$5(UpdataManager manager) {
		this.manager = manager;
	}

	@Override
	public void onClick(View v) {
		manager.dismissDialog();
		// Each click creates and starts a new instance, so repeated clicks start several.
		new UpdataManager$10(manager).start();
	}
}
