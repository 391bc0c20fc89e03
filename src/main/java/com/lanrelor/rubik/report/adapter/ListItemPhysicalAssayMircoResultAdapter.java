/*
 * Adapter for the drug sensitivity rows nested inside a microbiology row: it supplies its row
 * layout and a ViewHolder that copies each PhysicalMircoAssayItemResltModel's antibiotic name,
 * minimum inhibitory concentration and sensitivity level into three text views.
 */
package com.lanrelor.rubik.report.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.rubik.report.R;
import com.lanrelor.rubik.report.model.PhysicalMircoAssayItemResltModel;

import java.util.List;

import butterknife.ButterKnife;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.FactoryAdapter$ViewHolderFactory;

/** The drug sensitivity rows of one bacterium: antibiotic, MIC and sensitivity. */
public class ListItemPhysicalAssayMircoResultAdapter extends FactoryAdapter {
    public ListItemPhysicalAssayMircoResultAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    protected final FactoryAdapter$ViewHolderFactory createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected final int getItemLayout() {
        return R.layout.list_item_physical_assay_mirco_result;
    }

    class ViewHolder implements FactoryAdapter$ViewHolderFactory {
        TextView drugName;
        /**
         * Despite its name, this view shows the minimum inhibitory concentration, as bind shows.
         */
        TextView testMethod;
        TextView sensitivityResult;

        /**
         * Views are looked up once for each inflated row; bind then only sets text.
         */
        public ViewHolder(View view) {
            drugName = (TextView) ButterKnife.findById(view, R.id.drug_name);
            testMethod = (TextView) ButterKnife.findById(view, R.id.test_method);
            sensitivityResult = (TextView) ButterKnife.findById(view, R.id.sensitivity_result);
        }

        @Override
        public final void bind(Object o) {
            // Items must be PhysicalMircoAssayItemResltModel objects; any other type throws on the
            // cast.
            PhysicalMircoAssayItemResltModel item = (PhysicalMircoAssayItemResltModel) o;
            drugName.setText(item.antibioticName);
            testMethod.setText(item.minInhibitoryConcentration);
            sensitivityResult.setText(item.sensitivityLevel);
        }
    }
}
