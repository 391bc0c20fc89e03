/*
 * Binds the middle rows of the driving route list. It writes each step's instructions into
 * route_tv and shows or hides the location marker according to the model's selected flag.
 */
package com.lanrelor.rubik.location.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanrelor.guihanggy.R;
import com.lanrelor.rubik.location.model.ListItemMapLineDriveModel;
import com.pelvofen.utils.ViewUtils;

import butterknife.ButterKnife;
import zj.health.patient.adapter.MultiTypeFactoryAdapter;
import zj.health.patient.adapter.MultiTypeFactoryAdapter$MultiTypeViewHolderFactory;

class ListItemMapLineDriveAdapter$ViewHolderWalking implements MultiTypeFactoryAdapter$MultiTypeViewHolderFactory {
    TextView routeText;
    ImageView locationImage;

    @Override
    public final void bind(Object item, int position, MultiTypeFactoryAdapter adapter) {
        ListItemMapLineDriveModel model = (ListItemMapLineDriveModel) item;
        // The item must be a ListItemMapLineDriveModel with a non-null step, otherwise the cast or
        // getInstructions() fails.
        routeText.setText(model.step.getInstructions());
        // Both branches run so a reused row always has its marker visibility reset; the gone flag
        // passed is the negation of selected.
        if (model.selected) {
            ViewUtils.setGone(locationImage, false);
        } else {
            ViewUtils.setGone(locationImage, true);
        }
    }

    public ListItemMapLineDriveAdapter$ViewHolderWalking(View rootView) {
        ButterKnife.inject(this, rootView);
        routeText = ButterKnife.findById(rootView, R.id.route_tv);
        locationImage = ButterKnife.findById(rootView, R.id.img_location);
    }
}
