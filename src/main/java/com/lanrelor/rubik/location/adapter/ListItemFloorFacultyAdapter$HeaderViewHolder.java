/*
 * Binds a sticky header row of the floor/faculty list. The constructor looks up the TextView with
 * id sticky_header once, and each bind call copies the model's text into it, so the lookup is not
 * repeated per row.
 */
package com.lanrelor.rubik.location.adapter;

import android.view.View;
import android.widget.TextView;

import com.lanrelor.guihanggy.R;
import com.lanrelor.rubik.location.model.ListItemFloorFacultyModel;

import butterknife.ButterKnife;
import zj.health.patient.adapter.MultiTypeFactoryAdapter;
import zj.health.patient.adapter.MultiTypeFactoryAdapter$MultiTypeViewHolderFactory;

class ListItemFloorFacultyAdapter$HeaderViewHolder implements MultiTypeFactoryAdapter$MultiTypeViewHolderFactory {
    TextView stickyHeaderText;

    @Override
    public final void bind(Object item, int position, MultiTypeFactoryAdapter adapter) {
        // The cast assumes the adapter hands this holder only ListItemFloorFacultyModel items; any
        // other item type throws ClassCastException here.
        ListItemFloorFacultyModel model = (ListItemFloorFacultyModel) item;
        stickyHeaderText.setText(model.text);
    }

    public ListItemFloorFacultyAdapter$HeaderViewHolder(View rootView) {
        stickyHeaderText = ButterKnife.findById(rootView, R.id.sticky_header);
    }
}
