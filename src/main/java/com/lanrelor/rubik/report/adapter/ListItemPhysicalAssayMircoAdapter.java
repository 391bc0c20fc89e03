/*
 * Adapter for the rows of a microbiology report: each row shows a bacterium's name, judged result
 * and method, and nests a LinearListView that lists that bacterium's drug sensitivity results
 * through ListItemPhysicalAssayMircoResultAdapter.
 */
package com.lanrelor.rubik.report.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.rubik.report.R;
import com.lanrelor.rubik.report.model.PhysicalMircoAssayItemModel;
import com.pelvofen.widget.LinearListView;

import java.util.List;

import butterknife.ButterKnife;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.FactoryAdapter$ViewHolderFactory;

/** The bacteria of a microbiology report, each with its drug sensitivity rows. */
public class ListItemPhysicalAssayMircoAdapter extends FactoryAdapter {
    public ListItemPhysicalAssayMircoAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    protected final FactoryAdapter$ViewHolderFactory createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected final int getItemLayout() {
        return R.layout.list_item_physical_assay_mirco;
    }

    /**
     * An inner class, so bind can use the enclosing adapter's inflater to get a Context for the
     * nested list.
     */
    class ViewHolder implements FactoryAdapter$ViewHolderFactory {
        TextView bacteriumName;
        TextView assayResult;
        TextView method;
        LinearListView drugTestList;

        /**
         * Views are found once for each inflated row and reused on every bind.
         */
        public ViewHolder(View view) {
            bacteriumName = (TextView) ButterKnife.findById(view, R.id.bacterium_name);
            assayResult = (TextView) ButterKnife.findById(view, R.id.assay_result);
            method = (TextView) ButterKnife.findById(view, R.id.method);
            drugTestList = (LinearListView) ButterKnife.findById(view, R.id.bacterium_drug_test_list);
        }

        @Override
        public final void bind(Object o) {
            PhysicalMircoAssayItemModel item = (PhysicalMircoAssayItemModel) o;
            bacteriumName.setText(item.assayItemName);
            assayResult.setText(item.judgeResult);
            method.setText(item.method);
            // A new nested adapter is built on every bind, so a reused row always lists the
            // results of the item it now holds rather than those of its previous item.
            drugTestList.setAdapter(new ListItemPhysicalAssayMircoResultAdapter(inflater.getContext(), item.resultItems));
        }
    }
}
