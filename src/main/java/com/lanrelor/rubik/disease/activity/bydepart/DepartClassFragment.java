/*
 * Lists either the departments (type 1) or the diseases of department id (any other type), page by
 * page, with both read from the list array into ListItemDiseaseModel rows. Type and id travel
 * through the fragment arguments, are read in onCreate, and choose the API in createPageListener.
 * A tapped row is posted on the event bus as a DepartEvent for whatever is registered.
 */
package com.lanrelor.rubik.disease.activity.bydepart;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.lanrelor.rubik.disease.adapter.DiseaseListAdapter;
import com.lanrelor.rubik.disease.event.DepartEvent;
import com.lanrelor.rubik.disease.model.ListItemDiseaseModel;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;
import zj.health.patient.ui.RequestPagerBuilder;
import zj.health.patient.ui.RequestPagerBuilder$ListParse;

/** Type 1: the departments (Z004001); type 2: the diseases of department id (Z004002). A tap posts a DepartEvent. */
public class DepartClassFragment extends PagedItemFragment {

    /**
     * Only 1 selects the department list; any other value lists the diseases of id.
     */
    int type;
    long id;

    public static DepartClassFragment newInstance(int type, long id) {
        DepartClassFragment fragment = new DepartClassFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putLong("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = getArguments().getInt("type");
        id = getArguments().getLong("id");
    }

    @Override
    protected final List createItems() {
        return new ArrayList();
    }

    @Override
    protected final ListPagerRequestListener createPageListener() {
        RequestPagerBuilder builder = new RequestPagerBuilder(getActivity(), this);
        // For example, type 1 requests Z004001 and ignores id, while type 2 with id 5 requests
        // Z004002 with class_id=5.
        if (type == 1) {
            builder.setUrl("Z004001");
        } else {
            builder.setUrl("Z004002").addParam("class_id", id);
        }
        builder.parser = new RequestPagerBuilder$ListParse("list", ListItemDiseaseModel.class);
        return builder;
    }

    @Override
    protected final DiseaseListAdapter createAdapter(List items) {
        return new DiseaseListAdapter(getActivity(), items);
    }

    @Override
    public final void onListItemClick(ListView listView, View view, int position, long rowId) {
        super.onListItemClick(listView, view, position, rowId);
        // Rows are posted only while isItemClickable holds; the event carries the row's id and
        // name, read from the adapter's item at that position.
        if (isItemClickable()) {
            ListItemDiseaseModel item = (ListItemDiseaseModel) listView.getItemAtPosition(position);
            BusProvider.getInstance().post(new DepartEvent(item.id, item.name));
        }
    }
}
