/*
 * View holder for a department row: the constructor finds the single text view once, and bind sets
 * it to the ListItemRegisterDepartModel's deptName.
 */
package com.lanrelor.rubik.registration.adapter;

import android.view.View;
import android.widget.TextView;

import com.lanrelor.rubik.registration.R$id;
import com.lanrelor.rubik.registration.model.ListItemRegisterDepartModel;

import butterknife.ButterKnife;
import zj.health.patient.adapter.FactoryAdapter$ViewHolderFactory;

class ListItemRegisterDapartListAdapter$ViewHolder implements FactoryAdapter$ViewHolderFactory {

    TextView deptName;

    final ListItemRegisterDapartListAdapter adapter;

    @Override
    public final void bind(Object item) {
        // Any other item type throws on the cast; a null deptName shows as empty text.
        deptName.setText(((ListItemRegisterDepartModel) item).deptName);
    }

    public ListItemRegisterDapartListAdapter$ViewHolder(ListItemRegisterDapartListAdapter adapter, View view) {
        this.adapter = adapter;
        deptName = ButterKnife.findById(view, R$id.list_item_single_key_text);
    }
}
