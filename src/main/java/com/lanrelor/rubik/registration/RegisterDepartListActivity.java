/*
 * Shows the department list in a DepartListFragment with a search box and opens
 * RegisterDoctorListActivity for the department picked. The fragment gets the search view and
 * becomes its listener before it is placed in list_container. Taps reach this activity as
 * RegisterDepartEvent posts on the shared bus.
 */
package com.lanrelor.rubik.registration;

import android.content.Intent;
import android.os.Bundle;

import com.lanrelor.guihanggy.R;
import com.squareup.otto.Subscribe;
import com.lanrelor.rubik.registration.event.RegisterDepartEvent;

import zj.health.patient.BusProvider;
import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class RegisterDepartListActivity extends BaseFragmentActivity {
    private HeaderView headerView;
    private CustomSearchView searchView;
    private DepartListFragment listFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.layout_list_register_fragment);

	headerView = new HeaderView(this);
	headerView.setTitle(R.string.depart_list_title);

	searchView = new CustomSearchView(this);
	searchView.setSearchVisible(true).setHint(R.string.register_search_depart);

	listFragment = DepartListFragment.newInstance();
	listFragment.searchView = searchView;
	// The fragment must have its searchView assigned first, because this chain dereferences that
	// field.
	listFragment.searchView.setSearchListener(listFragment);
	listFragment.searchView.enableSearch();
	listFragment.searchView.setHint(R.string.depart_searh_hint);

	getSupportFragmentManager()
	.beginTransaction()
	.replace(R.id.list_container, listFragment)
	.commit();
    }

    @Override
    protected void onResume() {
	super.onResume();
	// Registering in onResume and unregistering in onPause keeps the pair balanced, so events are
	// handled only while the activity is in the foreground.
	BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
	super.onPause();
	BusProvider.getInstance().unregister(this);
    }

    @Subscribe public void onItemClick(RegisterDepartEvent event) {
	Intent intent = new Intent(this, RegisterDoctorListActivity.class);
	// These extra keys are the ones RegisterDoctorListActivity reads in onCreate.
	intent.putExtra("dept_code", event.deptCode);
	intent.putExtra("dept_name", event.deptName);
	startActivity(intent);
    }
}
