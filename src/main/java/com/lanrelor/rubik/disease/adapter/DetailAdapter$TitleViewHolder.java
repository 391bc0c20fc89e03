/*
 * Binds the plain text of a DetailModel into the title view, which is found once in the
 * constructor; unlike the content holder, no HTML is parsed.
 */
package com.lanrelor.rubik.disease.adapter;

import android.view.View;
import android.widget.TextView;

import com.lanrelor.rubik.disease.R$id;
import com.lanrelor.rubik.disease.model.DetailModel;

import butterknife.ButterKnife;
import zj.health.patient.adapter.MultiTypeFactoryAdapter;
import zj.health.patient.adapter.MultiTypeFactoryAdapter$MultiTypeViewHolderFactory;

class DetailAdapter$TitleViewHolder implements MultiTypeFactoryAdapter$MultiTypeViewHolderFactory {
    TextView titleText;

    @Override
    public final void bind(Object data, int position, MultiTypeFactoryAdapter adapter) {
        // The data must be a DetailModel, or the cast throws.
        titleText.setText(((DetailModel) data).text);
    }

    public DetailAdapter$TitleViewHolder(View v) {
        titleText = ButterKnife.findById(v, R$id.detail_title_text);
    }
}
