/*
 * Shows one class's articles as a paged list. newInstance stores the class id in the arguments,
 * onCreate reads it back, and createPageListener adds it to the page request of a
 * ListMedicineTask. Rows show each item's toString, that is its title. A tap passes the tapped
 * ListItemActicleModel as a Parcelable extra to the article screen.
 */
package com.lanrelor.rubik.medicine.activity.article;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.lanrelor.rubik.medicine.activity.detail.MedinineArticleDetailActivity;
import com.lanrelor.rubik.medicine.model.ListItemActicleModel;
import com.lanrelor.rubik.medicine.task.ListMedicineTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.StringFactroyAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * The articles of a class (Z002001), medication knowledge for the drug guide; a tap opens the article.
 */
public class MedicineListFragment extends PagedItemFragment {

    /**
     * Stays 0 until onCreate copies it from the arguments.
     */
    int classId;

    /**
     * Build the fragment through this factory: onCreate calls getArguments().getInt, and
     * getArguments() is null for a fragment created without arguments, so that call would throw.
     */
    public static MedicineListFragment newInstance(int classId) {
        MedicineListFragment fragment = new MedicineListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("class_id", classId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        classId = getArguments().getInt("class_id");
    }

    @Override
    protected final List createItems() {
        return new ArrayList();
    }

    @Override
    protected final ListPagerRequestListener createPageListener() {
        ListMedicineTask task = new ListMedicineTask(getActivity(), this);
        // The class id goes into the page request as class_id.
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
        // isItemClickable is the base fragment's gate; a tap it rejects opens nothing.
        if (isItemClickable()) {
            Intent intent = new Intent(getActivity(), MedinineArticleDetailActivity.class);
            // The cast assumes every row is a ListItemActicleModel. The article travels in its
            // Parcelable form, so the detail screen receives a rebuilt object with the same id,
            // title and date.
            intent.putExtra("list_item", (ListItemActicleModel) listView.getItemAtPosition(position));
            startActivity(intent);
        }
    }
}
