/*
 * Button listener for the forced prompt, with the same single action: the manager's download
 * service starts, and the dialog and button index are ignored.
 */
package com.pelvofen.updata.manager;

import android.content.DialogInterface;

/** 不可取消的更新提示: 更新, 启动下载服务 */
class UpdataManager$8 implements DialogInterface.OnClickListener {
	final UpdataManager manager;

	UpdataManager$8(UpdataManager manager) {
		this.manager = manager;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		UpdataManager.startDownloadService(manager);
	}
}
