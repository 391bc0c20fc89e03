package com.lanrelor.rubik.healthpedia.adapter;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.guihanggy.R;
import com.lanrelor.rubik.healthpedia.model.DetailModel;

import zj.health.patient.BK;
import zj.health.patient.adapter.MultiTypeFactoryAdapter;
import zj.health.patient.adapter.MultiTypeFactoryAdapter$MultiTypeViewHolderFactory;

class DetailAdapter$ContentViewHolder implements MultiTypeFactoryAdapter$MultiTypeViewHolderFactory {
    TextView contentText;

    public DetailAdapter$ContentViewHolder(View view) {
        contentText = (TextView) BK.findById(view, R.id.detail_content_text);
    }

    @Override
    public final void bind(Object obj, int i, MultiTypeFactoryAdapter multiTypeFactoryAdapter) {
        DetailModel detailModel = (DetailModel) obj;
        switch (detailModel.type) {
            case 0:
                contentText.setText(detailModel.content);
                return;
            case 1:
                // HTML content; the parsed text is cached on the model
                TextView textView = contentText;
                if (detailModel.spannedContent == null) {
                    detailModel.spannedContent = Html.fromHtml(detailModel.content);
                }
                textView.setText(detailModel.spannedContent);
                return;
            default:
                return;
        }
    }
}
