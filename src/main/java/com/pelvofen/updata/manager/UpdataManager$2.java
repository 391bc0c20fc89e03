/*
 * Click handler for the update button: it dismisses the manager's dialog first, then starts the
 * download service.
 */
package com.pelvofen.updata.manager;

import android.view.View;

/** 立即更新 */
class UpdataManager$2 implements View.OnClickListener {
	final UpdataManager manager;

	UpdataManager$2(UpdataManager manager) {
		this.manager = manager;
	}

	@Override
	public void onClick(View v) {
		manager.dismissDialog();
		UpdataManager.startDownloadService(manager);
	}
}
