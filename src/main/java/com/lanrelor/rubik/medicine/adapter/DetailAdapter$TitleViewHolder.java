package com.lanrelor.rubik.medicine.adapter;

import android.view.View;
import android.widget.TextView;

import com.lanrelor.rubik.medicine.R$id;
import com.lanrelor.rubik.medicine.model.DetailModel;

import zj.health.patient.BK;
import zj.health.patient.adapter.MultiTypeFactoryAdapter;
import zj.health.patient.adapter.MultiTypeFactoryAdapter$MultiTypeViewHolderFactory;

class DetailAdapter$TitleViewHolder implements MultiTypeFactoryAdapter$MultiTypeViewHolderFactory {
	TextView titleText;

	@Override
	public final void bind(Object _item, int _position, MultiTypeFactoryAdapter adapter) {
		final DetailModel  item = (DetailModel)_item;
		titleText.setText(item.text);
	}

	public DetailAdapter$TitleViewHolder(View view) {
		titleText = (TextView) BK.findById(view, R$id.detail_title_text);
	}
}
