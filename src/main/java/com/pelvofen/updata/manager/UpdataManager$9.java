/*
 * A dialog button that calls the manager's exitListener; unlike UpdataManager$4, it makes no
 * dismissDialog call.
 */
package com.pelvofen.updata.manager;

import android.content.DialogInterface;

/** 不可取消的更新提示: 退出应用 */
class UpdataManager$9 implements DialogInterface.OnClickListener {
	final UpdataManager manager;

	UpdataManager$9(UpdataManager manager) {
		this.manager = manager;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		manager.exitListener.onExit();
	}
}
