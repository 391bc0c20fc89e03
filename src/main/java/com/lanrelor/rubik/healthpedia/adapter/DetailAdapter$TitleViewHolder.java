package com.lanrelor.rubik.healthpedia.adapter;

import android.view.View;
import android.widget.TextView;

import com.lanrelor.guihanggy.R;
import com.lanrelor.rubik.healthpedia.model.DetailModel;

import zj.health.patient.BK;
import zj.health.patient.adapter.MultiTypeFactoryAdapter;
import zj.health.patient.adapter.MultiTypeFactoryAdapter$MultiTypeViewHolderFactory;

class DetailAdapter$TitleViewHolder implements MultiTypeFactoryAdapter$MultiTypeViewHolderFactory {
    TextView titleText;

    public DetailAdapter$TitleViewHolder(View view) {
        titleText = BK.findById(view, R.id.detail_title_text);
    }

    @Override
    public final void bind(Object item, int position, MultiTypeFactoryAdapter adapter) {
        titleText.setText(((DetailModel) item).content);
    }
}
