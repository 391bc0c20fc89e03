/*
 * Holds the text and optional icon of one popup entry. The popup's list adapter reads these
 * package-private fields directly.
 */
package com.pelvofen.widget.titlepup;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class ActionItem {

	private Context appContext;

	public ActionItem(Context context) {
		if (context == null) {
			throw new NullPointerException("ActionItem#context is null");
		}
		// The item keeps the application context rather than the context it was given.
		appContext = context.getApplicationContext();
	}

	/**
	 * 获取当前项文本
	 */
	public final CharSequence getText() {
		return text;
	}

	/** text */
	CharSequence text;

	/** icon */
	Drawable icon;

}
