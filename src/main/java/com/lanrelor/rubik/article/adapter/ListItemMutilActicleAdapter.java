/*
 * Renders an article list with two row kinds. Position 0 uses the list_item_article_1 layout with
 * a title holder, and every later position uses the resource article layout with a plain holder.
 */
package com.lanrelor.rubik.article.adapter;

import android.content.Context;
import android.view.View;

import com.lanrelor.guihanggy.R;

import java.util.List;

import zj.health.patient.adapter.MultiTypeFactoryAdapter;
import zj.health.patient.adapter.MultiTypeFactoryAdapter$MultiTypeViewHolderFactory;

/**
 * The articles of a category: the first with its large picture under its title, the others with
 * picture, title and summary.
 */
public class ListItemMutilActicleAdapter extends MultiTypeFactoryAdapter {

    public ListItemMutilActicleAdapter(Context context, List items) {
        super(context, items);
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is type 0, so a one-item list shows just the large row; the two types
        // match the 2 from getViewTypeCount.
        return position == 0 ? 0 : 1;
    }

    @Override
    protected final int getItemLayout(int viewType) {
        return viewType == 0 ? R.layout.list_item_article_1 : R.layout.list_item_resource_article;
    }

    @Override
    protected final MultiTypeFactoryAdapter$MultiTypeViewHolderFactory createViewHolder(View view, int viewType) {
        // Each type gets the holder that fits the layout getItemLayout chose for it.
        if (viewType == 0) {
            return new ListItemMutilActicleAdapter$ViewTitle(view);
        }
        return new ListItemMutilActicleAdapter$ViewHolder(view);
    }
}
