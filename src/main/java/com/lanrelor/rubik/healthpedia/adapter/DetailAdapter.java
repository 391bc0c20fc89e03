/*
 * Renders DetailModel rows with two layouts: view type 0 gets the title layout and any other type
 * gets the content layout. getItemLayout and createViewHolder make the same 0-versus-other choice,
 * so a layout is paired with its matching holder.
 */
package com.lanrelor.rubik.healthpedia.adapter;

import android.content.Context;
import android.view.View;

import com.lanrelor.guihanggy.R;

import java.util.List;

import zj.health.patient.adapter.MultiTypeFactoryAdapter;
import zj.health.patient.adapter.MultiTypeFactoryAdapter$MultiTypeViewHolderFactory;

/**
 * 详情列表: 标题行和内容行 (DetailModel.type 0 / 1)
 */
public class DetailAdapter extends MultiTypeFactoryAdapter {

    public DetailAdapter(Context context, List items) {
        super(context, items);
    }

    @Override
    public int getViewTypeCount() {
        // Must cover every view type the rows report, which is 0 and 1 here.
        return 2;
    }

    @Override
    public boolean isEnabled(int position) {
        // Every row is disabled, so the list gives no tap or selection feedback for them.
        return false;
    }

    @Override
    protected int getItemLayout(int viewType) {
        return viewType == 0 ? R.layout.list_item_detial_title : R.layout.list_item_detial_content;
    }

    @Override
    protected MultiTypeFactoryAdapter$MultiTypeViewHolderFactory createViewHolder(View view, int viewType) {
        return viewType == 0 ? new DetailAdapter$TitleViewHolder(view) : new DetailAdapter$ContentViewHolder(view);
    }
}
