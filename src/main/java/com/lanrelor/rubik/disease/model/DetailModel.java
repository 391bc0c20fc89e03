package com.lanrelor.rubik.disease.model;

import android.text.Spanned;

import zj.health.patient.model.MultiTypeViewTypeListener;

/** A row of the disease detail: a title (type 0) or its HTML content (type 1). */
public class DetailModel implements MultiTypeViewTypeListener {

    public String text;
    public Spanned spanned;
    public int type;

    @Override
    public int getViewType() {
        return type;
    }
}
