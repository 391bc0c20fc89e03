/*
 * Binds a DetailModel's HTML text into a content TextView, looking the view up once in the
 * constructor and reusing it for every bind.
 */
package com.lanrelor.rubik.medicine.adapter;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.rubik.medicine.R$id;
import com.lanrelor.rubik.medicine.model.DetailModel;

import butterknife.ButterKnife;
import zj.health.patient.adapter.MultiTypeFactoryAdapter;
import zj.health.patient.adapter.MultiTypeFactoryAdapter$MultiTypeViewHolderFactory;

class DetailAdapter$ContentViewHolder implements MultiTypeFactoryAdapter$MultiTypeViewHolderFactory {
	TextView contentText;

	@Override
	public final void bind(Object _item, int _position, MultiTypeFactoryAdapter adapter) {
		// The cast assumes the adapter only routes DetailModel items to this holder.
		final DetailModel  item = (DetailModel)_item;
		// parse the HTML once and keep the result on the model
		if (item.spanned == null) {
			item.spanned = Html.fromHtml(item.text);
		}
		contentText.setText(item.spanned);
	}

	public DetailAdapter$ContentViewHolder(View view) {
		// The view passed in must contain detail_content_text.
		contentText = (TextView) ButterKnife.findById(view, R$id.detail_content_text);
	}
}
