/*
 * Row holder for the first row of the route list. It saves the row view before binding so that
 * bind can reach its resources, and it shows a fixed start-of-route string.
 */
package com.lanrelor.rubik.location.adapter;

import android.view.View;
import android.widget.TextView;

import com.lanrelor.guihanggy.R;

import butterknife.ButterKnife;
import zj.health.patient.adapter.MultiTypeFactoryAdapter;
import zj.health.patient.adapter.MultiTypeFactoryAdapter$MultiTypeViewHolderFactory;

class ListItemMapLineWalkAdapter$ViewHolderStart
        implements MultiTypeFactoryAdapter$MultiTypeViewHolderFactory {

    View rootView;
    TextView routeText;

    public ListItemMapLineWalkAdapter$ViewHolderStart(View view) {
        rootView = view;
        ButterKnife.inject(this, view);
        routeText = ButterKnife.findById(view, R.id.route_tv);
    }

    @Override
    public final void bind(Object data, final int position, final MultiTypeFactoryAdapter adapter) {
        // The bound data is not read, so the string depends only on the resources reached through
        // the saved rootView.
        routeText.setText(rootView.getResources().getString(R.string.baidu_route_line_start));
    }
}
