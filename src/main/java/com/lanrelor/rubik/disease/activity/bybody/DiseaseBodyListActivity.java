/*
 * Shows a body-part list fragment and, while in the foreground, listens on the shared event bus
 * for BodyEvent posts; each one opens DiseaseByBodyActivity with the event's id and name as the
 * class_id and class_name extras.
 */
package com.lanrelor.rubik.disease.activity.bybody;

import android.content.Intent;
import android.os.Bundle;

import com.squareup.otto.Subscribe;
import com.lanrelor.guihanggy.R;
import com.lanrelor.rubik.disease.event.BodyEvent;

import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class DiseaseBodyListActivity extends BaseFragmentActivity {
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment);
        getSupportFragmentManager().beginTransaction().replace(R.id.list_container, BodyFragment.newInstance()).commit();
        new HeaderView(this).setTitle(R.string.disease_body_title);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registration here and removal in onPause form a balanced pair, so clicks are only
        // handled while this screen is visible.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void onItemOnClick(BodyEvent e) {
        Intent it = new Intent(this, DiseaseByBodyActivity.class);
        it.putExtra("class_id", e.id);
        it.putExtra("class_name", e.name);
        startActivity(it);
    }
}
