/*
 * View holder for a list row of name and distance: the constructor finds the two text views once,
 * and bind fills them from a ListItemHospitalPeriheryModel each time the row is shown.
 */
package com.lanrelor.rubik.location.adapter;

import android.view.View;
import android.widget.TextView;

import com.lanrelor.guihanggy.R;
import com.lanrelor.rubik.location.model.ListItemHospitalPeriheryModel;

import butterknife.ButterKnife;
import zj.health.patient.adapter.FactoryAdapter$ViewHolderFactory;

class ListItemHospitalPeriheryAdapter$ViewHolder implements FactoryAdapter$ViewHolderFactory {
    final ListItemHospitalPeriheryAdapter adapter;
    /**
     * Format pattern supplied by the caller; bind formats each model's distance with it, so its
     * placeholder must match the type of distance or String.format throws.
     */
    final String distanceText;
    TextView nameText;
    TextView distanceView;

    @Override
    public final void bind(Object item) {
        // Any item that is not a ListItemHospitalPeriheryModel throws ClassCastException here.
        ListItemHospitalPeriheryModel model = (ListItemHospitalPeriheryModel) item;
        nameText.setText(model.name);
        distanceView.setText(String.format(distanceText, model.distance));
    }

    public ListItemHospitalPeriheryAdapter$ViewHolder(ListItemHospitalPeriheryAdapter adapter, View rootView, String distanceText) {
        this.adapter = adapter;
        this.distanceText = distanceText;
        nameText = ButterKnife.findById(rootView, R.id.key);
        distanceView = ButterKnife.findById(rootView, R.id.value);
    }
}
