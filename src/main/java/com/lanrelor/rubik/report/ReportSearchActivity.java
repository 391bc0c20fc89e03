/*
 * Hosts report search as tabbed pages. A ReportPagerAdapter supplies the pages to a
 * HackyViewPager, and a PagerSlidingTabStrip shows one tab per page with tabs stretched to fill
 * the strip. Swiping between pages is blocked both by the pager's own flag and by a touch
 * listener.
 */
package com.lanrelor.rubik.report;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.lanrelor.rubik.report.adapter.ReportPagerAdapter;
import com.pelvofen.widget.HackyViewPager;
import com.pelvofen.widget.PagerSlidingTabStrip;

import butterknife.ButterKnife;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class ReportSearchActivity extends BaseFragmentActivity {

    HackyViewPager pager;
    PagerSlidingTabStrip tabStrip;
    private ReportPagerAdapter pagerAdapter;

    public static boolean hasLoaded = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_pager_tabs);
        pager = (HackyViewPager) ButterKnife.findById(this, R.id.pager);
        tabStrip = (PagerSlidingTabStrip) ButterKnife.findById(this, R.id.tabs);
        new HeaderView(this)
                .showHome()
                .setTitle(R$string.report_title);

        pagerAdapter = new ReportPagerAdapter(getSupportFragmentManager());
        tabStrip.setShouldExpand(true);
        pager.setScrollForbiden(true);
        // Consume move events so the pages cannot be swiped
        pager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true only for ACTION_MOVE leaves down, up and other events to the
                // pager.
                return (event.getAction() == MotionEvent.ACTION_MOVE);
            }
        });
        pager.setAdapter(pagerAdapter);
        // The strip builds its tabs from the pager's adapter, so it is attached only after
        // setAdapter.
        tabStrip.setViewPager(pager);

    }


}
