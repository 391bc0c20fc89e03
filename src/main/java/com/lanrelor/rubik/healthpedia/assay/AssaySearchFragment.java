/*
 * Lists assay items matching a keyword as pages. newInstance stores the keyword in a field, and
 * createPageListener passes it to AssaySearchListTask. Each ListItemAssayModel shows as its name
 * in a single-line ArrayAdapter row. Unlike AssayListFragment, a tap starts AssayDetailActivity
 * directly instead of posting an event.
 */
package com.lanrelor.rubik.healthpedia.assay;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.lanrelor.guihanggy.R;
import com.lanrelor.rubik.healthpedia.assay.task.AssaySearchListTask;
import com.lanrelor.rubik.healthpedia.model.ListItemAssayModel;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * 按关键字搜索检验项目, 点击打开详情
 */
public class AssaySearchFragment extends PagedItemFragment {
    String keyword;

    public static AssaySearchFragment newInstance(String keyword) {
        AssaySearchFragment fragment = new AssaySearchFragment();
        fragment.keyword = keyword;
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Set here, after the list view exists, so a search with no hits shows the assay no-data
        // text.
        setEmptyText(R.string.assay_search_nodata);
    }

    @Override
    protected List createItems() {
        return new ArrayList();
    }

    @Override
    protected ListPagerRequestListener createPageListener() {
        // setKeyword returns the task, so the configured task is returned in one expression.
        return new AssaySearchListTask(getActivity(), this).setKeyword(keyword);
    }

    @Override
    protected BaseAdapter createAdapter(List items) {
        return new ArrayAdapter(getActivity(), R.layout.list_item_singel_key, R.id.list_item_single_key_text, items);
    }

    @Override
    public int getLoadMoreTextId() {
        return R.string.assay_load_more;
    }

    @Override
    public void onListItemClick(ListView listView, View view, int position, long id) {
        super.onListItemClick(listView, view, position, id);
        // Rows that pass the gate are cast to ListItemAssayModel; a row of another type would
        // throw.
        if (isItemClickable()) {
            ListItemAssayModel item = (ListItemAssayModel) listView.getItemAtPosition(position);
            Intent intent = new Intent(getActivity(), AssayDetailActivity.class);
            // The item's own id and name travel as the class_id and class_name extras.
            intent.putExtra("class_id", item.id);
            intent.putExtra("class_name", item.name);
            startActivity(intent);
        }
    }
}
