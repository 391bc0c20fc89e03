package com.lanrelor.rubik.location.adapter;

import android.view.View;
import android.widget.TextView;

import com.lanrelor.guihanggy.R;
import com.lanrelor.rubik.location.model.ListItemMapLineWalkModel;

import zj.health.patient.BK;
import zj.health.patient.adapter.MultiTypeFactoryAdapter;
import zj.health.patient.adapter.MultiTypeFactoryAdapter$MultiTypeViewHolderFactory;

class ListItemMapLineWalkAdapter$ViewHolderSubway implements MultiTypeFactoryAdapter$MultiTypeViewHolderFactory {
    TextView routeText;

    public ListItemMapLineWalkAdapter$ViewHolderSubway(View view) {
        BK.inject(this, view);
        routeText = BK.findById(view, R.id.route_tv);
    }

    @Override
    public final void bind(Object data, final int position, final MultiTypeFactoryAdapter adapter) {
        final ListItemMapLineWalkModel item = (ListItemMapLineWalkModel) data;
        routeText.setText(item.step.getInstructions());
    }
}
