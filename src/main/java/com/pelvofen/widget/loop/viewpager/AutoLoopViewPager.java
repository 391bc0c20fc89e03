/*
 * ViewPager that pages itself every four seconds by a self-reposting runnable on a handler,
 * wrapping from the last page to the first. startLoop and stopLoop control it. When change is on,
 * each selected page sets the note text to the adapter's page title and marks the matching dot
 * with the focused image, the rest with the normal image.
 */
package com.pelvofen.widget.loop.viewpager;

import android.content.Context;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 自动轮播的 ViewPager: 每隔几秒翻到下一页 (最后一页之后回到第一页),
 * 当前页的标题显示在 noteText 中, 指示点随页面切换
 */
public class AutoLoopViewPager extends ViewPager {

    /**
     * Milliseconds between automatic page turns.
     */
    private static final long LOOP_DELAY = 4000;

    public boolean autoLoop = true;
    /**
     * Must be filled in page order; dot i is highlighted for page i.
     */
    public List<ImageView> dotViews = new ArrayList<ImageView>();

    private TextView noteText;
    private int focusedRes;
    private int normalRes;
    private boolean change;
    /**
     * Bound to the looper of the thread that builds the view, so the loop runs there.
     */
    private final Handler handler = new Handler();
    private final Runnable loop = new Runnable() {
        @Override
        public void run() {
            // With one page or none there is nothing to turn to, but the loop still reposts.
            if (getAdapter() != null && getAdapter().getCount() > 1) {
                // Modulo wraps around, e.g. three pages from item 2 go to (2 + 1) % 3 = 0.
                setCurrentItem((getCurrentItem() + 1) % getAdapter().getCount());
            }
            // Reposting keeps the cycle running until stopLoop removes it.
            handler.postDelayed(this, LOOP_DELAY);
        }
    };

    public AutoLoopViewPager(Context context) {
        this(context, null);
    }

    public AutoLoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // a listener of its own: ViewPager's own onPageScrolled must not be overridden
        setOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                AutoLoopViewPager.this.onPageSelected(position);
            }
        });
    }

    public void setNoteText(TextView noteText) {
        this.noteText = noteText;
    }

    /** 当前页指示点的图片 */
    public void setFocused(int resId) {
        focusedRes = resId;
    }

    /** 其他页指示点的图片 */
    public void setNormal(int resId) {
        normalRes = resId;
    }

    /** 指示点和标题是否随页面切换 */
    public void setChange(boolean change) {
        this.change = change;
    }

    public void startLoop() {
        // Removing first means repeated startLoop calls leave only one pending run, restarting the
        // delay.
        handler.removeCallbacks(loop);
        handler.postDelayed(loop, LOOP_DELAY);
    }

    public void stopLoop() {
        handler.removeCallbacks(loop);
    }

    public void onPageSelected(int position) {
        if (!change) {
            return;
        }
        if (noteText != null && getAdapter() != null) {
            noteText.setText(getAdapter().getPageTitle(position));
        }
        for (int i = 0; i < dotViews.size(); i++) {
            // Resources stay 0 until setFocused and setNormal are called.
            dotViews.get(i).setImageResource(i == position ? focusedRes : normalRes);
        }
    }
}
