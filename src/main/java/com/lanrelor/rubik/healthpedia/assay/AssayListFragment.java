/*
 * Browses assay items through three levels with one fragment class. createPageListener picks the
 * first-class, second-class or item list task from type, passing id as "class_id" for the lower
 * two levels. Each ListItemAssayModel appears as its name in a single-line ArrayAdapter row. A tap
 * does not navigate; it posts an AssayEvent on the BusProvider bus for whatever listens.
 */
package com.lanrelor.rubik.healthpedia.assay;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.lanrelor.guihanggy.R;
import com.lanrelor.rubik.healthpedia.assay.task.AssayFristClassListTask;
import com.lanrelor.rubik.healthpedia.assay.task.AssaySecondClassListTask;
import com.lanrelor.rubik.healthpedia.assay.task.AssayThirdClassListTask;
import com.lanrelor.rubik.healthpedia.event.AssayEvent;
import com.lanrelor.rubik.healthpedia.model.ListItemAssayModel;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * 检验项目列表: type 1 一级分类, 2 二级分类, 3 检验项目 (id 为上一级的分类)
 */
public class AssayListFragment extends PagedItemFragment {
    long id;
    int type;

    /**
     * type and id are set straight on the fields rather than in the arguments.
     */
    public static AssayListFragment newInstance(int type, long id) {
        AssayListFragment fragment = new AssayListFragment();
        fragment.type = type;
        fragment.id = id;
        return fragment;
    }

    @Override
    protected List createItems() {
        return new ArrayList();
    }

    @Override
    protected ListPagerRequestListener createPageListener() {
        // Type 1 ignores id, type 2 lists under the chosen first-level class, and any other value
        // falls through to the item list.
        if (type == 1) {
            return new AssayFristClassListTask(getActivity(), this);
        } else if (type == 2) {
            AssaySecondClassListTask task = new AssaySecondClassListTask(getActivity(), this);
            task.request.add("class_id", id);
            return task;
        }
        AssayThirdClassListTask task = new AssayThirdClassListTask(getActivity(), this);
        task.request.add("class_id", id);
        return task;
    }

    @Override
    protected BaseAdapter createAdapter(List items) {
        // ArrayAdapter writes each item's toString into list_item_single_key_text, and
        // ListItemAssayModel returns its name there.
        return new ArrayAdapter(getActivity(), R.layout.list_item_singel_key, R.id.list_item_single_key_text, items);
    }

    @Override
    public int getLoadMoreTextId() {
        return R.string.assay_load_more;
    }

    @Override
    public void onListItemClick(ListView listView, View view, int position, long id) {
        super.onListItemClick(listView, view, position, id);
        // isItemClickable is the base class's gate; when it returns false the tap is dropped after
        // super has run. The cast requires ListItemAssayModel rows.
        if (isItemClickable()) {
            ListItemAssayModel item = (ListItemAssayModel) listView.getItemAtPosition(position);
            BusProvider.getInstance().post(new AssayEvent(item.id, item.name));
        }
    }
}
