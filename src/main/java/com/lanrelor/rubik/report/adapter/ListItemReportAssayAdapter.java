/*
 * Binds each PhysicalMircoAssayModel in the list to a row, showing assayName as the name and
 * sendTime as the date.
 */
package com.lanrelor.rubik.report.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.rubik.report.R;
import com.lanrelor.rubik.report.model.PhysicalMircoAssayModel;

import java.util.List;

import butterknife.ButterKnife;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.FactoryAdapter$ViewHolderFactory;

public class ListItemReportAssayAdapter extends FactoryAdapter {
    public String title;

    public ListItemReportAssayAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    protected final FactoryAdapter$ViewHolderFactory createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected final int getItemLayout() {
        // This layout is shared with the examination adapter, so it must keep the check_name and
        // check_date views both holders look up.
        return R.layout.list_item_report_examination;
    }

    class ViewHolder implements FactoryAdapter$ViewHolderFactory {
        TextView checkName;
        TextView checkDate;

        public ViewHolder(View view) {
            checkName = (TextView) ButterKnife.findById(view, R.id.check_name);
            checkDate = (TextView) ButterKnife.findById(view, R.id.check_date);
        }

        @Override
        public final void bind(Object o) {
            // There is no null check here, so a null element throws when its fields are read.
            PhysicalMircoAssayModel item = (PhysicalMircoAssayModel) o;
            checkName.setText(item.assayName);
            checkDate.setText(item.sendTime);
        }
    }
}
