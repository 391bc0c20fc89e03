/*
 * Shows doctors one per row with photo, name, position and speciality; the four views are found
 * once per row view in createViewHolder and filled from a ListItemDoctor on each bind.
 */
package com.lanrelor.rubik.doctor.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.rubik.doctor.R$id;
import com.lanrelor.rubik.doctor.R$layout;
import com.lanrelor.rubik.doctor.model.ListItemDoctor;

import java.util.List;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;
import butterknife.ButterKnife;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.FactoryAdapter$ViewHolderFactory;

/**
 * One row a doctor: photo, name, position and speciality; the row id is the doctor's id.
 */
public class ListItemDoctorAdapter extends FactoryAdapter {

    public ListItemDoctorAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    public long getItemId(int position) {
        return ((ListItemDoctor) getItem(position)).id;
    }

    @Override
    protected final int getItemLayout() {
        return R$layout.list_item_doctor;
    }

    @Override
    protected final FactoryAdapter$ViewHolderFactory createViewHolder(View view) {
        final NetworkedCacheableImageView photo = ButterKnife.findById(view, R$id.doctor_photo);
        final TextView name = ButterKnife.findById(view, R$id.doctor_name);
        final TextView position = ButterKnife.findById(view, R$id.doctor_position);
        final TextView goodAt = ButterKnife.findById(view, R$id.doctor_good_at);
        return new FactoryAdapter$ViewHolderFactory() {
            @Override
            public void bind(Object item) {
                // Items must be ListItemDoctor objects.
                ListItemDoctor doctor = (ListItemDoctor) item;
                // The photo loads from its URL with default options; no placeholder is set here.
                photo.loadImage(doctor.photoUrl, new PicassoBitmapOptions(photo));
                name.setText(doctor.name);
                position.setText(doctor.position);
                goodAt.setText(doctor.goodAt);
            }
        };
    }
}
