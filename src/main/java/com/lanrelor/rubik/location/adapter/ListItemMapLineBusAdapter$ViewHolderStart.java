/*
 * Binds the first row of the transit route list. It shows a fixed start-of-route string and never
 * reads the bound item, so the first list entry needs no step.
 */
package com.lanrelor.rubik.location.adapter;

import android.view.View;
import android.widget.TextView;

import com.lanrelor.guihanggy.R;

import butterknife.ButterKnife;
import zj.health.patient.adapter.MultiTypeFactoryAdapter;
import zj.health.patient.adapter.MultiTypeFactoryAdapter$MultiTypeViewHolderFactory;

class ListItemMapLineBusAdapter$ViewHolderStart implements MultiTypeFactoryAdapter$MultiTypeViewHolderFactory {
    TextView routeText;
    View rootView;

    @Override
    public final void bind(Object item, int position, MultiTypeFactoryAdapter adapter) {
        // The text is fetched through the stored root view's resources; the item and position
        // arguments are ignored.
        routeText.setText(rootView.getResources().getString(R.string.baidu_route_line_start));
    }

    public ListItemMapLineBusAdapter$ViewHolderStart(View rootView) {
        ButterKnife.inject(this, rootView);
        routeText = ButterKnife.findById(rootView, R.id.route_tv);
        this.rootView = rootView;
    }
}
