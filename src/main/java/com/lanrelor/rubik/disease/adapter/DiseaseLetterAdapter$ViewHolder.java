/*
 * Binds one Disease to an A–Z list row by showing its name; the view is found once in the
 * constructor and reused by each bind.
 */
package com.lanrelor.rubik.disease.adapter;

import android.view.View;
import android.widget.TextView;

import com.lanrelor.rubik.disease.R$id;

import butterknife.ButterKnife;
import zj.health.patient.adapter.FactoryAdapter$ViewHolderFactory;
import zj.health.patient.model.Disease;

/** A row of the A–Z list: the disease's name. */
class DiseaseLetterAdapter$ViewHolder implements FactoryAdapter$ViewHolderFactory {
    TextView text;

    DiseaseLetterAdapter$ViewHolder(DiseaseLetterAdapter adapter, View v) {
        text = ButterKnife.findById(v, R$id.list_item_single_key_text);
    }

    @Override
    public void bind(Object item) {
        // Items must be Disease objects.
        text.setText(((Disease) item).name);
    }
}
