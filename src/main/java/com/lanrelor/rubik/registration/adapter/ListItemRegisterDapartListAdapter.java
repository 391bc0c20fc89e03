/*
 * Adapter for the department list. FactoryAdapter inflates list_item_singel_key for each row and
 * binds it through a view holder. Because it is Filterable, it shares lock and originalItems with
 * its DiseaseLetterFilter, which keeps the unfiltered list there and writes matches back into
 * items.
 */
package com.lanrelor.rubik.registration.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;

import com.lanrelor.rubik.registration.R$layout;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.FactoryAdapter$ViewHolderFactory;

public class ListItemRegisterDapartListAdapter extends FactoryAdapter implements Filterable {

	/**
	 * Guards the copies of originalItems that the filter makes on its worker thread.
	 */
	final Object lock = new Object();
	/**
	 * Stays null until the first filter pass and then holds the full list.
	 */
	ArrayList originalItems;

	private ListItemRegisterDapartListAdapter$DiseaseLetterFilter filter;

	public ListItemRegisterDapartListAdapter(Context context, List items) {
		super(context, items);
	}

	@Override
	protected final FactoryAdapter$ViewHolderFactory createViewHolder(View contentView) {
		return new ListItemRegisterDapartListAdapter$ViewHolder(this, contentView);
	}

	@Override
	protected final int getItemLayout() {
		return R$layout.list_item_singel_key;
	}

	@Override
	public Filter getFilter() {
		// The filter is created on first request and reused, so each adapter has one snapshot.
		if (filter == null) {
			filter = new ListItemRegisterDapartListAdapter$DiseaseLetterFilter(this);
		}
		return filter;
	}
}
