/*
 * Shows a paged list of examination reports for one patient. newInstance stores the name and code
 * as arguments, and onCreate copies them into fields or restores them after recreation.
 * createPageListener sends the fields as the name and barcode parameters of a
 * PhysicalExaminationTask. Results come back through showResults into the paged list, and tapping
 * an item opens ReportExaminationActivity with that report.
 */
package com.lanrelor.rubik.report;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.rubik.report.adapter.ListItemReportExaminationAdapter;
import com.lanrelor.rubik.report.model.PhysicalExaminationModel;
import com.lanrelor.rubik.report.task.PhysicalExaminationTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class ReportExaminationListFragment extends PagedItemFragment {


    String patientName;
    String patientCode;

    /**
     * The values travel as arguments rather than fields so they are still there when the fragment
     * is rebuilt through its empty constructor.
     */
    public static ReportExaminationListFragment newInstance(String patientName, String patientCode) {
        ReportExaminationListFragment mFragment = new ReportExaminationListFragment();
        Bundle mBundle = new Bundle();
        mBundle.putString("patientName", patientName);
        mBundle.putString("patientCode", patientCode);
        mFragment.setArguments(mBundle);
        return mFragment;
    }

    public ReportExaminationListFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read only on first creation; after that the fields come from the saved
        // state.
        if (savedInstanceState == null) {
            Bundle bundle = getArguments();
            if (bundle != null) {
                patientName = bundle.getString("patientName");
                patientCode = bundle.getString("patientCode");
            }
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    protected final List createItems() {
        return new ArrayList<PhysicalExaminationModel>();
    }

    @Override
    protected final ListPagerRequestListener createPageListener() {
        // The name and barcode parameters take the field values at the moment this runs, so they
        // are null if it is called before onCreate has filled the fields.
        PhysicalExaminationTask task = new PhysicalExaminationTask(getActivity(), this);
        task.pageRequest.add("name", patientName);
        task.pageRequest.add("barcode", patientCode);
        return task;
    }

    @Override
    protected final FactoryAdapter createAdapter(List list) {
        return new ListItemReportExaminationAdapter(getActivity(), list);
    }

    public final void showResults(ArrayList<PhysicalExaminationModel> models) {
        // A null list and an empty list both set the no-result text first; onLoadFinish still
        // receives the list as given, null included.
        if (models == null || models.size() == 0) {
            setEmptyText(R$string.tip_no_searh_result);
        }
        super.onLoadFinish(models);
    }

    @Override
    public final void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        // When isItemClickable is false, a tap does nothing beyond the superclass handling.
        if (isItemClickable()) {
            PhysicalExaminationModel report = (PhysicalExaminationModel) l.getItemAtPosition(position);
            Intent detail = new Intent(getActivity(), ReportExaminationActivity.class);
            // The model goes in as a Serializable extra under "report", the key that
            // ReportExaminationActivity reads.
            detail.putExtra("report", report);
            startActivity(detail);
        }
    }

}
