/*
 * Shows first-aid content at two levels. Type 1 loads the categories with FristAidListTask; any
 * other type loads one category's entries with FristAidSecondListTask, keyed by id as "class_id".
 * newInstance sets type and id on fields, and Icepick's Bundles save and restore the fragment's
 * state across recreation. Rows show each ListItemFristAid's name, and a tap posts a FristAidEvent
 * with the row's id and name on the BusProvider bus.
 */
package com.lanrelor.rubik.healthpedia.fristaid;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.guihanggy.R;
import com.lanrelor.rubik.healthpedia.event.FristAidEvent;
import com.lanrelor.rubik.healthpedia.fristaid.task.FristAidListTask;
import com.lanrelor.rubik.healthpedia.fristaid.task.FristAidSecondListTask;
import com.lanrelor.rubik.healthpedia.model.ListItemFristAid;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * 急救列表: type 1 分类, 2 分类下的急救知识 (id 为分类)
 */
public class FristAidFragment extends PagedItemFragment {
    long id;
    int type;

    public static FristAidFragment newInstance(int type, long id) {
        FristAidFragment fragment = new FristAidFragment();
        fragment.type = type;
        fragment.id = id;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before createPageListener reads type and id.
        Bundles.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    protected List createItems() {
        return new ArrayList();
    }

    @Override
    protected ListPagerRequestListener createPageListener() {
        if (type == 1) {
            // Categories need no id, so none is added here.
            return new FristAidListTask(getActivity(), this);
        }
        FristAidSecondListTask task = new FristAidSecondListTask(getActivity(), this);
        // The id goes on pageRequest, this task's paged request, rather than on a plain request.
        task.pageRequest.add("class_id", id);
        return task;
    }

    @Override
    protected BaseAdapter createAdapter(List items) {
        return new ArrayAdapter(getActivity(), R.layout.list_item_singel_key, R.id.list_item_single_key_text, items);
    }

    @Override
    public void onListItemClick(ListView listView, View view, int position, long id) {
        super.onListItemClick(listView, view, position, id);
        if (isItemClickable()) {
            // Rows must be ListItemFristAid objects for this cast.
            ListItemFristAid item = (ListItemFristAid) listView.getItemAtPosition(position);
            BusProvider.getInstance().post(new FristAidEvent(item.id, item.name));
        }
    }
}
