/*
 * Single-layout list adapter that inflates list_item_hospital_perihery for every row. It creates
 * one view holder per inflated view and hands each the same distance label text, which is read
 * once from resources.
 */
package com.lanrelor.rubik.location.adapter;

import android.content.Context;
import android.view.View;

import com.lanrelor.guihanggy.R;

import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.FactoryAdapter$ViewHolderFactory;

public class ListItemHospitalPeriheryAdapter extends FactoryAdapter
{

    @Override
    protected final int getItemLayout()
    {
        return R.layout.list_item_hospital_perihery;
    }

    @Override
    protected final FactoryAdapter$ViewHolderFactory createViewHolder(View view)
    {
        // Each holder receives this adapter, its row view and the shared label.
        return new ListItemHospitalPeriheryAdapter$ViewHolder(this, view, distanceText);
    }

    private final String distanceText;

    public ListItemHospitalPeriheryAdapter(Context context, List list)
    {
        super(context, list);
        // Reads the label once per adapter so holders share it instead of looking it up per row.
        distanceText = context.getString(R.string.baidu_distance);
    }
}
