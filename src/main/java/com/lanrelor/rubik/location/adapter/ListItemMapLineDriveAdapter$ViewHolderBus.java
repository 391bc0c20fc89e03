/*
 * Binds a middle row of the driving route list by writing the step's instructions into route_tv.
 * The constructor also looks up bus_tv, but bind writes only the instructions.
 */
package com.lanrelor.rubik.location.adapter;

import android.view.View;
import android.widget.TextView;

import com.lanrelor.guihanggy.R;
import com.lanrelor.rubik.location.model.ListItemMapLineDriveModel;

import butterknife.ButterKnife;
import zj.health.patient.adapter.MultiTypeFactoryAdapter;
import zj.health.patient.adapter.MultiTypeFactoryAdapter$MultiTypeViewHolderFactory;

class ListItemMapLineDriveAdapter$ViewHolderBus implements MultiTypeFactoryAdapter$MultiTypeViewHolderFactory {
    TextView busText;
    TextView routeText;

    @Override
    public final void bind(Object item, int position, MultiTypeFactoryAdapter adapter) {
        // The item must be a ListItemMapLineDriveModel whose step is non-null; otherwise the cast
        // or getInstructions() fails.
        ListItemMapLineDriveModel model = (ListItemMapLineDriveModel) item;
        routeText.setText(model.step.getInstructions());
    }

    public ListItemMapLineDriveAdapter$ViewHolderBus(View rootView) {
        ButterKnife.inject(this, rootView);
        routeText = ButterKnife.findById(rootView, R.id.route_tv);
        busText = ButterKnife.findById(rootView, R.id.bus_tv);
    }
}
