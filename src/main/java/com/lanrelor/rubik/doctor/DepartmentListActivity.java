/*
 * Shows the department classes of the configured hospital in a fragment and sends the user onward.
 * A submitted search opens DoctorSearchActivity with its keyword. A DepartEvent posted on the
 * event bus opens DoctorListActivity for that department. The activity listens on the bus only
 * between onResume and onPause, so events are handled only while it is in the foreground.
 */
package com.lanrelor.rubik.doctor;

import android.content.Intent;
import android.os.Bundle;

import com.squareup.otto.Subscribe;
import com.lanrelor.resource.AppConfig;
import com.lanrelor.rubik.doctor.event.DepartEvent;

import zj.health.patient.BusProvider;
import zj.health.patient.CustomSearchView;
import zj.health.patient.CustomSearchView.OnSearchListener;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class DepartmentListActivity extends BaseFragmentActivity implements CustomSearchView.OnSearchListener {
    private CustomSearchView searchView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R$layout.layout_search_list_fragment);
        new HeaderView(this).setTitle(R$string.depart_list_title).showHome();

        searchView = new CustomSearchView(this);
        searchView.setSearchType(R$string.doctor_search_tip)
                .setSearchListener(this)
                .setHint(R$string.doctor_search_tip);

        DepartClassFragment departClassFragment = DepartClassFragment.newInstance(AppConfig.hospitalId);
        // This runs on every create, including after recreation, so a new fragment always replaces
        // whatever the container held.
        getSupportFragmentManager().beginTransaction().replace(R$id.list_container, departClassFragment).commit();
    }

    @Override
    public final void onSearch(String keyWord) {
        Intent intent = new Intent(this, DoctorSearchActivity.class);
        // DoctorSearchActivity reads the search text under this key.
        intent.putExtra("keyword", keyWord);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // enable otto in this view;
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void onItemOnClick(DepartEvent event) {
        Intent intent = new Intent(this, DoctorListActivity.class);
        // DoctorListActivity reads these two extras under the same keys on its first create.
        intent.putExtra("class_id", event.id);
        intent.putExtra("class_name", event.name);
        startActivity(intent);
    }
}
