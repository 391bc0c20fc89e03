/*
 * Implemented by the app and called by UpdataManager$4 and UpdataManager$9 when the exit choice is
 * clicked.
 */
package com.pelvofen.updata.manager;

/** 用户在更新提示中选择退出应用 */
public interface UpdataManager$OnExitListener {
	void onExit();
}
