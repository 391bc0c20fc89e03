/*
 * A paged list of assay reports for one patient. newInstance stores the name and code as
 * arguments, and onCreate reads them back, or restores them from saved state. The page listener is
 * a PhysicalAssayTask whose request carries the name and barcode. An empty result sets a no-result
 * text. Clicking an item opens ReportAssayActivity with that item as the "report" extra.
 */
package com.lanrelor.rubik.report;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.rubik.report.adapter.ListItemReportAssayAdapter;
import com.lanrelor.rubik.report.model.PhysicalMircoAssayModel;
import com.lanrelor.rubik.report.task.PhysicalAssayTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * 体检报告列表界面Fragment
 *
 */
public class ReportAssayListFragment extends PagedItemFragment {

    String patientName;
    String patientCode;

    /**
     * The argument keys must match the ones onCreate reads.
     */
    public static ReportAssayListFragment newInstance(String name, String code) {
        ReportAssayListFragment instance = new ReportAssayListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("patientName", name);
        bundle.putString("patientCode", code);
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read only on first creation. After that the values come from the Icicle
        // keys written in onSaveInstanceState.
        if (savedInstanceState == null) {
            Bundle bundle = this.getArguments();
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
        return new ArrayList();
    }

    @Override
    protected final ListPagerRequestListener createPageListener() {
        // The request parameters are taken from the fields when this is called. They are null if
        // no arguments were set.
        PhysicalAssayTask task = new PhysicalAssayTask(this.getActivity(), this);
        task.pageRequest.add("name", patientName);
        task.pageRequest.add("barcode", patientCode);
        return task;
    }

    @Override
    protected final FactoryAdapter createAdapter(List items) {
        ListItemReportAssayAdapter adapter = new ListItemReportAssayAdapter(getActivity(), items);
        // The adapter's title is set to the patient code.
        adapter.title = patientCode;
        return adapter;
    }

    @Override
    public final void onLoadFinish(List items) {
        // Both a null and an empty result set the empty text before the superclass handles the
        // items.
        if ((items == null) || (items.size() == 0)) {
            setEmptyText(R$string.tip_no_searh_result);
        }
        super.onLoadFinish(items);
    }

    @Override
    public final void onListItemClick(ListView listView, View view, int position, long id) {
        super.onListItemClick(listView, view, position, id);
        // The superclass is notified first. Navigation only happens when items are clickable.
        if (!isItemClickable()) {
            return;
        }
        // The item must be a PhysicalMircoAssayModel, since it is cast here and then sent as the
        // Serializable extra that ReportAssayActivity reads.
        PhysicalMircoAssayModel report = (PhysicalMircoAssayModel)listView.getItemAtPosition(position);
        Intent intent = new Intent(getActivity(), ReportAssayActivity.class);
        intent.putExtra("report", report);
        startActivity(intent);
    }
}
