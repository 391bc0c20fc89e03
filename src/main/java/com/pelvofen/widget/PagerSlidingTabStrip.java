/*
 * Keeps a row of tabs in step with a ViewPager. setViewPager registers the strip as the pager's
 * page listener and builds one TextView tab per adapter page from the page title. A tap on a tab
 * sets the pager's current item, and onPageSelected marks only the matching tab as selected, so
 * its background can show it.
 */
package com.pelvofen.widget;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanrelor.guihanggy.R;

/**
 * ViewPager 上方的标签条: 每页一个标签 (页标题), 点击标签翻到该页, 翻页时选中的标签随之改变
 */
public class PagerSlidingTabStrip extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

    private final LinearLayout tabsContainer;
    private ViewPager pager;
    private boolean shouldExpand;

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Fill viewport stretches the tab row to at least the strip's width, which the weighted
        // tabs need to share.
        setFillViewport(true);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** 标签平分整条的宽度 */
    public void setShouldExpand(boolean shouldExpand) {
        // Read only while tabs are built, so call it before setViewPager or follow it with
        // notifyDataSetChanged.
        this.shouldExpand = shouldExpand;
    }

    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        // This setter holds a single listener, so any listener set on the pager earlier is
        // replaced.
        pager.setOnPageChangeListener(this);
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        // Tabs are rebuilt from scratch each time. A pager must be set and must have an adapter,
        // or the calls below throw.
        tabsContainer.removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setBackgroundResource(R.drawable.res_background_tab);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    pager.setCurrentItem(position);
                }
            });
            // With expand on, every tab gets width 0 and weight 1, so three tabs each take a third
            // of the row.
            tabsContainer.addView(tab, shouldExpand
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        // Restores the highlight for the new tabs. For example, with 3 pages and item 1 current,
        // tab 1 is selected and tabs 0 and 2 are not.
        onPageSelected(pager.getCurrentItem());
    }

    @Override
    public void onPageSelected(int position) {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            tabsContainer.getChildAt(i).setSelected(i == position);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
