/*
 * Holds one detail row and reports its type field as the view type through
 * MultiTypeViewTypeListener, which DetailAdapter keys its layouts on.
 */
package com.lanrelor.rubik.healthpedia.model;

import android.text.Spanned;

import zj.health.patient.model.MultiTypeViewTypeListener;

/**
 * 详情中的一行: type 0 标题, 1 内容 (HTML)
 */
public class DetailModel implements MultiTypeViewTypeListener {
    public int type;
    public String content;
    public Spanned spannedContent;

    @Override
    public int getViewType() {
        return type;
    }
}
