/*
 * Lists either the body parts or, for a given part id, that part's diseases, page by page.
 * newInstance puts the id into the arguments, onCreate reads it back, and createPageListener picks
 * the API from it; the parser reads the list array into ListItemDiseaseModel rows. A tapped row
 * goes out on the event bus as a BodyEvent to whatever is registered there.
 */
package com.lanrelor.rubik.disease.activity.bybody;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.lanrelor.rubik.disease.adapter.DiseaseListAdapter;
import com.lanrelor.rubik.disease.event.BodyEvent;
import com.lanrelor.rubik.disease.model.ListItemDiseaseModel;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;
import zj.health.patient.ui.RequestPagerBuilder;
import zj.health.patient.ui.RequestPagerBuilder$ListParse;

/** The body parts (Z004005), or the diseases of one part (Z004006); a tap posts a BodyEvent. */
public class BodyFragment extends PagedItemFragment {

    /**
     * Zero selects the body part list, and any other value selects the diseases of that part.
     */
    long id;

    public static BodyFragment newInstance() {
        return newInstance(0L);
    }

    /** @param id the body part whose diseases to list */
    public static BodyFragment newInstance(long id) {
        BodyFragment fragment = new BodyFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        id = getArguments().getLong("id");
    }

    @Override
    protected final List createItems() {
        return new ArrayList();
    }

    @Override
    protected final ListPagerRequestListener createPageListener() {
        RequestPagerBuilder builder = new RequestPagerBuilder(getActivity(), this);
        // For example, id 0 requests Z004005 with no parameter, while id 12 requests Z004006 with
        // class_id=12.
        if (id == 0) {
            builder.setUrl("Z004005");
        } else {
            builder.setUrl("Z004006").addParam("class_id", id);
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
        // name.
        if (isItemClickable()) {
            ListItemDiseaseModel item = (ListItemDiseaseModel) listView.getItemAtPosition(position);
            BusProvider.getInstance().post(new BodyEvent(item.id, item.name));
        }
    }
}
