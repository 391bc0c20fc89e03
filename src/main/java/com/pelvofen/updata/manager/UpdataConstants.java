/*
 * Holds one switch for update logging; logging is off by default.
 */
package com.pelvofen.updata.manager;

public final class UpdataConstants {
	/** 是否打印更新过程的日志 */
	public static boolean DEBUG = false;
}
