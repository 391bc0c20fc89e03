/*
 * Button listener for the cancellable prompt. It only starts the manager's download service; the
 * dialog and button index passed in are not read.
 */
package com.pelvofen.updata.manager;

import android.content.DialogInterface;

/** 可取消的更新提示: 立即更新, 启动下载服务 */
class UpdataManager$6 implements DialogInterface.OnClickListener {
	final UpdataManager manager;

	UpdataManager$6(UpdataManager manager) {
		this.manager = manager;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		UpdataManager.startDownloadService(manager);
	}
}
