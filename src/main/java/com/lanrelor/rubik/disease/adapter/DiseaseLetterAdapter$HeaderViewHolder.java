package com.lanrelor.rubik.disease.adapter;

import android.view.View;
import android.widget.TextView;

import com.lanrelor.rubik.disease.R$id;

import butterknife.ButterKnife;

/** The sticky header of a letter's group in the A–Z list. */
class DiseaseLetterAdapter$HeaderViewHolder {
    TextView title;

    DiseaseLetterAdapter$HeaderViewHolder(View v) {
        // Found once when the header view is made; rebinding only changes its text.
        title = ButterKnife.findById(v, R$id.sticky_header);
    }
}
