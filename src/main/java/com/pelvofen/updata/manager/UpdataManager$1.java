/*
 * Turns the update check's result code, carried in msg.what, into the matching prompt or toast on
 * the manager, running on the handler's thread. Codes other than the four listed fall through the
 * switch and do nothing.
 */
package com.pelvofen.updata.manager;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.pelvofen.tools.R$string;

/**
 * 更新检查的结果: 1 已是最新版本, 2 可取消的更新提示, 3 不可取消的更新提示, -1 请求失败
 */
class UpdataManager$1 extends Handler {
	final UpdataManager manager;

	UpdataManager$1(UpdataManager manager) {
		this.manager = manager;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			UpdataManager.showCurrentIsNew(manager);
			break;
		case 2:
			UpdataManager.showUpdateDialog(manager);
			break;
		case 3:
			UpdataManager.showForcedUpdateDialog(manager);
			break;
		case -1:
			manager.dismissDialog();
			Toast.makeText(manager.context, R$string.socket_exception_error,
					Toast.LENGTH_SHORT).show();
			break;
		}
	}
}
