/*
 * Shows one level of the drug-class tree as a paged list. Level 0, the default when the fragment
 * is built by newInstance without arguments, loads the first level through MedicineListTask. A
 * child built by newChildInstance loads the given class at the given level through
 * MedicineNextListTask. A tap does not navigate by itself: it posts a MedicineEvent on the shared
 * bus, and the fragment posts a MedicineDetachEvent when it detaches, leaving navigation to the
 * subscribers.
 */
package com.lanrelor.rubik.medicine.activity.byclass;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.lanrelor.rubik.medicine.event.MedicineDetachEvent;
import com.lanrelor.rubik.medicine.event.MedicineEvent;
import com.lanrelor.rubik.medicine.model.ListItemMedicineModel;
import com.lanrelor.rubik.medicine.task.MedicineListTask;
import com.lanrelor.rubik.medicine.task.MedicineNextListTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.StringFactroyAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * One level of the drug classes: the first level (Z008001) or what a class holds (Z008002).
 * flag 1: the rows are classes with a level below, else drugs. A tap tells the screen (MedicineEvent).
 */
public class MedicineClassListFragment extends PagedItemFragment {

    long classId;
    int level;
    /**
     * Public and never set in this class; it is copied unchanged into each MedicineEvent's type,
     * where 1 marks rows that are classes with a level below.
     */
    public int flag;

    public static MedicineClassListFragment newInstance() {
        return new MedicineClassListFragment();
    }

    public static MedicineClassListFragment newChildInstance(long classId, int level) {
        MedicineClassListFragment fragment = new MedicineClassListFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("class_id", classId);
        bundle.putInt("level", level);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // newInstance sets no arguments, so this check leaves classId and level at 0, which
        // selects the first-level task.
        if (bundle != null) {
            classId = bundle.getLong("class_id");
            level = bundle.getInt("level");
        }
    }

    @Override
    protected final List createItems() {
        return new ArrayList();
    }

    @Override
    protected final ListPagerRequestListener createPageListener() {
        // For example, newChildInstance(12, 1) gives level 1, so the request carries class_id 12
        // and level 1. A tap on a row with id 30 then posts an event with id 30 and level 2.
        if (level == 0) {
            return new MedicineListTask(getActivity(), this);
        }
        MedicineNextListTask task = new MedicineNextListTask(getActivity(), this);
        task.pageRequest.add("class_id", classId);
        task.pageRequest.add("level", level);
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
            // The event holds the next level (level + 1), so a subscriber can build the child
            // fragment from it directly.
            BusProvider.getInstance().post(new MedicineEvent(flag, item.id, level + 1, item.name));
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Posted on every detach, after the base fragment's own detach work.
        BusProvider.getInstance().post(new MedicineDetachEvent());
    }
}
