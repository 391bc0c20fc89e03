/*
 * Loads the icon font from the given assets path when built, falling back to the default typeface
 * if creation throws; context, icon and typeface stay package-visible fields.
 */
package com.pelvofen.widget.fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.StateListDrawable;

/**
 * 图标字体的状态图: 保存图标文字和字体, 各状态的 FontDrawable 由调用者加入
 */
public class Fonts extends StateListDrawable {

    Context context;

    String icon;

    Typeface typeface;

    public Fonts(Context context, String icon, String fontPath) {
        this.context = context;
        this.icon = icon;
        try {
            typeface = Typeface.createFromAsset(context.getAssets(), fontPath);
        } catch (RuntimeException e) {
            // 没有字体文件时用默认字体
            typeface = Typeface.DEFAULT;
        }
    }
}
