package com.pelvofen.widget.slidinglayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A layer over the screen that is opened and closed: open it shows its content, closed it is out of sight.
 */
public class SlidingLayer extends FrameLayout {

    private boolean opened;

    public SlidingLayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    public boolean isOpened() {
        return opened;
    }

    public void openLayer() {
        opened = true;
        setVisibility(VISIBLE);
    }

    public void closeLayer() {
        opened = false;
        setVisibility(GONE);
    }
}
