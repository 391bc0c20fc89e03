/*
 * Binds one queue-number row from a SequenceNumModel, using TextViews found once in the
 * constructor. bind shows the number, then picks which names go where. When there is no doctor,
 * the department slot shows the tip_common_register string and the doctor slot shows the
 * department name.
 */
package com.lanrelor.rubik.registration.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.rubik.registration.R$id;
import com.lanrelor.rubik.registration.R$string;
import com.lanrelor.rubik.registration.model.SequenceNumModel;

import butterknife.ButterKnife;
import zj.health.patient.adapter.FactoryAdapter$ViewHolderFactory;

class ListItemSequenceNumAdapter$ViewHolder implements FactoryAdapter$ViewHolderFactory {

    TextView sequenceNum;
    TextView depName;
    TextView docName;

    final ListItemSequenceNumAdapter adapter;

    @Override
    public final void bind(Object item) {
        SequenceNumModel model = (SequenceNumModel) item;
        sequenceNum.setText(model.sequenceNum);
        // TextUtils.isEmpty treats null and "" alike. For example, deptName "Surgery" with
        // doctName "" shows the tip in depName and "Surgery" in docName.
        if (TextUtils.isEmpty(model.doctName)) {
            // Relies on the adapter's context, so the adapter must be built with a non-null
            // context.
            depName.setText(adapter.context.getString(R$string.tip_common_register));
            docName.setText(model.deptName);
        } else {
            docName.setText(model.doctName);
            depName.setText(model.deptName);
        }
    }

    public ListItemSequenceNumAdapter$ViewHolder(ListItemSequenceNumAdapter adapter, View contentView) {
        this.adapter = adapter;
        sequenceNum = ButterKnife.findById(contentView, R$id.sequence_num);
        depName = ButterKnife.findById(contentView, R$id.dep_name);
        docName = ButterKnife.findById(contentView, R$id.doc_name);
    }
}
