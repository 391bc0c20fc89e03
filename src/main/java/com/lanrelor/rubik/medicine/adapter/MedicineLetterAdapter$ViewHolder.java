/*
 * View holder for a drug row: the constructor finds the single text view once, and bind writes the
 * Medicine's name into it whenever the row is reused.
 */
package com.lanrelor.rubik.medicine.adapter;

import android.view.View;
import android.widget.TextView;

import com.lanrelor.rubik.medicine.R$id;

import butterknife.ButterKnife;
import zj.health.patient.adapter.FactoryAdapter$ViewHolderFactory;
import zj.health.patient.model.Medicine;

/** A drug's row of the A-Z list: its name. */
class MedicineLetterAdapter$ViewHolder implements FactoryAdapter$ViewHolderFactory {
    final MedicineLetterAdapter adapter;
    TextView nameText;

    MedicineLetterAdapter$ViewHolder(MedicineLetterAdapter adapter, View view) {
        this.adapter = adapter;
        nameText = ButterKnife.findById(view, R$id.list_item_single_key_text);
    }

    @Override
    public final void bind(Object item) {
        // Items must be Medicine objects; any other type throws on the cast.
        nameText.setText(((Medicine) item).name);
    }
}
