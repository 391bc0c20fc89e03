/*
 * Lists one doctor's schedules and opens a registration screen for the row the user taps. On a
 * first start onCreate reads the doctor and department strings from the launching Intent; after
 * recreation it reads them from the saved Bundle. It then requests schedules using doct_id and
 * dept_id, and the result comes back through onDataLoaded into showSchedules. A tap passes the
 * display strings and the chosen schedule item to one of two registration activities, picked by
 * the static flag RegisterNoteActivity.isBoundTreatecard.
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
import com.lanrelor.rubik.registration.adapter.ListItemRegisterDoctorShceduleAdapter;
import com.lanrelor.rubik.registration.model.ListItemRegisterDoctorSchedule;
import com.lanrelor.rubik.registration.task.RegisterDoctorScheduleTask;

import java.util.ArrayList;

import butterknife.ButterKnife;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;

@SuppressWarnings("rawtypes")
public class RegisterDoctorScheduleActivity extends BaseLoadViewActivity implements AdapterView.OnItemClickListener {

    /**
     * Set only by showSchedules, and onItemClick reads its rows by position.
     */
    private ListItemRegisterDoctorShceduleAdapter adapter;
    ListView listView;
    TextView emptyView;

    /**
     * Package-visible so the state helper in this package can read and write these five fields.
     */
    String doctorName;
    String doctorId;
    String deptId;
    String deptName;
    String doctorPosition;

    @Override
    public final void onDataLoaded(Object result) {
        showSchedules((ArrayList) result);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_register_doctor_schedule);
        listView = ButterKnife.findById(this, R.id.list_view);
        emptyView = ButterKnife.findById(this, R.id.emptyview);
        listView.setOnItemClickListener(this);
        emptyView.setText(R.string.tip_no_searh_result);
        new HeaderView(this).setTitle(R.string.register_doctor_schedule);

        // Only a fresh start reads the Intent; after recreation the saved values are used and the
        // extras are ignored.
        if (savedInstanceState == null) {
            doctorId = getIntent().getStringExtra("doctorId");
            doctorName = getIntent().getStringExtra("doctorName");
            doctorPosition = getIntent().getStringExtra("doctorPosition");
            deptName = getIntent().getStringExtra("deptName");
            deptId = getIntent().getStringExtra("deptId");

        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }

        // The request goes out on every onCreate, including after recreation, so the list is
        // always reloaded and never saved.
        RegisterDoctorScheduleTask task = new RegisterDoctorScheduleTask(this, this);
        task.request.add("doct_id", doctorId);
        task.request.add("dept_id", deptId);
        task.request.request();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    protected final int getLoadingViewId() {
        return R.id.register_doctor_loading;
    }

    @Override
    protected final int getContentViewId() {
        return R.id.list_view;
    }

    @SuppressWarnings("unchecked")
    public final void showSchedules(ArrayList schedules) {
        adapter = new ListItemRegisterDoctorShceduleAdapter(this, schedules);
        listView.setAdapter(adapter);
        // A null or empty result still installs an adapter and shows the empty view with the
        // no-result text set in onCreate.
        if (schedules != null && schedules.size() != 0) {
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        ListItemRegisterDoctorSchedule item = (ListItemRegisterDoctorSchedule) adapter.getItem(position);
        Intent intent = new Intent(this, RegisterActivity.class);
        // Both targets get the same extras, and doctorId and deptId are not forwarded.
        if (RegisterNoteActivity.isBoundTreatecard) {
            intent = new Intent(this, RegisterWithBoundTreatecardActivity.class);
        }
        intent.putExtra("doctorName", doctorName);
        intent.putExtra("doctorPosition", doctorPosition);
        intent.putExtra("deptName", deptName);
        intent.putExtra("schedule", item);
        startActivity(intent);
    }

}
