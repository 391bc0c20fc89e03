/*
 * Feeds a list that mixes two kinds of rows. getItemLayout and createViewHolder both test viewType
 * == 0, so a row's layout and its holder always match: the sticky-header layout goes with
 * HeaderViewHolder, and the key-value layout goes with a ViewHolder that also gets this adapter.
 */
package com.lanrelor.rubik.location.adapter;

import android.content.Context;
import android.view.View;

import com.lanrelor.guihanggy.R;

import java.util.List;

import zj.health.patient.adapter.MultiTypeFactoryAdapter;
import zj.health.patient.adapter.MultiTypeFactoryAdapter$MultiTypeViewHolderFactory;

/**
 * 楼层科室列表：楼宇、楼层为标题行（0），科室为内容行（1）
 */
public class ListItemFloorFacultyAdapter extends MultiTypeFactoryAdapter {

    public ListItemFloorFacultyAdapter(Context context, List items) {
        super(context, items);
    }

    @Override
    public int getViewTypeCount() {
        // Two types, 0 and 1; any type other than 0 falls to the content layout and holder.
        return 2;
    }

    @Override
    protected final int getItemLayout(int viewType) {
        return viewType == 0 ? R.layout.list_item_sticky_header : R.layout.list_item_key_value;
    }

    @Override
    protected final MultiTypeFactoryAdapter$MultiTypeViewHolderFactory createViewHolder(View view, int viewType) {
        if (viewType == 0) {
            return new ListItemFloorFacultyAdapter$HeaderViewHolder(view);
        }
        return new ListItemFloorFacultyAdapter$ViewHolder(this, view);
    }
}
