/*
 * Holds the text view with the sticky_header id from a section header, so the adapter can set the
 * section's title without searching the view again.
 */
package com.lanrelor.rubik.medicine.adapter;

import android.view.View;
import android.widget.TextView;

import com.lanrelor.rubik.medicine.R$id;

import butterknife.ButterKnife;

/** The sticky header of a letter's section. */
class MedicineLetterAdapter$HeaderViewHolder {
    TextView headerText;

    MedicineLetterAdapter$HeaderViewHolder(View view) {
        headerText = ButterKnife.findById(view, R$id.sticky_header);
    }
}
