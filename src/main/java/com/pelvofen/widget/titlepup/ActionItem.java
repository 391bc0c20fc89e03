package com.pelvofen.widget.titlepup;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class ActionItem {

	private Context appContext;

	public ActionItem(Context cxt) {
		if (cxt == null) {
			throw new NullPointerException("ActionItem#context is null");
		}
		appContext = cxt.getApplicationContext();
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
