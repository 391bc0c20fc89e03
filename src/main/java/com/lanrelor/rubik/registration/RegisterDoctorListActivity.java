/*
 * Lists the doctors of one department, lets the user filter them by name and opens the chosen
 * doctor's schedule. onCreate takes the department code and name from the intent or saved state
 * and starts ListRegisterSchedulesTask with dept_id. onDataLoaded passes the loaded list to
 * showDoctors, which keeps it in a static field. onSearch rebuilds the adapter from that static
 * list.
 */
package com.lanrelor.rubik.registration;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrelor.guihanggy.R;
import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.rubik.registration.adapter.ListItemRegisterScheduleAdapter;
import com.lanrelor.rubik.registration.model.ListItemRegisterDoctorModel;
import com.lanrelor.rubik.registration.model.RegisterInfoModel;
import com.lanrelor.rubik.registration.task.ListRegisterSchedulesTask;

import java.util.ArrayList;
import java.util.Iterator;

import butterknife.ButterKnife;
import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;

public class RegisterDoctorListActivity extends BaseLoadViewActivity
	implements AdapterView.OnItemClickListener, CustomSearchView.OnSearchListener {
    private ListItemRegisterScheduleAdapter adapter;
    private CustomSearchView searchView;
    /**
     * Static, so the list is shared by every instance and keeps the most recently loaded one.
     * filterDoctors reads it.
     */
    private static ArrayList doctors;
    ListView listView;
    TextView emptyView;
    String deptCode;
    String deptName;
    String id;
    RegisterInfoModel infoModel;

    @Override
    protected final int getLoadingViewId() {
	return R.id.register_doctor_loading;
    }

    @Override
    protected final int getContentViewId() {
	return R.id.list_view;
    }

    @Override
    public final void onDataLoaded(Object data) {
	// This is an unchecked cast; any element that isn't a ListItemRegisterDoctorModel fails only
	// later, when it is cast during filtering or a tap.
	ArrayList<ListItemRegisterDoctorModel> list = (ArrayList<ListItemRegisterDoctorModel>) data;
	showDoctors(list);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.layout_register_doctor);

	listView = ButterKnife.findById(this,   R.id.list_view);
	emptyView = ButterKnife.findById(this,   R.id.emptyview);

	if (savedInstanceState == null) {
	    deptCode = getIntent().getStringExtra("dept_code");
	    deptName = getIntent().getStringExtra("dept_name");
	} else {
	    Bundles.restoreInstanceState(this, savedInstanceState);
	}

	emptyView.setText(R.string.tip_no_searh_result);
	listView.setOnItemClickListener(this);
	HeaderView headerView = new HeaderView(this);
	headerView.setTitle(deptName);

	// The request is sent on every onCreate, including after state restoration, so the list is
	// always reloaded.
	ListRegisterSchedulesTask task = new ListRegisterSchedulesTask(this, this);
	task.request.add("dept_id", deptCode);
	task.request.request();

	searchView = new CustomSearchView(this);
	searchView.enableSearch();
	searchView.setSearchVisible(true)
	.setSearchListener(this)
	.setHint(R.string.doctor_search_tip);
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
	super.onSaveInstanceState(outState);
	Bundles.saveInstanceState(this, outState);
    }

    @Override
    protected void onResume() {
	super.onResume();
    }

    @Override
    protected void onPause() {
	super.onPause();
    }

    /**
     * The empty view shows for both a null and an empty list; the adapter is built from the same
     * reference either way.
     */
    public final void showDoctors(ArrayList doctors) {
	RegisterDoctorListActivity.doctors = doctors;
	adapter = new ListItemRegisterScheduleAdapter(this, doctors);
	listView.setAdapter(adapter);
	if ((doctors == null) || (doctors.size() == 0)) {
	    emptyView.setVisibility(View.VISIBLE);
	} else {
	    emptyView.setVisibility(View.GONE);
	}
    }

    @Override
    public final void onSearch(String filter) {
	// A fresh adapter is built per search. An empty filter keeps every doctor because contains("")
	// is always true.
	adapter = new ListItemRegisterScheduleAdapter(this, filterDoctors(filter));
	listView.setAdapter(adapter);
	adapter.notifyDataSetChanged();
	if (adapter.isEmpty()) {
	    emptyView.setVisibility(View.VISIBLE);
	} else {
	    emptyView.setVisibility(View.GONE);
	}
    }

    /**
     * This is a case-insensitive substring match on doctName; for example "li" keeps "Li Ming". It
     * returns an empty list before anything loads, and both doctName and filterStr must be
     * non-null.
     */
    private static ArrayList filterDoctors(String filterStr) {
	ArrayList filtered = new ArrayList();
	if (doctors != null) {
	    Iterator iterator = doctors.iterator();
	    while (iterator.hasNext()) {
		ListItemRegisterDoctorModel item = (ListItemRegisterDoctorModel) iterator.next();
		if (item.doctName.toLowerCase().contains(filterStr.toLowerCase())) {
		    filtered.add(item);
		}
	    }
	    return filtered;
	} else {
	    return filtered;
	}
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long rowid) {
	// getItemAtPosition reads from the current adapter, so a tap maps to the right doctor after
	// filtering.
	ListItemRegisterDoctorModel item = ((ListItemRegisterDoctorModel) listView.getItemAtPosition(position));

	// The keys match what the schedule screen reads. The department name and code come from this
	// activity, not the item.
	Intent i = new Intent(this, RegisterDoctorScheduleActivity.class);
	i.putExtra("doctorId", item.doctId);
	i.putExtra("doctorName", item.doctName);
	i.putExtra("deptName", this.deptName);
	i.putExtra("doctorPosition", item.doctPosition);
	i.putExtra("deptId", this.deptCode);
	startActivity(i);
    }
}
