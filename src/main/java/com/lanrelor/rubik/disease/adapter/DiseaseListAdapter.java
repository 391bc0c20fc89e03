/*
 * Fills single-key rows with the name of each ListItemDiseaseModel; createViewHolder wraps each
 * new row view in a ViewHolder that finds its text view once and then sets the name on every bind.
 */
package com.lanrelor.rubik.disease.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.rubik.disease.R$id;
import com.lanrelor.rubik.disease.R$layout;
import com.lanrelor.rubik.disease.model.ListItemDiseaseModel;

import java.util.List;

import butterknife.ButterKnife;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.FactoryAdapter$ViewHolderFactory;

/** One name per row: diseases, body parts or departments. */
public class DiseaseListAdapter extends FactoryAdapter {

    static class ViewHolder implements FactoryAdapter$ViewHolderFactory {
        TextView text;

        ViewHolder(View view) {
            text = ButterKnife.findById(view, R$id.list_item_single_key_text);
        }

        @Override
        public void bind(Object item) {
            // Any other item type in the list fails this cast; only the name is shown, the id is
            // not used here.
            text.setText(((ListItemDiseaseModel) item).name);
        }
    }

    public DiseaseListAdapter(Context context, List items) {
        super(context, items);
    }

    @Override
    protected int getItemLayout() {
        return R$layout.list_item_singel_key;
    }

    @Override
    protected FactoryAdapter$ViewHolderFactory createViewHolder(View view) {
        return new ViewHolder(view);
    }
}
