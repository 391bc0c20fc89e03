/*
 * Binds a DetailModel's plain text into the title TextView, without HTML parsing; the view is
 * found once when the holder is built.
 */
package com.lanrelor.rubik.medicine.adapter;

import android.view.View;
import android.widget.TextView;

import com.lanrelor.rubik.medicine.R$id;
import com.lanrelor.rubik.medicine.model.DetailModel;

import butterknife.ButterKnife;
import zj.health.patient.adapter.MultiTypeFactoryAdapter;
import zj.health.patient.adapter.MultiTypeFactoryAdapter$MultiTypeViewHolderFactory;

class DetailAdapter$TitleViewHolder implements MultiTypeFactoryAdapter$MultiTypeViewHolderFactory {
	TextView titleText;

	@Override
	public final void bind(Object _item, int _position, MultiTypeFactoryAdapter adapter) {
		final DetailModel  item = (DetailModel)_item;
		// Unlike the content holder, the text is set as is, so any markup shows literally.
		titleText.setText(item.text);
	}

	public DetailAdapter$TitleViewHolder(View view) {
		titleText = (TextView) ButterKnife.findById(view, R$id.detail_title_text);
	}
}
