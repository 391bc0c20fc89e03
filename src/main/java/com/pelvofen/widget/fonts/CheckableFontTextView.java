/*
 * Adds no behaviour to TextView; its single constructor serves inflation from layout XML.
 */
package com.pelvofen.widget.fonts;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 图标字体的勾选标记 (ico_check): 不可选时显示为禁用
 */
public class CheckableFontTextView extends TextView {

    public CheckableFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
