/*
 * Row holder that shows one step of a walking route. It looks up the route text view once from the
 * inflated row, and on each bind it writes that step's instruction text into the view.
 */
package com.lanrelor.rubik.location.adapter;

import android.view.View;
import android.widget.TextView;

import com.lanrelor.guihanggy.R;
import com.lanrelor.rubik.location.model.ListItemMapLineWalkModel;

import butterknife.ButterKnife;
import zj.health.patient.adapter.MultiTypeFactoryAdapter;
import zj.health.patient.adapter.MultiTypeFactoryAdapter$MultiTypeViewHolderFactory;

class ListItemMapLineWalkAdapter$ViewHolderBus implements MultiTypeFactoryAdapter$MultiTypeViewHolderFactory {
    TextView routeText;
    TextView busText;

    public ListItemMapLineWalkAdapter$ViewHolderBus(View view) {
        ButterKnife.inject(this, view);
        routeText = ButterKnife.findById(view, R.id.route_tv);
        busText = ButterKnife.findById(view, R.id.bus_tv);
    }

    @Override
    public final void bind(Object data, final int position, final MultiTypeFactoryAdapter adapter) {
        // The cast expects a ListItemMapLineWalkModel built with the step constructor, because the
        // type-only constructor leaves step null.
        final ListItemMapLineWalkModel item = (ListItemMapLineWalkModel) data;
        routeText.setText(item.step.getInstructions());
    }
}
