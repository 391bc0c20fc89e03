/*
 * Hosts a DepartClassFragment built with arguments 1 and 0L and, while resumed, takes DepartEvent
 * posts from the shared bus; each opens DiseaseDepartSecondListActivity with the event's id and
 * name as class_id and class_name.
 */
package com.lanrelor.rubik.disease.activity.bydepart;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.squareup.otto.Subscribe;
import com.lanrelor.guihanggy.R;
import com.lanrelor.rubik.disease.event.DepartEvent;

import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class DiseaseDepartFristListActivity extends BaseFragmentActivity {
    private HeaderView headerView;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment);

        headerView = new HeaderView(this);
        headerView.setTitle(R.string.disease_depart_title);

        DepartClassFragment df = DepartClassFragment.newInstance(1, 0L);
        // Using replace rather than add means any fragment the manager restores into the container
        // is swapped out, so only one list sits there.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.list_container, df);
        ft.commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void onItemOnClick(DepartEvent e) {
        Intent it = new Intent(this, DiseaseDepartSecondListActivity.class);
        it.putExtra("class_id", e.id);
        it.putExtra("class_name", e.name);
        startActivity(it);
    }

}
