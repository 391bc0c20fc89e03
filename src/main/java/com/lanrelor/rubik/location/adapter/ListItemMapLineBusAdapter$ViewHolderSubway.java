/*
 * Binds a middle row of the transit route list for steps that are neither walking nor bus steps by
 * the adapter's type test. It shares the bus layout, filling in the step's instructions and
 * vehicle title and toggling the location marker from the selected flag.
 */
package com.lanrelor.rubik.location.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanrelor.guihanggy.R;
import com.lanrelor.rubik.location.model.ListItemMapLineBusModel;
import com.pelvofen.utils.ViewUtils;

import butterknife.ButterKnife;
import zj.health.patient.adapter.MultiTypeFactoryAdapter;
import zj.health.patient.adapter.MultiTypeFactoryAdapter$MultiTypeViewHolderFactory;

class ListItemMapLineBusAdapter$ViewHolderSubway implements MultiTypeFactoryAdapter$MultiTypeViewHolderFactory {
    TextView busText;
    TextView routeText;
    ImageView locationImage;

    @Override
    public final void bind(Object item, int position, MultiTypeFactoryAdapter adapter) {
        ListItemMapLineBusModel model = (ListItemMapLineBusModel) item;
        routeText.setText(model.step.getInstructions());
        // getVehicleInfo() is dereferenced without a check, so every step reaching this holder
        // must have vehicle info.
        busText.setText(model.step.getVehicleInfo().getTitle());
        // Setting visibility in both branches keeps a recycled row from showing the previous
        // item's marker; the gone flag passed is the negation of selected.
        if (model.selected) {
            ViewUtils.setGone(locationImage, false);
        } else {
            ViewUtils.setGone(locationImage, true);
        }
    }

    public ListItemMapLineBusAdapter$ViewHolderSubway(View rootView) {
        ButterKnife.inject(this, rootView);
        routeText = ButterKnife.findById(rootView, R.id.route_tv);
        busText = ButterKnife.findById(rootView, R.id.bus_tv);
        locationImage = ButterKnife.findById(rootView, R.id.img_location);
    }
}
