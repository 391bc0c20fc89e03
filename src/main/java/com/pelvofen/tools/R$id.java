/*
 * Integer resource identifiers for views in the library's layouts. UpdataService uses the
 * notification_progress_layout_* entries to address the title, progress bar and percentage text
 * inside its download notification's RemoteViews.
 */
package com.pelvofen.tools;

public final class R$id {
	public static final int both = 0x7f090001;
	public static final int choice = 0x7f090006;
	public static final int dismiss = 0x7f090005;
	public static final int left = 0x7f090003;
	public static final int none = 0x7f090000;
	public static final int notification_progress_layout_iv = 0x7f0900a8;
	public static final int notification_progress_layout_number_progress_bar = 0x7f0900ac;
	public static final int notification_progress_layout_progress = 0x7f0900aa;
	public static final int notification_progress_layout_tv_content = 0x7f0900ad;
	public static final int notification_progress_layout_tv_progress = 0x7f0900ab;
	public static final int notification_progress_layout_tv_title = 0x7f0900a9;
	public static final int reveal = 0x7f090004;
	public static final int right = 0x7f090002;
}
