/*
 * Caches a row's text view and tags the row view with itself.
 */
package com.pelvofen.widget.titlepup;

import android.view.View;
import android.widget.TextView;

class TitlePopup$ViewHolder {

	TextView textView;

	TitlePopup$ViewHolder(TitlePopup popup, View view, int textId) {
		textView = view.findViewById(textId);
		view.setTag(this);
	}
}
