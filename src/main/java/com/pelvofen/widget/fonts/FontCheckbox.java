/*
 * Swaps the CheckBox button image for an icon-font drawable configured from layout attributes. The
 * two constructors that take attributes read a font path, two colors and a size. When a font is
 * set, one drawable holds a checked-state icon and a default icon, each a FontDrawable with the
 * same icon text and typeface. The code-only constructor keeps the stock button.
 */
package com.pelvofen.widget.fonts;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.CheckBox;

import com.lanrelor.guihanggy.R;

/**
 * 带图标字体的 CheckBox
 */
public class FontCheckbox extends CheckBox {


    public FontCheckbox(Context context) {
        super(context);
    }

    public FontCheckbox(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyCustomFont(context, attrs);
    }

    public FontCheckbox(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyCustomFont(context, attrs);
    }

    private void applyCustomFont(Context context, AttributeSet attrs) {
        // Default style attribute and resource are zero, so values come only from the layout
        // attributes.
        TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CustomFontTextView, 0, 0);

        try {
            String fontPath = attributes.getString(R.styleable.CustomFontTextView_font);
            // Without a font attribute the platform button stays.
            if (fontPath != null) {
                Fonts drawable = new Fonts(context, context.getString(R.string.ico_check), fontPath);

                int checkedColor = attributes.getColor(R.styleable.CustomFontTextView_checked, Color.BLACK);

                // Falls back to 36 pixels when the size is unset.
                int checkedSize = attributes.getDimensionPixelSize(R.styleable.CustomFontTextView_size, 36);

                drawable.addState(new int[]{android.R.attr.state_checked}, new FontDrawable(drawable.context, drawable.icon).setColor(checkedColor).setSize(checkedSize).setTypeface(drawable.typeface));

                int uncheckedColor = attributes.getColor(R.styleable.CustomFontTextView_uncheck, Color.WHITE);

                // Reads the same attribute as the checked size, so both icons always match.
                int uncheckedSize = attributes.getDimensionPixelSize(R.styleable.CustomFontTextView_size, 36);

                drawable.addState(new int[]{}, new FontDrawable(drawable.context, drawable.icon).setColor(uncheckedColor).setSize(uncheckedSize).setTypeface(drawable.typeface));

                setButtonDrawable(drawable);

            }
        } finally {
            // Runs in finally so the array is recycled even if building a drawable throws.
            attributes.recycle();
        }
    }
}
