/*
 * Adapter for the rows of a general assay report. It supplies FactoryAdapter with the
 * list_item_physical_assay_items layout and a ViewHolder for each row. bind copies a
 * PhysicalAssayDetailMode's name, range, result and unit into text views and picks an icon from
 * its state code.
 */
package com.lanrelor.rubik.report.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanrelor.rubik.report.R;
import com.lanrelor.rubik.report.model.PhysicalAssayDetailMode;

import java.util.List;

import butterknife.ButterKnife;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.FactoryAdapter$ViewHolderFactory;

/** The items of a general assay report: name, result with its state icon, range and unit. */
public class ListItemPhysicalAssayAdapter extends FactoryAdapter {
    public ListItemPhysicalAssayAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    protected final FactoryAdapter$ViewHolderFactory createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected final int getItemLayout() {
        return R.layout.list_item_physical_assay_items;
    }

    /**
     * An inner class, so it can reach the adapter; its views are looked up once for each inflated
     * row and reused on every bind.
     */
    class ViewHolder implements FactoryAdapter$ViewHolderFactory {
        TextView itemName;
        TextView itemRange;
        TextView itemResult;
        TextView itemUnit;
        ImageView itemState;

        public ViewHolder(View view) {
            itemName = (TextView) ButterKnife.findById(view, R.id.item_name);
            itemRange = (TextView) ButterKnife.findById(view, R.id.item_range);
            itemResult = (TextView) ButterKnife.findById(view, R.id.item_result);
            itemUnit = (TextView) ButterKnife.findById(view, R.id.item_unit);
            itemState = (ImageView) ButterKnife.findById(view, R.id.item_state);
        }

        @Override
        public final void bind(Object o) {
            PhysicalAssayDetailMode item = (PhysicalAssayDetailMode) o;
            itemName.setText(item.itemName);
            itemRange.setText(item.ranges);
            itemResult.setText(item.result);
            itemUnit.setText(item.unit);

            // State codes as on the lab report: high, low, negative, positive
            if ("AAA".equals(item.state)) {
                itemState.setImageResource(R.drawable.ico_report_height);
            } else if ("BAA".equals(item.state)) {
                itemState.setImageResource(R.drawable.ico_report_lower);
            } else if ("CAA".equals(item.state)) {
                itemState.setImageResource(R.drawable.ico_report_negative);
            } else if ("DAA".equals(item.state)) {
                itemState.setImageResource(R.drawable.ico_report_positive);
            } else {
                // Rows are reused, so without this a row with an unknown or missing state would
                // keep the icon of the item it showed before.
                itemState.setImageDrawable(null);
            }
        }
    }
}
