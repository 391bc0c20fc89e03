/*
 * Adapter for the queue-number list. FactoryAdapter inflates list_item_sequence_num for each row
 * and binds it through ListItemSequenceNumAdapter$ViewHolder, which reads context from here.
 */
package com.lanrelor.rubik.registration.adapter;

import android.content.Context;
import android.view.View;

import com.lanrelor.rubik.registration.R$layout;

import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.FactoryAdapter$ViewHolderFactory;

public class ListItemSequenceNumAdapter extends FactoryAdapter {

	/**
	 * Kept so view holders can load string resources for rows with no doctor.
	 */
	Context context;

	public ListItemSequenceNumAdapter(Context context, List items) {
		super(context, items);
		this.context = context;
	}

	@Override
	protected final FactoryAdapter$ViewHolderFactory createViewHolder(View contentView) {
		return new ListItemSequenceNumAdapter$ViewHolder(this, contentView);
	}

	@Override
	protected final int getItemLayout() {
		return R$layout.list_item_sequence_num;
	}
}
