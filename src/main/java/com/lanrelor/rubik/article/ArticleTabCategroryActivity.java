/*
 * Tab screen of article categories. Two resource arrays supply tab labels and category type
 * values, and both are passed to an adapter that backs a ViewPager, which the tab strip then
 * follows.
 */
package com.lanrelor.rubik.article;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.lanrelor.guihanggy.R;
import com.lanrelor.rubik.article.adapter.ArticleCategroyAdapter;
import com.pelvofen.widget.PagerSlidingTabStrip;

import butterknife.ButterKnife;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class ArticleTabCategroryActivity extends BaseFragmentActivity {

    /**
     * Static, so it is shared by every instance and persists across launches; when true, the
     * header's home button is left hidden, and it must be set before onCreate runs.
     */
    public static boolean hideHeaderBack = false;
    ViewPager viewPager;
    PagerSlidingTabStrip tabStrip;
    private String[] categoryTexts;
    private int[] categoryTypes;
    private ArticleCategroyAdapter categoryAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_pager_tabs);
        HeaderView headerView = new HeaderView(this);
        headerView.setTitle(R.string.acticle_category_title);
        if (!hideHeaderBack) {
            headerView.showHome();
        }
        viewPager = ButterKnife.findById(this, R.id.pager);
        tabStrip = ButterKnife.findById(this, R.id.tabs);
        categoryTexts = getResources().getStringArray(R.array.article_category_text);
        // Read alongside the label array and handed to the adapter together, so the two arrays are
        // expected to line up by index.
        categoryTypes = getResources().getIntArray(R.array.article_category_type);
        categoryAdapter = new ArticleCategroyAdapter(getSupportFragmentManager(), categoryTexts, categoryTypes);
        viewPager.setAdapter(categoryAdapter);
        // The pager gets its adapter first, so the tab strip has pages to build tabs from when it
        // attaches.
        tabStrip.setViewPager(viewPager);

    }
}
