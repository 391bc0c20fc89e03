/*
 * Binds an ordinary row of the floor/faculty list. The constructor stores the owning adapter and
 * finds the TextView with id key once, and each bind call writes the model's text into that view.
 */
package com.lanrelor.rubik.location.adapter;

import android.view.View;
import android.widget.TextView;

import com.lanrelor.guihanggy.R;
import com.lanrelor.rubik.location.model.ListItemFloorFacultyModel;

import butterknife.ButterKnife;
import zj.health.patient.adapter.MultiTypeFactoryAdapter;
import zj.health.patient.adapter.MultiTypeFactoryAdapter$MultiTypeViewHolderFactory;

class ListItemFloorFacultyAdapter$ViewHolder implements MultiTypeFactoryAdapter$MultiTypeViewHolderFactory {
    final ListItemFloorFacultyAdapter adapter;
    TextView keyText;

    @Override
    public final void bind(Object item, int position, MultiTypeFactoryAdapter adapter) {
        // Items given to this holder must be ListItemFloorFacultyModel instances; the cast throws
        // ClassCastException for anything else, and a null text is passed straight to setText.
        ListItemFloorFacultyModel model = (ListItemFloorFacultyModel) item;
        keyText.setText(model.text);
    }

    public ListItemFloorFacultyAdapter$ViewHolder(ListItemFloorFacultyAdapter adapter, View rootView) {
        this.adapter = adapter;
        keyText = ButterKnife.findById(rootView, R.id.key);
    }
}
