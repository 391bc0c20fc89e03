/*
 * Binds each treatment card model to a row showing its card number and patient name. The two text
 * views are looked up once per row view and reused on every bind.
 */
package com.lanrelor.rubik.user.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.rubik.user.R$id;
import com.lanrelor.rubik.user.R$layout;

import java.util.List;

import butterknife.ButterKnife;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.FactoryAdapter$ViewHolderFactory;
import zj.health.patient.model.TreateCardModel;

/**
 * One row a treatment card: its number and the patient's name.
 */
public class ListItemTreatCardAdapter extends FactoryAdapter {

    /**
     * The given list becomes the adapter's rows through FactoryAdapter.
     */
    public ListItemTreatCardAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    protected final int getItemLayout() {
        return R$layout.list_item_treat_card;
    }

    @Override
    protected final FactoryAdapter$ViewHolderFactory createViewHolder(View view) {
        final TextView cardNo = ButterKnife.findById(view, R$id.treate_card);
        final TextView name = ButterKnife.findById(view, R$id.name);
        return new FactoryAdapter$ViewHolderFactory() {
            @Override
            public void bind(Object item) {
                // Items must be TreateCardModel objects; any other type fails with a
                // ClassCastException.
                TreateCardModel card = (TreateCardModel) item;
                cardNo.setText(card.cardNo);
                name.setText(card.name);
            }
        };
    }
}
