/*
 * Puts the content string of a DetailModel into the title TextView, with no type check or HTML
 * handling.
 */
package com.lanrelor.rubik.healthpedia.adapter;

import android.view.View;
import android.widget.TextView;

import com.lanrelor.guihanggy.R;
import com.lanrelor.rubik.healthpedia.model.DetailModel;

import butterknife.ButterKnife;
import zj.health.patient.adapter.MultiTypeFactoryAdapter;
import zj.health.patient.adapter.MultiTypeFactoryAdapter$MultiTypeViewHolderFactory;

class DetailAdapter$TitleViewHolder implements MultiTypeFactoryAdapter$MultiTypeViewHolderFactory {
    TextView titleText;

    public DetailAdapter$TitleViewHolder(View view) {
        titleText = ButterKnife.findById(view, R.id.detail_title_text);
    }

    @Override
    public final void bind(Object item, int position, MultiTypeFactoryAdapter adapter) {
        // Unlike the content holder, this ignores the model's type, so HTML markup here would show
        // as literal text.
        titleText.setText(((DetailModel) item).content);
    }
}
