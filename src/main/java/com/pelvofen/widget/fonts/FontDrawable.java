/*
 * Draws one glyph of an icon font as a square drawable whose side is the size in pixels. It is
 * made either in code with the icon string plus chained setters, or from drawable XML through
 * inflate, which reads text size, color and text. The paint carries size, color, typeface, alpha
 * and filter, and draw centres the glyph within the bounds.
 */
package com.pelvofen.widget.fonts;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import org.xmlpull.v1.XmlPullParser;

/**
 * 用图标字体画出的一个图标, 大小为 size 像素见方
 */
public class FontDrawable extends Drawable {

    private String icon;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private int size;

    public FontDrawable(Context context, String icon) {
        this.icon = icon;
        // Centre alignment makes the x passed to drawText the glyph's horizontal middle.
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /** 由 drawable XML 生成: 按钮上的文字 (android:text, textSize, textColor) */
    public FontDrawable() {
        this(null, null);
    }

    @Override
    public void inflate(Resources resources, XmlPullParser parser, AttributeSet attrs, Resources.Theme theme) {
        // The values come back in the order of this array, so indices 0, 1 and 2 are size, color
        // and text.
        TypedArray values = resources.obtainAttributes(attrs,
                new int[] {android.R.attr.textSize, android.R.attr.textColor, android.R.attr.text});
        // Missing attributes give 0: no size, and a transparent color.
        setSize(values.getDimensionPixelSize(0, 0));
        setColor(values.getColor(1, 0));
        icon = values.getString(2);
        // TypedArray must be recycled after its values are read.
        values.recycle();
    }

    public FontDrawable setColor(int color) {
        paint.setColor(color);
        return this;
    }

    public FontDrawable setSize(int size) {
        // Keeps the intrinsic size and the paint's text size equal.
        this.size = size;
        paint.setTextSize(size);
        return this;
    }

    /**
     * Until this is called the paint draws with its default typeface.
     */
    public FontDrawable setTypeface(Typeface typeface) {
        paint.setTypeface(typeface);
        return this;
    }

    @Override
    public int getIntrinsicWidth() {
        return size;
    }

    @Override
    public int getIntrinsicHeight() {
        return size;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // ascent is negative, so with ascent -40 and descent 10 the offset is +15 and the glyph's
        // vertical middle lands on the bounds' centre.
        float y = bounds.exactCenterY() - (paint.descent() + paint.ascent()) / 2;
        canvas.drawText(icon, bounds.exactCenterX(), y, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        paint.setColorFilter(cf);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Translucent because the glyph covers only part of its bounds.
        return PixelFormat.TRANSLUCENT;
    }
}
