/*
 * Binds one ListItemQuestionItem to a list row: the constructor looks up the row's text and check
 * views once, and bind shows the item's text and enables the check view unless the item is
 * disabled.
 */
package com.lanrelor.rubik.symptom.adapter;

import android.view.View;
import android.widget.TextView;

import com.lanrelor.guihanggy.R;
import com.lanrelor.rubik.symptom.model.ListItemQuestionItem;
import com.pelvofen.widget.fonts.CheckableFontTextView;

import butterknife.ButterKnife;
import zj.health.patient.adapter.FactoryAdapter;

public class ListItemCheckAdapter$ViewHolder extends FactoryAdapter.ViewHolderFactoryAdapter {

    final ListItemCheckAdapter adapter;
    TextView text;
    CheckableFontTextView checkView;

    @Override
    public final void bind(Object item) {
        // The generic adapter's entry point; the cast throws ClassCastException if the item is not
        // a ListItemQuestionItem.
        bind((ListItemQuestionItem) item);
    }

    public ListItemCheckAdapter$ViewHolder(ListItemCheckAdapter adapter, View root) {
        this.adapter = adapter;
        text = ButterKnife.findById(root, R.id.list_item_check_text);
        checkView = ButterKnife.findById(root, R.id.list_item_check);
    }

    public final void bind(ListItemQuestionItem item) {
        text.setText(item.text);
        if (item.disabled) {
            checkView.setEnabled(false);
        } else {
            checkView.setEnabled(true);
        }
    }
}
