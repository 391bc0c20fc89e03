/*
 * Shows one drug's detail as a list of title and content rows. newInstance stores the drug id,
 * onCreate reads it, and createPageListener sends it in MedicineDetailTask's request. The rows go
 * to DetailAdapter, which picks a layout by each row's view type.
 */
package com.lanrelor.rubik.medicine.activity.detail;

import android.os.Bundle;

import com.lanrelor.rubik.medicine.adapter.DetailAdapter;
import com.lanrelor.rubik.medicine.task.MedicineDetailTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.MultiTypeFactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemMultiTypeFragment;

/**
 * A drug's detail (Z008003): a title row and a content row for each of its fields.
 */
public class DetailFragment extends PagedItemMultiTypeFragment {

    long id;

    public static DetailFragment newInstance(long id) {
        DetailFragment fragment = new DetailFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs the arguments set by newInstance; without them getArguments() returns null and
        // this call throws.
        id = getArguments().getLong("id");
    }

    @Override
    protected final List createItems() {
        return new ArrayList();
    }

    @Override
    protected final ListPagerRequestListener createPageListener() {
        MedicineDetailTask task = new MedicineDetailTask(getActivity(), this);
        // The id goes into the task's request field, not a pageRequest.
        task.request.add("id", id);
        return task;
    }

    @Override
    protected final MultiTypeFactoryAdapter createAdapter(List items) {
        return new DetailAdapter(getActivity(), items);
    }
}
