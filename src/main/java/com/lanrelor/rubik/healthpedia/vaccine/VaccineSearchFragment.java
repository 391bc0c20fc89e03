/*
 * Lists vaccines matching a keyword as pages. newInstance stores the keyword in a field, and
 * createPageListener passes it to VaccineSearchListTask. Each ListItemVaccineModel shows as its
 * name in a single-line row. Unlike VaccineFragment, a tap starts VaccineDetailActivity directly
 * instead of posting a VaccineEvent.
 */
package com.lanrelor.rubik.healthpedia.vaccine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.lanrelor.guihanggy.R;
import com.lanrelor.rubik.healthpedia.model.ListItemVaccineModel;
import com.lanrelor.rubik.healthpedia.vaccine.task.VaccineSearchListTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * 按关键字搜索疫苗, 点击打开详情
 */
public class VaccineSearchFragment extends PagedItemFragment {
    String keyword;

    public static VaccineSearchFragment newInstance(String keyword) {
        VaccineSearchFragment fragment = new VaccineSearchFragment();
        fragment.keyword = keyword;
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Set here, after the list view exists, so a search with no hits shows the vaccine no-data
        // text.
        setEmptyText(R.string.vaccine_search_nodata);
    }

    @Override
    protected List createItems() {
        return new ArrayList();
    }

    @Override
    protected ListPagerRequestListener createPageListener() {
        // setKeyword returns the task, so the configured task is returned in one expression.
        return new VaccineSearchListTask(getActivity(), this).setKeyword(keyword);
    }

    @Override
    protected BaseAdapter createAdapter(List items) {
        return new ArrayAdapter(getActivity(), R.layout.list_item_singel_key, R.id.list_item_single_key_text, items);
    }

    @Override
    public int getLoadMoreTextId() {
        return R.string.vaccine_load_more;
    }

    @Override
    public void onListItemClick(ListView listView, View view, int position, long id) {
        super.onListItemClick(listView, view, position, id);
        // Rows that pass the base class's gate are cast to ListItemVaccineModel; a row of another
        // type would throw.
        if (isItemClickable()) {
            ListItemVaccineModel item = (ListItemVaccineModel) listView.getItemAtPosition(position);
            Intent intent = new Intent(getActivity(), VaccineDetailActivity.class);
            // The item's own id and name travel as the class_id and class_name extras.
            intent.putExtra("class_id", item.id);
            intent.putExtra("class_name", item.name);
            startActivity(intent);
        }
    }
}
