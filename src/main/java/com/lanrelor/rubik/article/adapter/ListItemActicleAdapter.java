/*
 * Lists articles as single-line rows that show only each ListItemActicleModel's title.
 */
package com.lanrelor.rubik.article.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.guihanggy.R;
import com.lanrelor.rubik.article.model.ListItemActicleModel;

import java.util.List;

import butterknife.ButterKnife;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.FactoryAdapter$ViewHolderFactory;

/**
 * One row an article: its title.
 */
public class ListItemActicleAdapter extends FactoryAdapter {

    public ListItemActicleAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    protected final int getItemLayout() {
        return R.layout.list_item_singel_key;
    }

    @Override
    protected final FactoryAdapter$ViewHolderFactory createViewHolder(View view) {
        // The title view is looked up once per row view and kept by the holder, so each bind only
        // sets text without searching the layout again.
        final TextView title = ButterKnife.findById(view, R.id.list_item_single_key_text);
        return new FactoryAdapter$ViewHolderFactory() {
            @Override
            public void bind(Object item) {
                // Every item in the list must be a ListItemActicleModel, or this cast fails.
                title.setText(((ListItemActicleModel) item).title);
            }
        };
    }
}
