/*
 * Second first-aid level: lists the entries under the class chosen on the first screen and titles
 * the header with that class's name. classId and className come from intent extras on first
 * creation and from Icepick-saved state after recreation. They then feed a FristAidFragment
 * created with 2 and classId. Item taps arrive as FristAidEvent on the bus while the activity is
 * resumed, and they open FristAidDetailActivity with the tapped class id and name.
 */
package com.lanrelor.rubik.healthpedia.fristaid;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.squareup.otto.Subscribe;
import com.lanrelor.guihanggy.R;
import com.lanrelor.rubik.healthpedia.event.FristAidEvent;

import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class FristAidSecondListActivity extends BaseFragmentActivity {

    /**
     * Package-private so the Icepick Bundles helper can save and restore it.
     */
    long classId;
    String className;
    private HeaderView header;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment);
        if (savedInstanceState == null) {
            // A missing extra gives 0L for classId and null for className.
            classId = getIntent().getLongExtra("class_id", 0L);
            className = getIntent().getStringExtra("class_name");
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }

        header = new HeaderView(this);
        // Set only after both branches above, so a recreated activity shows the restored name.
        header.setTitle(className);

        FristAidFragment fragment = FristAidFragment.newInstance(2, classId);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.list_container, fragment);
        transaction.commit();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Matches the restore in onCreate. Without it, a recreated activity would fall back to
        // field defaults of 0 and null.
        Bundles.saveInstanceState(this, outState);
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
    public void onItemOnClick(FristAidEvent event) {
        Intent intent = new Intent(this, FristAidDetailActivity.class);
        intent.putExtra("class_id", event.classId);
        intent.putExtra("class_name", event.className);
        startActivity(intent);
    }
}
