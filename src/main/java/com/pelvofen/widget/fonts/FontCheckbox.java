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
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CustomFontTextView, 0, 0);

        try {
            // attribute indexes: 0 font, 1 size, 2 checked color, 3 unchecked color
            String fontPath = a.getString(0);
            if (fontPath != null) {
                Fonts t = new Fonts(context, context.getString(R.string.ico_check), fontPath);

                int check_color = a.getColor(2, Color.BLACK);

                int check_size = a.getDimensionPixelSize(1, 36);

                t.addState(new int[]{android.R.attr.state_checked}, new FontDrawable(t.context, t.icon).setColor(check_color).setSize(check_size).setTypeface(t.typeface));

                int unCheck_color = a.getColor(3, Color.WHITE);

                int unCheck_size = a.getDimensionPixelSize(1, 36);

                t.addState(new int[]{}, new FontDrawable(t.context, t.icon).setColor(unCheck_color).setSize(unCheck_size).setTypeface(t.typeface));

                setButtonDrawable(t);

            }
        } finally {
            a.recycle();
        }
    }
}
