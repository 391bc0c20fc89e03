/*
 * A click listener that only closes the update dialog through the manager's dismissDialog.
 */
package com.pelvofen.updata.manager;

import android.view.View;

/** 取消更新 */
class UpdataManager$3 implements View.OnClickListener {
	final UpdataManager manager;

	UpdataManager$3(UpdataManager manager) {
		this.manager = manager;
	}

	@Override
	public void onClick(View v) {
		manager.dismissDialog();
	}
}
