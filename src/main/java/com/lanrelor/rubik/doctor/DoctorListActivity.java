/*
 * Lists the doctors of one department and filters them by name on the page. The department id and
 * name come from intent extras or the saved bundle. The id goes to DoctorListTask, whose loaded
 * list arrives in onDataLoaded and becomes both the full list and the shown adapter. A search
 * rebuilds filteredDoctors from that full list and swaps adapters. A row click reads the name from
 * whichever list is shown and opens DoctorDetailActivity.
 */
package com.lanrelor.rubik.doctor;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.rubik.doctor.adapter.ListItemDoctorAdapter;
import com.lanrelor.rubik.doctor.model.ListItemDoctor;
import com.lanrelor.rubik.doctor.task.DoctorListTask;

import java.util.ArrayList;
import java.util.Iterator;

import butterknife.ButterKnife;
import zj.health.patient.BusProvider;
import zj.health.patient.CustomSearchView;
import zj.health.patient.CustomSearchView.OnSearchListener;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;

public class DoctorListActivity extends BaseLoadViewActivity implements CustomSearchView.OnSearchListener {

    ListView doctorList;

    long classId;

    String className;

    private TextView noDataTip;

    /**
     * Holds the full list from the last load; it is null until the task delivers.
     */
    private ArrayList doctors;

    /**
     * Holds the matches of the last non-empty search. When it is empty, the full list is on
     * screen, and the click handler relies on that.
     */
    private ArrayList filteredDoctors = new ArrayList();

    private CustomSearchView searchView;

    private HeaderView header;

    @Override
    public final void onDataLoaded(Object o) {
        showDoctors((ArrayList) o);
    }

    @Override
    protected final int getLoadingViewId() {
        return R$id.loading_view;
    }

    @Override
    protected final int getContentViewId() {
        return R$id.doctor_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R$layout.layout_doctor_list);
        if (savedInstanceState == null) {
            classId = getIntent().getLongExtra("class_id", 0L);
            className = getIntent().getStringExtra("class_name");
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }

        doctorList = (ListView) ButterKnife.findById(this, R$id.doctor_list);
        noDataTip = (TextView) ButterKnife.findById(this, R$id.tip_no_data);
        doctorList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(DoctorListActivity.this, DoctorDetailActivity.class);
                // The row id is passed as "class_id", which DoctorDetailActivity uses as the id of
                // the doctor to load.
                intent.putExtra("class_id", id);
                // An empty filtered list can only mean the full list is shown, because a search
                // with no matches leaves no rows to click.
                intent.putExtra("class_name", filteredDoctors.size() == 0
                        ? ((ListItemDoctor) doctors.get(position)).name
                        : ((ListItemDoctor) filteredDoctors.get(position)).name);
                startActivity(intent);
            }
        });

        // The id is already read above, so the request uses the intent or restored value.
        new DoctorListTask(this, this).setClassId(classId).request.request();

        header = new HeaderView(this);
        header.setTitle(R$string.doctor_list_title);

        searchView = new CustomSearchView(this);
        searchView.setSearchVisible(true)
                .setHint(R$string.doctor_search_tip)
                .setSearchType(R$string.tip_no_searh_result)
                .setSearchListener(this);
        searchView.enableSearch();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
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

    public final void showDoctors(ArrayList doctors) {
        this.doctors = doctors;
        doctorList.setAdapter(new ListItemDoctorAdapter(this, this.doctors));
        // A null or empty result shows the no-data tip.
        if (this.doctors != null && this.doctors.size() > 0) {
            noDataTip.setVisibility(View.GONE);
        } else {
            noDataTip.setVisibility(View.VISIBLE);
        }
    }

    // Filters the loaded doctors by name; an empty keyword shows the full list again.
    @Override
    public final void onSearch(String keyWord) {
        // Searches are ignored until a non-empty list has loaded, so the screen keeps what it
        // already shows.
        if (doctors != null && doctors.size() != 0) {
            if (!TextUtils.isEmpty(keyWord)) {
                filteredDoctors.clear();
                Iterator i = doctors.iterator();
                while (i.hasNext()) {
                    ListItemDoctor doctor = (ListItemDoctor) i.next();
                    // The test is a case-sensitive substring match: keyword "ab" keeps "xaby" but
                    // not "xAby".
                    if (doctor.name.contains(keyWord)) {
                        filteredDoctors.add(doctor);
                    }
                }
                doctorList.setAdapter(new ListItemDoctorAdapter(this, filteredDoctors));
                if (filteredDoctors.size() > 0) {
                    noDataTip.setVisibility(View.GONE);
                } else {
                    noDataTip.setVisibility(View.VISIBLE);
                }
            } else {
                // Clearing the matches makes the click handler read names from the full list
                // again.
                filteredDoctors.clear();
                noDataTip.setVisibility(View.GONE);
                doctorList.setAdapter(new ListItemDoctorAdapter(this, doctors));
            }
        }
    }
}
