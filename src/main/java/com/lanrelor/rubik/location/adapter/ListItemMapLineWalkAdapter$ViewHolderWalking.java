/*
 * Row holder for a walking step. It shows the step's instruction text and shows or hides a
 * location marker image based on whether the bound item is marked selected.
 */
package com.lanrelor.rubik.location.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanrelor.guihanggy.R;
import com.lanrelor.rubik.location.model.ListItemMapLineWalkModel;
import com.pelvofen.utils.ViewUtils;

import butterknife.ButterKnife;
import zj.health.patient.adapter.MultiTypeFactoryAdapter;
import zj.health.patient.adapter.MultiTypeFactoryAdapter$MultiTypeViewHolderFactory;

class ListItemMapLineWalkAdapter$ViewHolderWalking implements MultiTypeFactoryAdapter$MultiTypeViewHolderFactory{

    TextView routeText;
    ImageView locationImage;

    public ListItemMapLineWalkAdapter$ViewHolderWalking(View view) {
        ButterKnife.inject(this, view);
        routeText = ButterKnife.findById(view, R.id.route_tv);
        locationImage = ButterKnife.findById(view, R.id.img_location);
    }

    @Override
    public final void bind( final Object data, final int position, final MultiTypeFactoryAdapter adapter) {
        final ListItemMapLineWalkModel item = (ListItemMapLineWalkModel) data;
        // Like the other step holders, this needs a model whose step was supplied, not one made by
        // the type-only constructor.
        routeText.setText(item.step.getInstructions());
        // The visibility is set on every bind, in both branches, so a reused row never keeps the
        // marker state of the item it showed before.
        if(item.selected){
            ViewUtils.setGone(locationImage, false);
        }else {
            ViewUtils.setGone(locationImage, true);
        }
    }
}
