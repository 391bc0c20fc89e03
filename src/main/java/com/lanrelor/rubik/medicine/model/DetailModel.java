package com.lanrelor.rubik.medicine.model;

import android.text.Spanned;

import zj.health.patient.model.MultiTypeViewTypeListener;

/**
 * One row of a drug's detail: a title (type 0) or its HTML content (type 1).
 */
public class DetailModel implements MultiTypeViewTypeListener {

    public String text;
    public int type;
    public Spanned spanned;

    @Override
    public int getViewType() {
        return type;
    }
}
