/*
 * Shows the diseases of the body part given in the extras class_id and class_name. It hosts a
 * BodyFragment for that id and listens on the event bus for that fragment's BodyEvent, which opens
 * DiseaseDetailActivity with the picked disease's id and name.
 */
package com.lanrelor.rubik.disease.activity.bybody;

import android.content.Intent;
import android.os.Bundle;

import com.lanrelor.guihanggy.R;
import com.lanrelor.rubik.disease.activity.detail.DiseaseDetailActivity;
import com.lanrelor.rubik.disease.event.BodyEvent;
import com.squareup.otto.Subscribe;

import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

/** The diseases of one body part (extras class_id, class_name); a tap opens the detail. */
public class DiseaseByBodyActivity extends BaseFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment);
        new HeaderView(this).setTitle(getIntent().getStringExtra("class_name"));
        // A missing class_id gives 0, which makes the fragment list body parts instead of
        // diseases.
        long classId = getIntent().getLongExtra("class_id", 0L);
        getSupportFragmentManager().beginTransaction().replace(R.id.list_container, BodyFragment.newInstance(classId)).commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered only between onResume and onPause, so events posted while the screen is
        // paused are not delivered here.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void onItemOnClick(BodyEvent e) {
        Intent it = new Intent(this, DiseaseDetailActivity.class);
        it.putExtra("class_id", e.id);
        it.putExtra("class_name", e.name);
        startActivity(it);
    }
}
