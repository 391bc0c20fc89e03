/*
 * Searches diseases by the keyword in its arguments. createPageListener builds a
 * DiseaseSearchListTask carrying that keyword, and the task's onResult calls onLoadFinish with
 * each page. A tapped row opens DiseaseDetailActivity, passing the disease's id and name as
 * class_id and class_name.
 */
package com.lanrelor.rubik.disease.activity.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.lanrelor.guihanggy.R;
import com.lanrelor.rubik.disease.activity.detail.DiseaseDetailActivity;
import com.lanrelor.rubik.disease.adapter.DiseaseListAdapter;
import com.lanrelor.rubik.disease.model.ListItemDiseaseModel;
import com.lanrelor.rubik.disease.task.DiseaseSearchListTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/** The diseases whose name holds the keyword, page by page; a tap opens the detail. */
public class DiseaseSearchFragment extends PagedItemFragment {

    String keyword;

    public static DiseaseSearchFragment newInstance(String keyword) {
        DiseaseSearchFragment fragment = new DiseaseSearchFragment();
        Bundle bundle = new Bundle();
        bundle.putString("keyword", keyword);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        keyword = getArguments().getString("keyword");
    }

    /**
     * Gives outside callers the request listener that the base fragment holds.
     */
    public final ListPagerRequestListener getTask() {
        return getRequestListener();
    }

    @Override
    protected final List createItems() {
        return new ArrayList();
    }

    @Override
    protected final ListPagerRequestListener createPageListener() {
        // The keyword read in onCreate goes into the task's request once, when the listener is
        // built.
        return new DiseaseSearchListTask(getActivity(), this).setKeyword(keyword);
    }

    @Override
    protected final DiseaseListAdapter createAdapter(List items) {
        return new DiseaseListAdapter(getActivity(), items);
    }

    @Override
    public int getLoadMoreTextId() {
        return R.string.disease_load_more;
    }

    @Override
    public final void onLoadFinish(List list) {
        // A null or empty page sets the no-result text before the base class handles the page, so
        // a keyword that matches nothing shows that text instead of a blank list.
        if (list == null || list.isEmpty()) {
            setEmptyText(R.string.tip_no_searh_result);
        }
        super.onLoadFinish(list);
    }

    @Override
    public final void onListItemClick(ListView listView, View view, int position, long id) {
        super.onListItemClick(listView, view, position, id);
        // Taps do nothing while isItemClickable is false.
        if (!isItemClickable()) {
            return;
        }
        ListItemDiseaseModel item = (ListItemDiseaseModel) listView.getItemAtPosition(position);
        // The extras use the same names DiseaseDetailActivity reads for its title and its request
        // id.
        Intent intent = new Intent(getActivity(), DiseaseDetailActivity.class);
        intent.putExtra("class_id", item.id);
        intent.putExtra("class_name", item.name);
        startActivity(intent);
    }
}
