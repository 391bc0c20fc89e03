/*
 * Binds a DetailModel whose text holds HTML markup into one text view. The view is looked up once
 * in the constructor and reused on every bind.
 */
package com.lanrelor.rubik.disease.adapter;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.rubik.disease.R$id;
import com.lanrelor.rubik.disease.model.DetailModel;

import butterknife.ButterKnife;
import zj.health.patient.adapter.MultiTypeFactoryAdapter;
import zj.health.patient.adapter.MultiTypeFactoryAdapter$MultiTypeViewHolderFactory;

class DetailAdapter$ContentViewHolder implements MultiTypeFactoryAdapter$MultiTypeViewHolderFactory {
    TextView contentText;

    public DetailAdapter$ContentViewHolder(View v) {
        contentText = ButterKnife.findById(v, R$id.detail_content_text);
    }

    @Override
    public final void bind(Object data, int position, MultiTypeFactoryAdapter adapter) {
        DetailModel detailModel = (DetailModel) data;
        // the parsed HTML is cached on the model
        if (detailModel.spanned == null) {
            // Parsing happens only on the first bind of a given model. Later binds of the same
            // model, such as when its row scrolls back into view, reuse the stored Spanned.
            detailModel.spanned = Html.fromHtml(detailModel.text);
        }
        contentText.setText(detailModel.spanned);
    }
}
