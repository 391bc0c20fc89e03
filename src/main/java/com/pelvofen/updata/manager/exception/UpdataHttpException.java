/*
 * Wraps the IOException from the update check so callers catch one checked type.
 */
package com.pelvofen.updata.manager.exception;

/** 更新检查的网络请求失败 */
public class UpdataHttpException extends Exception {
	public UpdataHttpException(Throwable cause) {
		super(cause);
	}
}
