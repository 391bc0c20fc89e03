/*
 * Drives the article screens under Robolectric through the StandIn rule: the category tabs, their
 * paged lists, and the detail screens, each given a ListItemActicleModel under the "list_item"
 * extra. Most tests open a screen with api.open and follow the activity it starts with api.next.
 * The recreation tests build their activity with Robolectric.buildActivity instead, so their
 * controller can recreate it and tear it down. page, row and clickRow reach into one tab's list,
 * and item builds the model a detail screen receives.
 */
package com.lanrelor.rubik.article;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.StandIn.*;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrelor.guihanggy.R;
import com.lanrelor.rubik.article.model.ListItemActicleModel;
import com.pelvofen.widget.LinearListView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import server.StandIn;
import zj.health.patient.activitys.WebClientActivity;

/** Article categories, their paged lists and the article screens against the api stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ArticleTest {

    /**
     * JUnit makes a new test instance for each test, so each test gets a StandIn of its own; every
     * screen is opened through api.open and followed through api.next.
     */
    @Rule
    public StandIn api = new StandIn();

    /** the list of the category tab, once its first page is in */
    static ListView page(ArticleTabCategroryActivity tabs, int index) {
        ((ViewPager) tabs.findViewById(R.id.pager)).setCurrentItem(index, false);
        // Idling the main looper lets queued main-thread work from the page switch run before the
        // fragment is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // FragmentPagerAdapter tags each page fragment "android:switcher:" + pager id + ":" +
        // position, so for pager id P and index 1 the tag is android:switcher:P:1.
        ArticleMultiListFragment page = (ArticleMultiListFragment) tabs.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager + ":" + index);
        // A page counts as loaded once its view exists and either its adapter has a row or its
        // empty view shows, which also covers the empty class on tab 3.
        runUntil(() -> page.getView() != null && (page.getListAdapter().getCount() > 0
                || page.getListView().getEmptyView().isShown()));
        return page.getListView();
    }

    /**
     * Builds the row afresh from the adapter, with no recycled view, and reads the TextView of
     * textId, so rows that are off screen can be read too.
     */
    static String row(ListView list, int position, int textId) {
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(textId)).getText().toString();
    }

    /**
     * Passes the position as the id as well; the row view is built only to hand to the click
     * listener.
     */
    static void clickRow(ListView list, int position) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    /**
     * Only id, title and date are set; a detail screen shows this title, as the recreation test
     * checks with titles no server sends.
     */
    static ListItemActicleModel item(long id, String title) {
        ListItemActicleModel item = new ListItemActicleModel();
        item.id = id;
        item.title = title;
        item.date = "2026-03-02";
        return item;
    }

    @Test
    public void categoriesShowATabPerClassAndWeeklyArticlesOpenTheirDetail() {
        ArticleTabCategroryActivity tabs = api.open(ArticleTabCategroryActivity.class, null);
        assertEquals("健康资讯", text(tabs, R.id.header_title));
        // The tab strip is the first child of the tabs view and holds one TextView per class, four
        // in all; index 2 is the third class.
        ViewGroup strip = (ViewGroup) ((ViewGroup) tabs.findViewById(R.id.tabs)).getChildAt(0);
        assertEquals(4, strip.getChildCount());
        assertEquals("养生保健", ((TextView) strip.getChildAt(2)).getText().toString());

        // Tab 0 is the weekly class: its first row has a layout of its own, read through
        // list_item_article_title_1, while later rows use list_item_article_title.
        ListView weekly = page(tabs, 0);
        assertEquals(2, weekly.getAdapter().getCount());
        assertEquals("孕1-4周：准备迎接新生命", row(weekly, 0, R.id.list_item_article_title_1));
        assertEquals("孕5-8周：早孕反应怎么办", row(weekly, 1, R.id.list_item_article_title));
        // A weekly row opens WeekArticleDetailActivity, whereas a row of another class opens
        // ArticleDetailActivity, as the next test shows.
        clickRow(weekly, 1);
        WeekArticleDetailActivity detail = api.next(tabs, WeekArticleDetailActivity.class);
        assertEquals("孕5-8周：早孕反应怎么办", text(detail, R.id.article_detail_title));
    }

    @Test
    public void otherClassesPageOnClickOfTheLastRowAndLeaveUntitledArticlesOut() {
        ArticleTabCategroryActivity tabs = api.open(ArticleTabCategroryActivity.class, null);
        ListView list = page(tabs, 1);
        // Nine articles plus one extra row at index 9 that loads the next page when clicked.
        assertEquals(9 + 1, list.getAdapter().getCount());
        assertEquals("点击加载更多文章", ((TextView) list.getAdapter().getView(9, null, list)).getText().toString());
        clickRow(list, 9);
        // The next page arrives later, hence the wait; with eleven rows, index 10 now holds an
        // article rather than the load-more text.
        runUntil(() -> list.getAdapter().getCount() == 11);
        assertEquals("正确洗手六步法", row(list, 10, R.id.list_item_article_title));
        assertEquals("正确洗手六步法的要点", row(list, 10, R.id.list_item_article_content));

        // The title comes at once from the row's model, while the body arrives later and is waited
        // for.
        clickRow(list, 1);
        ArticleDetailActivity detail = api.next(tabs, ArticleDetailActivity.class);
        assertEquals("高血压患者的饮食", text(detail, R.id.article_detail_title));
        runUntil(() -> text(detail, R.id.article_body).contains("健康知识第2篇"));
    }

    @Test
    public void aRecreatedCategoryPageKeepsItsClass() {
        // Built with Robolectric directly rather than with api.open, so the controller can
        // recreate the activity and is torn down by hand below.
        ActivityController<ArticleTabCategroryActivity> tabs =
                Robolectric.buildActivity(ArticleTabCategroryActivity.class, null).setup();
        page(tabs.get(), 1);
        // After recreation the tab 1 page shows the same class again: nine articles plus the
        // load-more row.
        assertEquals(9 + 1, page(tabs.recreate().get(), 1).getAdapter().getCount());
        tabs.pause().stop().destroy();
    }

    @Test
    public void detailScreensKeepTheirArticleWhenRecreated() {
        // Each pair is a detail screen and the article id it is given; the title "文章" + id gives
        // each screen an expected title of its own.
        Object[][] screens = {{ArticleDetailActivity.class, 252L}, {MedinineNewsDetailActivity.class, 301L},
                {WeekArticleDetailActivity.class, 101L}, {WeekArticleDetail2Activity.class, 102L}};
        for (Object[] screen : screens) {
            // The unchecked cast holds because every first column is an Activity class; setup and
            // recreate run back to back, so the title checked is the one read again after
            // recreation.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity((Class<? extends Activity>) screen[0],
                    new Intent().putExtra("list_item", item((Long) screen[1], "文章" + screen[1]))).setup().recreate();
            assertEquals("文章" + screen[1], text(controller.get(), R.id.article_detail_title));
            runUntil(() -> text(controller.get(), R.id.article_body).length() > 0);
            // Each controller is torn down inside the loop, before the next screen is built.
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void aCategoryWithoutArticlesSaysSo() {
        ArticleTabCategroryActivity tabs = api.open(ArticleTabCategroryActivity.class, null);
        ListView list = page(tabs, 3);
        assertEquals("暂无文章", ((TextView) list.getEmptyView()).getText().toString());
    }

    @Test
    public void articleDetailShowsTheBodyAndOpensItsSource() {
        ArticleDetailActivity detail = api.open(ArticleDetailActivity.class,
                new Intent().putExtra("list_item", item(252, "饭后散步有益健康")));
        assertEquals("文章详情", text(detail, R.id.header_title));
        runUntil(() -> text(detail, R.id.article_body).length() > 0);
        assertEquals("饭后休息半小时再散步，有助于消化。", text(detail, R.id.article_body).trim());
        // The photo counts as loaded once the ImageView holds a BitmapDrawable.
        runUntil(() -> ((ImageView) detail.findViewById(R.id.article_photo)).getDrawable() instanceof BitmapDrawable);
        // For article 252 the source control opens WebClientActivity titled with the article's
        // title; for weekly article 102 the same control opens ArticleFromActivity.
        click(detail, R.id.article_detail_from);
        WebClientActivity web = api.next(detail, WebClientActivity.class);
        assertEquals("饭后散步有益健康", text(web, R.id.header_title));
    }

    @Test
    public void anArticleTheServerDoesNotKnowIsReported() {
        // Id 999 is one the api does not know; the failure shows only as a toast.
        api.open(ArticleDetailActivity.class, new Intent().putExtra("list_item", item(999, "旧文章")));
        runUntil(() -> ShadowToast.shownToastCount() > 0);
        assertToast("文章不存在");
    }

    @Test
    public void weeklyDetailListsItsSubArticlesEachOpeningItself() {
        WeekArticleDetailActivity detail = api.open(WeekArticleDetailActivity.class,
                new Intent().putExtra("list_item", item(101, "孕1-4周：准备迎接新生命")));
        assertEquals("每周一文", text(detail, R.id.header_title));
        LinearListView subs = detail.findViewById(R.id.article_detial_sub_list);
        runUntil(() -> subs.getChildCount() > 0);
        assertTrue(text(detail, R.id.article_body).contains("应补充叶酸"));
        // detail is reassigned further down, so the lambda below needs this effectively final
        // copy.
        WeekArticleDetailActivity week = detail;
        runUntil(() -> ((ImageView) week.findViewById(R.id.article_photo)).getDrawable() instanceof BitmapDrawable);
        assertTrue(detail.findViewById(R.id.article_detial_sub_article).isShown());
        // Three sub-articles: child 2 opens WeekArticleActivity, while child 0 opens another
        // WeekArticleDetailActivity.
        assertEquals(3, subs.getChildCount());
        assertEquals("第一次产检查什么", ((TextView) subs.getChildAt(1)).getText().toString());

        subs.getChildAt(2).performClick();
        WeekArticleActivity sub = api.next(detail, WeekArticleActivity.class);
        runUntil(() -> text(sub, R.id.article_body).length() > 0);
        assertTrue(text(sub, R.id.article_body).contains("避免剧烈运动"));

        // A second screen for the same article is opened, so child 0 is clicked on a sub list of
        // its own.
        detail = api.open(WeekArticleDetailActivity.class,
                new Intent().putExtra("list_item", item(101, "孕1-4周：准备迎接新生命")));
        LinearListView again = detail.findViewById(R.id.article_detial_sub_list);
        runUntil(() -> again.getChildCount() > 0);
        again.getChildAt(0).performClick();
        assertEquals("叶酸该怎么补", text(api.next(detail, WeekArticleDetailActivity.class), R.id.article_detail_title));
    }

    @Test
    public void sourceOfAWeeklyArticleSaysWhereItComesFrom() {
        WeekArticleDetailActivity detail = api.open(WeekArticleDetailActivity.class,
                new Intent().putExtra("list_item", item(102, "孕5-8周：早孕反应怎么办")));
        click(detail, R.id.article_detail_from);
        assertEquals("文章来源", text(api.next(detail, ArticleFromActivity.class), R.id.header_title));
    }

    @Test
    public void screensNothingStartsShowTheArticleOfTheirListItem() {
        WeekArticleDetail2Activity week = api.open(WeekArticleDetail2Activity.class,
                new Intent().putExtra("list_item", item(102, "孕5-8周：早孕反应怎么办")));
        runUntil(() -> text(week, R.id.article_body).length() > 0);
        assertTrue(text(week, R.id.article_body).contains("少食多餐"));

        MedinineNewsDetailActivity news = api.open(MedinineNewsDetailActivity.class,
                new Intent().putExtra("list_item", item(301, "服药时间有讲究")));
        assertEquals("用药须知", text(news, R.id.header_title));
        // The news screen keeps its photo area hidden, so unlike the other detail screens there is
        // no image to wait for.
        assertFalse(news.findViewById(R.id.article_photo_layout).isShown());
        runUntil(() -> text(news, R.id.article_body).length() > 0);
        assertTrue(text(news, R.id.article_body).contains("餐前30分钟"));
    }
}
