/*
 * Shows common drugs in two steps using one fragment class. Built by newInstance, classId stays 0
 * and the list holds the groups from MedicineTopListTask. Built by newChildInstance, the list
 * holds one group's drugs from MedicineTopSecondListTask, with class_id in the request. The same
 * classId == 0 test also picks the tap target: the second-level screen for a group, or the drug
 * detail screen for a drug.
 */
package com.lanrelor.rubik.medicine.activity.bycommon;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.lanrelor.rubik.medicine.activity.detail.MedicineDetailActivity;
import com.lanrelor.rubik.medicine.model.ListItemMedicineModel;
import com.lanrelor.rubik.medicine.task.MedicineTopListTask;
import com.lanrelor.rubik.medicine.task.MedicineTopSecondListTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.StringFactroyAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * Common drugs: the groups (Z008005), a tap opens the group's drugs (Z008006), a tap on a drug its detail.
 */
public class MedicineTopListFragment extends PagedItemFragment {

    long classId;

    public static MedicineTopListFragment newInstance() {
        return new MedicineTopListFragment();
    }

    public static MedicineTopListFragment newChildInstance(long classId) {
        MedicineTopListFragment fragment = new MedicineTopListFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("class_id", classId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            classId = bundle.getLong("class_id");
        }
    }

    @Override
    protected final List createItems() {
        return new ArrayList();
    }

    @Override
    protected final ListPagerRequestListener createPageListener() {
        // 0 stands for the top level; a non-zero id asks for that group's drugs.
        if (classId == 0) {
            return new MedicineTopListTask(getActivity(), this);
        }
        MedicineTopSecondListTask task = new MedicineTopSecondListTask(getActivity(), this);
        task.pageRequest.add("class_id", classId);
        return task;
    }

    @Override
    protected final FactoryAdapter createAdapter(List items) {
        StringFactroyAdapter adapter = new StringFactroyAdapter(getActivity());
        adapter.setItems(items);
        return adapter;
    }

    @Override
    public final void onListItemClick(ListView listView, View view, int position, long id) {
        super.onListItemClick(listView, view, position, id);
        if (isItemClickable()) {
            ListItemMedicineModel item = (ListItemMedicineModel) listView.getItemAtPosition(position);
            // For example, at the top level a tap on group 15 opens MedicineTopSecondListActivity
            // with class_id 15. Inside that group, a tap on drug 42 opens MedicineDetailActivity
            // with class_id 42.
            Intent intent = new Intent(getActivity(), classId == 0 ? MedicineTopSecondListActivity.class : MedicineDetailActivity.class);
            // Both targets get the same keys, class_id and class_name, whether the row is a group
            // or a drug.
            intent.putExtra("class_id", item.id);
            intent.putExtra("class_name", item.name);
            startActivity(intent);
        }
    }
}
