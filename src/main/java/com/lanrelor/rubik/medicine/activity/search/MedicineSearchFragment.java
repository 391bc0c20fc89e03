/*
 * Lists the drugs that match a keyword as a paged list. newInstance stores the keyword, onCreate
 * reads it back, and createPageListener hands it to MedicineSearchListTask. The no-result message
 * replaces the default empty text, and a tap opens the drug detail screen with the row's id and
 * name.
 */
package com.lanrelor.rubik.medicine.activity.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.lanrelor.guihanggy.R;
import com.lanrelor.rubik.medicine.activity.detail.MedicineDetailActivity;
import com.lanrelor.rubik.medicine.model.ListItemMedicineModel;
import com.lanrelor.rubik.medicine.task.MedicineSearchListTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.StringFactroyAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * The drugs whose name holds the keyword (Z008004); a tap opens the drug's detail.
 */
public class MedicineSearchFragment extends PagedItemFragment {

    String keyword;

    public static MedicineSearchFragment newInstance(String keyword) {
        MedicineSearchFragment fragment = new MedicineSearchFragment();
        Bundle bundle = new Bundle();
        bundle.putString("keyword", keyword);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null keyword stored by newInstance comes back as null and is passed on unchanged.
        keyword = getArguments().getString("keyword");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after super.onActivityCreated so the base setup happens first. The text shows
        // whenever the search returns no rows.
        setEmptyText(R.string.medicine_search_nodata);
    }

    @Override
    protected final List createItems() {
        return new ArrayList();
    }

    @Override
    protected final ListPagerRequestListener createPageListener() {
        // The chained call relies on setKeyword returning the listener that is handed back here.
        return new MedicineSearchListTask(getActivity(), this).setKeyword(keyword);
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
            // Same extras as the common-drug list: class_id carries the drug id and class_name
            // carries its name.
            Intent intent = new Intent(getActivity(), MedicineDetailActivity.class);
            intent.putExtra("class_id", item.id);
            intent.putExtra("class_name", item.name);
            startActivity(intent);
        }
    }
}
