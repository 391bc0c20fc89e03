package com.lanrelor.rubik.disease.adapter;

import android.view.View;
import android.widget.TextView;

import com.lanrelor.rubik.disease.R$id;

import zj.health.patient.BK;

/** The sticky header of a letter's group in the A–Z list. */
class DiseaseLetterAdapter$HeaderViewHolder {
    TextView title;

    DiseaseLetterAdapter$HeaderViewHolder(View v) {
        title = BK.findById(v, R$id.sticky_header);
    }
}
