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
        titleText = (TextView) BK.findById(view, R.id.detail_title_text);
    }

    @Override
    public final void bind(Object obj, int i, MultiTypeFactoryAdapter multiTypeFactoryAdapter) {
        titleText.setText(((DetailModel) obj).content);
    }
}
