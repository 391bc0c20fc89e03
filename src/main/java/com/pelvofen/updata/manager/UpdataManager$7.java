/*
 * A dialog button that records manager.version under "app_version" in manager.preferences.
 */
package com.pelvofen.updata.manager;

import android.content.DialogInterface;

/** 可取消的更新提示: 以后再说, 记下这个版本 */
class UpdataManager$7 implements DialogInterface.OnClickListener {
	final UpdataManager manager;

	UpdataManager$7(UpdataManager manager) {
		this.manager = manager;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// commit writes at once; each click overwrites the key with whatever version the manager
		// holds then.
		manager.preferences.edit().putString("app_version", manager.version).commit();
	}
}
