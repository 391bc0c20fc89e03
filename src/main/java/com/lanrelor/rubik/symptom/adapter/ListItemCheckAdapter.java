/*
 * Shows a question's ListItemQuestionItem answers in rows of list_item_check, each bound by
 * ListItemCheckAdapter$ViewHolder. It reports a row as not enabled when its answer is disabled,
 * and the ListView then ignores taps on that row.
 */
package com.lanrelor.rubik.symptom.adapter;

import android.content.Context;
import android.view.View;

import com.lanrelor.guihanggy.R;
import com.lanrelor.rubik.symptom.model.ListItemQuestionItem;

import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.FactoryAdapter$ViewHolderFactory;

/**
 * The answers of a self-check question; a disabled answer can't be chosen.
 */
public class ListItemCheckAdapter extends FactoryAdapter {

    public ListItemCheckAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    protected final int getItemLayout() {
        return R.layout.list_item_check;
    }

    @Override
    protected final FactoryAdapter$ViewHolderFactory createViewHolder(View view) {
        return new ListItemCheckAdapter$ViewHolder(this, view);
    }

    @Override
    public final boolean isEnabled(int position) {
        // Every item must be a ListItemQuestionItem, or the cast throws ClassCastException.
        return !((ListItemQuestionItem) getItem(position)).disabled;
    }
}
