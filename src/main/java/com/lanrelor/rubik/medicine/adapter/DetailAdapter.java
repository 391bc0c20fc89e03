/*
 * Supplies two row kinds for a drug's detail. View type 0 gets the title layout and a
 * TitleViewHolder; any other type gets the content layout and a ContentViewHolder. Both methods
 * test viewType == 0, so a row's layout and its holder always agree.
 */
package com.lanrelor.rubik.medicine.adapter;

import android.content.Context;
import android.view.View;

import com.lanrelor.rubik.medicine.R$layout;

import java.util.List;

import zj.health.patient.adapter.MultiTypeFactoryAdapter;
import zj.health.patient.adapter.MultiTypeFactoryAdapter$MultiTypeViewHolderFactory;

/**
 * The rows of a drug's detail: titles (type 0) and HTML contents (type 1).
 */
public class DetailAdapter extends MultiTypeFactoryAdapter {

    public DetailAdapter(Context context, List items) {
        super(context, items);
    }

    @Override
    public int getViewTypeCount() {
        // Must cover every view type the items report; only 0 and 1 are handled as distinct kinds.
        return 2;
    }

    @Override
    protected final int getItemLayout(int viewType) {
        return viewType == 0 ? R$layout.list_item_detial_title : R$layout.list_item_detial_content;
    }

    @Override
    protected final MultiTypeFactoryAdapter$MultiTypeViewHolderFactory createViewHolder(View view, int viewType) {
        if (viewType == 0) {
            return new DetailAdapter$TitleViewHolder(view);
        }
        return new DetailAdapter$ContentViewHolder(view);
    }
}
