/*
 * Lists first-aid entries matching a keyword as pages. The keyword set by newInstance goes to
 * FirstAidSearchTask, which loads pages and calls back onLoadFinish, and each ListItemFristAid
 * shows as its name. A tap posts a FristAidEvent, the same event FristAidFragment posts, so a
 * listener handles search hits and list picks alike.
 */
package com.lanrelor.rubik.healthpedia.fristaid;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.lanrelor.guihanggy.R;
import com.lanrelor.rubik.healthpedia.event.FristAidEvent;
import com.lanrelor.rubik.healthpedia.fristaid.task.FirstAidSearchTask;
import com.lanrelor.rubik.healthpedia.model.ListItemFristAid;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * 按关键字搜索急救知识
 */
public class FirstAidSearchFragment extends PagedItemFragment {
    String keyword;

    public static FirstAidSearchFragment newInstance(String keyword) {
        FirstAidSearchFragment fragment = new FirstAidSearchFragment();
        fragment.keyword = keyword;
        return fragment;
    }

    @Override
    protected List createItems() {
        return new ArrayList();
    }

    @Override
    protected ListPagerRequestListener createPageListener() {
        // The task keeps this fragment as its target and casts it back to FirstAidSearchFragment
        // when results arrive.
        return new FirstAidSearchTask(getActivity(), this).setKeyword(keyword);
    }

    @Override
    protected BaseAdapter createAdapter(List items) {
        return new ArrayAdapter(getActivity(), R.layout.list_item_singel_key, R.id.list_item_single_key_text, items);
    }

    @Override
    public void onListItemClick(ListView listView, View view, int position, long id) {
        super.onListItemClick(listView, view, position, id);
        // Rows must be ListItemFristAid objects, the type FirstAidSearchTask parses, or the cast
        // throws.
        if (isItemClickable()) {
            ListItemFristAid item = (ListItemFristAid) listView.getItemAtPosition(position);
            BusProvider.getInstance().post(new FristAidEvent(item.id, item.name));
        }
    }
}
