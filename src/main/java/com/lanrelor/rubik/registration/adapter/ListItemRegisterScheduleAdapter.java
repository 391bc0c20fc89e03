/*
 * Provides the doctor row layout for a department's doctors, and a ViewHolder that gets both this
 * adapter and the row view.
 */
package com.lanrelor.rubik.registration.adapter;

import android.content.Context;
import android.view.View;

import com.lanrelor.rubik.registration.R$layout;

import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.FactoryAdapter$ViewHolderFactory;

/** The doctors of a department. */
public class ListItemRegisterScheduleAdapter extends FactoryAdapter {

    public ListItemRegisterScheduleAdapter(Context context, List items) {
        super(context, items);
    }

    @Override
    protected final FactoryAdapter$ViewHolderFactory createViewHolder(View contentView) {
        // The holder receives the adapter itself as well as the row view.
        return new ListItemRegisterScheduleAdapter$ViewHolder(this, contentView);
    }

    @Override
    protected final int getItemLayout() {
        return R$layout.list_item_register_doctors;
    }
}
