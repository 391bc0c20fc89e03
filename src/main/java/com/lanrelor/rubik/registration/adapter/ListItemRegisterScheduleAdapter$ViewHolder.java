/*
 * Binds one doctor row. The constructor looks up the views once, and bind fills in the doctor's
 * name and position from a ListItemRegisterDoctorModel each time the row is reused.
 */
package com.lanrelor.rubik.registration.adapter;

import android.view.View;
import android.widget.TextView;

import com.lanrelor.rubik.registration.R$id;
import com.lanrelor.rubik.registration.model.ListItemRegisterDoctorModel;

import butterknife.ButterKnife;
import zj.health.patient.adapter.FactoryAdapter$ViewHolderFactory;

class ListItemRegisterScheduleAdapter$ViewHolder implements FactoryAdapter$ViewHolderFactory {

    TextView doctorName;
    TextView doctorGender;
    TextView doctorPosition;

    final ListItemRegisterScheduleAdapter adapter;

    @Override
    public final void bind(Object item) {
        // Every item must be a ListItemRegisterDoctorModel; any other type throws
        // ClassCastException here.
        ListItemRegisterDoctorModel model = (ListItemRegisterDoctorModel) item;
        doctorName.setText(model.doctName);
        doctorPosition.setText(model.doctPosition);
    }

    public ListItemRegisterScheduleAdapter$ViewHolder(ListItemRegisterScheduleAdapter adapter, View view) {
        this.adapter = adapter;
        doctorName = ButterKnife.findById(view, R$id.doctor_name);
        doctorGender = ButterKnife.findById(view, R$id.doctor_gender);
        doctorPosition = ButterKnife.findById(view, R$id.doctor_position);
    }
}
