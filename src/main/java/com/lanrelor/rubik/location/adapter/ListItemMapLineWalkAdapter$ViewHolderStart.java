package com.lanrelor.rubik.location.adapter;

import android.view.View;
import android.widget.TextView;

import com.lanrelor.guihanggy.R;

import zj.health.patient.BK;
import zj.health.patient.adapter.MultiTypeFactoryAdapter;
import zj.health.patient.adapter.MultiTypeFactoryAdapter$MultiTypeViewHolderFactory;

class ListItemMapLineWalkAdapter$ViewHolderStart
        implements MultiTypeFactoryAdapter$MultiTypeViewHolderFactory {

    View rootView;
    TextView routeText;

    public ListItemMapLineWalkAdapter$ViewHolderStart(View view) {
        rootView = view;
        BK.inject(this, view);
        routeText = BK.findById(view, R.id.route_tv);
    }

    @Override
    public final void bind(Object data, final int position, final MultiTypeFactoryAdapter adapter) {
        routeText.setText(rootView.getResources().getString(R.string.baidu_route_line_start));
    }
}
