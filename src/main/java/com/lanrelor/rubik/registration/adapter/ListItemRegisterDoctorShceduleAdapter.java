/*
 * Provides the doctor-schedule row layout for a doctor's clinic sessions, and a ViewHolder that
 * gets both this adapter and the row view.
 */
package com.lanrelor.rubik.registration.adapter;

import android.content.Context;
import android.view.View;

import com.lanrelor.rubik.registration.R$layout;

import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.FactoryAdapter$ViewHolderFactory;

/** The clinic sessions of a doctor. */
public class ListItemRegisterDoctorShceduleAdapter extends FactoryAdapter {

    public ListItemRegisterDoctorShceduleAdapter(Context context, List items) {
        super(context, items);
    }

    @Override
    protected final FactoryAdapter$ViewHolderFactory createViewHolder(View contentView) {
        // The holder receives the adapter itself as well as the row view.
        return new ListItemRegisterDoctorShceduleAdapter$ViewHolder(this, contentView);
    }

    @Override
    protected final int getItemLayout() {
        return R$layout.list_item_register_doctor_schedule;
    }
}
