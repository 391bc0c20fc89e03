/*
 * Draws the 26 letters top to bottom in equal slots of the view's height and maps a touch's y
 * position to a slot. The touched slot is kept in choose, drawn blue while the finger is down, and
 * reported to the listener only when it changes; lifting or cancelling clears it.
 */
package com.pelvofen.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 列表右侧的字母条 (A-Z): 按住或滑过一个字母时报告它的序号
 */
public class LetterListView extends View {

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(int index);
    }

    public static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private OnTouchingLetterChangedListener listener;
    /**
     * -1 when no letter is held, otherwise the index into LETTERS drawn highlighted.
     */
    private int choose = -1;
    private final Paint paint = new Paint();

    public LetterListView(Context context) {
        super(context);
    }

    public LetterListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Integer division: a 520 px high view gives 20 px per letter, and any remainder stays
        // empty at the bottom.
        int singleHeight = getHeight() / LETTERS.length;
        paint.setAntiAlias(true);
        paint.setTextSize(singleHeight * 0.8f);
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == choose ? Color.BLUE : Color.GRAY);
            float x = (getWidth() - paint.measureText(LETTERS[i])) / 2;
            // The baseline sits at the slot's bottom edge, so letter i is drawn inside slot i.
            canvas.drawText(LETTERS[i], x, singleHeight * (i + 1), paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Scales y to the full height: y = 130 in a 520 px view gives (int) 6.5 = 6, the letter G.
        // A drag below the view gives 26 or more, which the range check skips.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            choose = -1;
        } else if (index != choose && index >= 0 && index < LETTERS.length) {
            choose = index;
            if (listener != null) {
                listener.onTouchingLetterChanged(index);
            }
        }
        invalidate();
        // Returning true keeps the later moves and the up of the gesture coming to this view.
        return true;
    }
}
