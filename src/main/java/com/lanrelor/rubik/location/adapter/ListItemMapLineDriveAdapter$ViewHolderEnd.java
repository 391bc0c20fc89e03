/*
 * Binds the last row of the driving route list. It shows a fixed end-of-route string and never
 * reads the bound item.
 */
package com.lanrelor.rubik.location.adapter;

import android.view.View;
import android.widget.TextView;

import com.lanrelor.guihanggy.R;

import butterknife.ButterKnife;
import zj.health.patient.adapter.MultiTypeFactoryAdapter;
import zj.health.patient.adapter.MultiTypeFactoryAdapter$MultiTypeViewHolderFactory;

class ListItemMapLineDriveAdapter$ViewHolderEnd implements MultiTypeFactoryAdapter$MultiTypeViewHolderFactory {
    View rootView;
    TextView routeText;

    @Override
    public final void bind(Object item, int position, MultiTypeFactoryAdapter adapter) {
        // The string comes from the stored root view's resources; the item and position arguments
        // are ignored, so the last list entry needs no step.
        routeText.setText(rootView.getResources().getString(R.string.baidu_route_line_end));
    }

    public ListItemMapLineDriveAdapter$ViewHolderEnd(View rootView) {
        ButterKnife.inject(this, rootView);
        this.rootView = rootView;
        routeText = ButterKnife.findById(rootView, R.id.route_tv);
    }
}
