/*
 * Draws disease detail rows with two layouts chosen by view type: 0 gets the title layout and
 * holder, and any other type gets the content layout and holder.
 */
package com.lanrelor.rubik.disease.adapter;

import android.content.Context;
import android.view.View;

import com.lanrelor.rubik.disease.R$layout;

import java.util.List;

import zj.health.patient.adapter.MultiTypeFactoryAdapter;
import zj.health.patient.adapter.MultiTypeFactoryAdapter$MultiTypeViewHolderFactory;

/** The rows of the disease detail: titles (type 0) and their contents (type 1). */
public class DetailAdapter extends MultiTypeFactoryAdapter {

    public DetailAdapter(Context context, List items) {
        super(context, items);
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    protected int getItemLayout(int viewType) {
        // Any type other than 0 falls to the content layout, in line with the two types reported
        // by getViewTypeCount.
        return viewType == 0 ? R$layout.list_item_detial_title : R$layout.list_item_detial_content;
    }

    @Override
    protected MultiTypeFactoryAdapter$MultiTypeViewHolderFactory createViewHolder(View view, int viewType) {
        return viewType == 0 ? new DetailAdapter$TitleViewHolder(view) : new DetailAdapter$ContentViewHolder(view);
    }
}
