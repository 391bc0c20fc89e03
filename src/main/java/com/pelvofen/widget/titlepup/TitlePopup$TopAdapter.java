/*
 * Feeds the popup's item list to its ListView. For each position it inflates the popup's row
 * layout and sets the row's text view to the item's text and optional left icon. It reads items,
 * context and the layout and view ids straight from the owning popup, so new items appear once
 * showAt calls notifyDataSetChanged.
 */
package com.pelvofen.widget.titlepup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

class TitlePopup$TopAdapter extends BaseAdapter {

	final TitlePopup popup;

	TitlePopup$TopAdapter(TitlePopup popup) {
		super();
		this.popup = popup;
	}

	@Override
	public int getCount() {
		return this.popup.items.size();
	}

	@Override
	public Object getItem(int position) {
		return this.popup.items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, since items carry no id of their own.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TitlePopup$ViewHolder holder = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(this.popup.context).inflate(
					this.popup.itemLayoutId, parent, false);
			holder = new TitlePopup$ViewHolder(this.popup, convertView,
					this.popup.itemContentId);
		} else {
			holder = (TitlePopup$ViewHolder) convertView.getTag();
		}
		ActionItem item = (ActionItem) this.popup.items.get(position);

		holder.textView.setText(item.text);

		// An icon gets a 10-pixel gap before the text. The else branch clears drawables so a
		// recycled row does not keep an earlier item's icon.
		if (item.icon != null) {
			holder.textView.setCompoundDrawablePadding(10);
			holder.textView.setCompoundDrawablesWithIntrinsicBounds(item.icon, null,
					null, null);
		} else {
			holder.textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
		}
		return convertView;
	}
}
