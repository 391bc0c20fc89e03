/*
 * Layout resource identifier that UpdataService inflates as the download notification's custom
 * content.
 */
package com.pelvofen.tools;

public final class R$layout {
	public static final int layout_notification_item = 0x7f030023;
}
