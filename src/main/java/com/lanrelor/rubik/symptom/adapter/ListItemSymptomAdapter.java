/*
 * Shows each symptom model as a row with its name and a delete control. A delete tap does not
 * change the list itself; it posts the row's model on the shared event bus, and whatever
 * subscribes decides what to remove.
 */
package com.lanrelor.rubik.symptom.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.guihanggy.R;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import zj.health.patient.BusProvider;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.FactoryAdapter$ViewHolderFactory;
import zj.health.patient.model.ListItemPossibleSymptomModel;

/**
 * The rows of the symptom basket: a symptom's name and its delete button, which posts the symptom.
 */
public class ListItemSymptomAdapter extends FactoryAdapter {

    public ListItemSymptomAdapter(Context context, ArrayList list) {
        super(context, list);
    }

    /**
     * Exposes the items field inherited from FactoryAdapter directly.
     */
    public final List getList() {
        return items;
    }

    @Override
    protected final int getItemLayout() {
        return R.layout.list_item_delete;
    }

    @Override
    protected final FactoryAdapter$ViewHolderFactory createViewHolder(View view) {
        final TextView text = ButterKnife.findById(view, R.id.list_item_delete_text);
        final View delete = ButterKnife.findById(view, R.id.list_item_delete);
        return new FactoryAdapter$ViewHolderFactory() {
            @Override
            public void bind(final Object item) {
                text.setText(((ListItemPossibleSymptomModel) item).name);
                // The listener is set again on every bind, so a reused row posts the model it
                // shows now rather than the one it was first bound to.
                delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BusProvider.getInstance().post(item);
                    }
                });
            }
        };
    }
}
