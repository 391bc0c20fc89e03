/*
 * Third level of the assay category list. It lists the entries under the class chosen on the
 * second level, and a click opens AssayDetailActivity for that entry. Its setup mirrors
 * AssaySecondListActivity: the id and name come from the intent or from Icepick state, the header
 * shows the name, and an AssayListFragment built with level 3 fills the container. AssayEvent
 * clicks are handled only while the activity is resumed, since the lower levels subscribe to the
 * same event.
 */
package com.lanrelor.rubik.healthpedia.assay;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.squareup.otto.Subscribe;
import com.lanrelor.guihanggy.R;
import com.lanrelor.rubik.healthpedia.event.AssayEvent;

import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class AssayThridListActivity extends BaseFragmentActivity {
    long classId;
    String className;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment);
        // A missing class_id defaults to 0, and a missing class_name leaves the title null.
        if (savedInstanceState == null) {
            this.classId = getIntent().getLongExtra("class_id", 0);
            this.className = getIntent().getStringExtra("class_name");
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
        this.headerView = new HeaderView(this);
        this.headerView.setTitle(this.className);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The level argument here is 3, against 1 and 2 on the earlier screens.
        transaction.replace(R.id.list_container, AssayListFragment.newInstance(3, this.classId));
        transaction.commit();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    private HeaderView headerView;

    @Override
    protected void onResume() {
        super.onResume();
        // Registering in onResume and unregistering in onPause keeps the lower list screens still
        // in the stack from also handling this click.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void onItemOnClick(AssayEvent event) {
        // AssayDetailActivity reads the same class_id and class_name keys.
        Intent intent = new Intent(this, AssayDetailActivity.class);
        intent.putExtra("class_id", event.id);
        intent.putExtra("class_name", event.name);
        startActivity(intent);
    }
}
