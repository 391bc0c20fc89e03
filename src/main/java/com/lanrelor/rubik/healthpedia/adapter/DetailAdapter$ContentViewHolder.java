/*
 * Fills one TextView from a DetailModel, picking plain or HTML rendering by the model's type
 * field. Type 1 content is parsed into a Spanned once and kept on the model, so later binds of the
 * same item reuse it.
 */
package com.lanrelor.rubik.healthpedia.adapter;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.guihanggy.R;
import com.lanrelor.rubik.healthpedia.model.DetailModel;

import butterknife.ButterKnife;
import zj.health.patient.adapter.MultiTypeFactoryAdapter;
import zj.health.patient.adapter.MultiTypeFactoryAdapter$MultiTypeViewHolderFactory;

class DetailAdapter$ContentViewHolder implements MultiTypeFactoryAdapter$MultiTypeViewHolderFactory {
    TextView contentText;

    public DetailAdapter$ContentViewHolder(View view) {
        contentText = ButterKnife.findById(view, R.id.detail_content_text);
    }

    @Override
    public final void bind(Object item, int position, MultiTypeFactoryAdapter adapter) {
        // The cast assumes the adapter routes only DetailModel items to this holder; any other
        // item throws ClassCastException.
        DetailModel detailModel = (DetailModel) item;
        switch (detailModel.type) {
            case 0:
                // Type 0 shows the raw string, so any HTML tags appear as literal text.
                contentText.setText(detailModel.content);
                return;
            case 1:
                // HTML content; the parsed text is cached on the model
                if (detailModel.spannedContent == null) {
                    detailModel.spannedContent = Html.fromHtml(detailModel.content);
                }
                contentText.setText(detailModel.spannedContent);
                return;
            // Any other type returns without setting text, so a recycled view keeps whatever an
            // earlier bind left in it.
            default:
                return;
        }
    }
}
