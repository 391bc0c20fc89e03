/*
 * Binds one doctor-schedule row. The constructor looks up the three TextViews in the inflated row
 * once, and bind copies a ListItemRegisterDoctorSchedule's state, weekday and fee into them
 * whenever the row is shown.
 */
package com.lanrelor.rubik.registration.adapter;

import android.view.View;
import android.widget.TextView;

import com.lanrelor.rubik.registration.R$id;
import com.lanrelor.rubik.registration.model.ListItemRegisterDoctorSchedule;

import butterknife.ButterKnife;
import zj.health.patient.adapter.FactoryAdapter$ViewHolderFactory;

class ListItemRegisterDoctorShceduleAdapter$ViewHolder implements FactoryAdapter$ViewHolderFactory {

    TextView scheduleState;
    TextView dayInWeek;
    TextView fee;

    final ListItemRegisterDoctorShceduleAdapter adapter;

    @Override
    public final void bind(Object item) {
        ListItemRegisterDoctorSchedule model = (ListItemRegisterDoctorSchedule) item;
        scheduleState.setText(model.scheduleState);
        dayInWeek.setText(model.dayInWeek);
        // The fee gets the yuan suffix appended, so a fee of "12" displays as 12元.
        fee.setText(model.fee + "元");
    }

    public ListItemRegisterDoctorShceduleAdapter$ViewHolder(ListItemRegisterDoctorShceduleAdapter adapter, View view) {
        this.adapter = adapter;
        scheduleState = ButterKnife.findById(view, R$id.schedule_state);
        dayInWeek = ButterKnife.findById(view, R$id.day_in_week);
        // The fee text is found by the am_pm view id, so that view is the one that shows the fee.
        fee = ButterKnife.findById(view, R$id.am_pm);
    }
}
