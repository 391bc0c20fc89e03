/*
 * Drives the drug guide's screens under Robolectric. Each test opens an activity through the
 * StandIn rule, waits for its list to fill, reads the row texts and taps rows to follow the
 * started intent to the next screen. The list, rows and tap helpers carry most tests: list idles
 * the main looper and waits for the fragment's list, rows renders each adapter row as a TextView,
 * and tap clicks a row found by its text. The letter-index test instead rewrites the medicine
 * table of the on-disk health database, so it first waits until that file matches the bundled raw
 * resource byte for byte.
 */
package com.lanrelor.rubik.medicine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.StandIn.*;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.ListFragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrelor.guihanggy.R;
import com.lanrelor.resource.AppContext;
import com.lanrelor.rubik.medicine.activity.article.ArticleDetailActivity;
import com.lanrelor.rubik.medicine.activity.article.ArticleListActivity;
import com.lanrelor.rubik.medicine.activity.byclass.MedicineClassListActivity;
import com.lanrelor.rubik.medicine.activity.bycommon.MedicineTopListActivity;
import com.lanrelor.rubik.medicine.activity.bycommon.MedicineTopSecondListActivity;
import com.lanrelor.rubik.medicine.activity.byfirstaid.MedicineFirstAidListActivity;
import com.lanrelor.rubik.medicine.activity.byletter.MedicineLetterActivity;
import com.lanrelor.rubik.medicine.activity.detail.MedicineDetailActivity;
import com.lanrelor.rubik.medicine.activity.detail.MedinineArticleDetailActivity;
import com.lanrelor.rubik.medicine.activity.search.MedicineSearchActivity;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;
import server.StandIn;

/** The drug guide's screens against the api stand-in and the local health database. */
@RunWith(RobolectricTestRunner.class)
public class MedicineTest {

    /**
     * A new rule instance per test; each test reaches the screens and the server fixtures only
     * through it.
     */
    @Rule
    public StandIn api = new StandIn();

    /** the list of the fragment on the screen, once its request is answered */
    static ListView list(FragmentActivity a) {
        // Runs pending main-looper work first, so the fragment transaction has executed before
        // findFragmentById looks the fragment up.
        shadowOf(Looper.getMainLooper()).idle();
        ListFragment fragment = (ListFragment) a.getSupportFragmentManager().findFragmentById(R.id.list_container);
        // Waiting on the list's parent being shown, not just on getView, keeps the helper from
        // returning the list while the request is still unanswered.
        runUntil(() -> fragment.getView() != null && ((View) fragment.getListView().getParent()).isShown());
        return fragment.getListView();
    }

    /** the text of each row */
    static List<String> rows(ListView list) {
        List<String> rows = new ArrayList<>();
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Each row is rendered afresh with no convertView and cast to TextView, so this helper
            // only fits adapters whose row view is itself a TextView.
            rows.add(((TextView) adapter.getView(i, null, list)).getText().toString());
        }
        return rows;
    }

    /**
     * Extras a drug detail screen is opened with; the id goes in as a long, which the letter test
     * reads back with getLongExtra.
     */
    static Intent detail(long id, String name) {
        return new Intent().putExtra("class_id", id).putExtra("class_name", name);
    }

    /** taps the row and opens the screen it starts */
    <T extends Activity> T tap(Activity from, ListView list, String row, Class<T> cls) {
        // The row is located by its text, so tests do not depend on row order; a label absent from
        // the list gives position -1.
        list.performItemClick(null, rows(list).indexOf(row), 0);
        return api.next(from, cls);
    }

    @Test
    public void menuRowsOpenTheDrugScreensAndTheSearch() {
        MedicineMainListActivity menu = api.open(MedicineMainListActivity.class, null);
        assertEquals("药品指南", text(menu, R.id.header_title));
        ListView list = menu.findViewById(R.id.list_view);
        // The four menu rows in this fixed order; the screens array below is matched to them index
        // by index.
        assertEquals(Arrays.asList("常用药品", "药品分类", "用药常识", "紧急用药"), rows(list));
        Class<?>[] screens = {MedicineTopListActivity.class, MedicineClassListActivity.class,
                ArticleListActivity.class, MedicineFirstAidListActivity.class};
        for (int i = 0; i < screens.length; i++) {
            // Each click is checked against the next started intent before the next click, pairing
            // row i with screens[i].
            list.performItemClick(null, i, i);
            Intent intent = shadowOf(menu).getNextStartedActivity();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            // The third row, index 2, also sends the knowledge category id 3 and its title, the
            // same extras the knowledge test opens its list with.
            if (i == 2) {
                assertEquals(3, intent.getIntExtra("class_id", 0));
                assertEquals("用药常识", intent.getStringExtra("class_name"));
            }
        }
        // The menu's search box hands the typed keyword to the search screen, whose list must then
        // hold both matching drugs.
        type(menu, R.id.search_edit, "硝酸");
        click(menu, R.id.search_button);
        MedicineSearchActivity search = api.next(menu, MedicineSearchActivity.class);
        assertEquals(Arrays.asList("硝酸甘油", "硝酸异山梨酯"), rows(list(search)));
    }

    @Test
    public void commonDrugsOpenTheirGroupThenTheDetail() {
        MedicineTopListActivity top = api.open(MedicineTopListActivity.class, null);
        assertEquals("常用药品", text(top, R.id.header_title));
        // Common drugs are two levels deep: a group list, then the drugs of the tapped group on a
        // separate screen.
        ListView groups = list(top);
        assertEquals(Arrays.asList("感冒发热", "细菌感染", "心脑血管"), rows(groups));
        MedicineTopSecondListActivity group = tap(top, groups, "感冒发热", MedicineTopSecondListActivity.class);
        assertEquals("感冒发热", text(group, R.id.header_title));
        ListView drugs = list(group);
        assertEquals(Arrays.asList("布洛芬缓释胶囊", "对乙酰氨基酚片", "阿司匹林肠溶片"), rows(drugs));
        MedicineDetailActivity detail = tap(group, drugs, "布洛芬缓释胶囊", MedicineDetailActivity.class);
        // Detail rows alternate field title and content, so index 1 is the content of the first
        // field, the drug name.
        assertEquals("布洛芬缓释胶囊", rows(list(detail)).get(1));
    }

    @Test
    public void drugClassesGoDownToADrugAndTheHeaderGoesBackUp() {
        MedicineClassListActivity classes = api.open(MedicineClassListActivity.class, null);
        ListView list = list(classes);
        // The top level of the class tree holds seven classes.
        assertEquals(7, list.getCount());
        // Drilling down stays in the same activity: header and list change in place, so the list
        // must be fetched again after each click.
        list.performItemClick(null, rows(list).indexOf("抗感染药"), 0);
        assertEquals("抗感染药", text(classes, R.id.header_title));
        list = list(classes);
        assertEquals(Arrays.asList("青霉素类", "头孢菌素类"), rows(list));
        list.performItemClick(null, 0, 0);
        assertEquals("青霉素类", text(classes, R.id.header_title));
        list = list(classes);
        list.performItemClick(null, rows(list).indexOf("阿莫西林胶囊"), 0);
        // The drug's intent is kept and replayed below, after the back clicks have closed this
        // screen.
        Intent drug = shadowOf(classes).getNextStartedActivity();

        // Each header-left click climbs one level and restores that level's header and rows; at
        // the top level the same click finishes the activity.
        click(classes, R.id.header_left_small);
        runUntil(() -> text(classes, R.id.header_title).equals("抗感染药"));
        assertEquals(Arrays.asList("青霉素类", "头孢菌素类"), rows(list(classes)));
        click(classes, R.id.header_left_small);
        runUntil(() -> text(classes, R.id.header_title).equals("药品分类"));
        assertEquals(7, list(classes).getCount());
        click(classes, R.id.header_left_small);
        assertTrue(classes.isFinishing());
        MedicineDetailActivity detail = api.open(MedicineDetailActivity.class, drug);
        assertEquals("阿莫西林胶囊", text(detail, R.id.header_title));
        // Counting from 0, row 5 is the third field's content: name title, name, class title,
        // class, ingredient title, ingredient.
        assertEquals("阿莫西林", rows(list(detail)).get(5));
    }

    @Test
    public void drugClassesKeepTheirLevelAndHeaderWhenRecreated() {
        // Built through Robolectric directly instead of the rule, so the same controller can
        // recreate the activity.
        ActivityController<MedicineClassListActivity> controller =
                Robolectric.buildActivity(MedicineClassListActivity.class, null).setup();
        ListView list = list(controller.get());
        list.performItemClick(null, rows(list).indexOf("抗感染药"), 0);
        // Waits for the second level to load before recreating, so the level restored is the one
        // shown.
        list(controller.get());
        MedicineClassListActivity classes = controller.recreate().get();
        assertEquals("抗感染药", text(classes, R.id.header_title));
        // After recreation the second level and its header come back, and one back click returns
        // to the top instead of finishing, so the level stack survives recreation.
        assertEquals(Arrays.asList("青霉素类", "头孢菌素类"), rows(list(classes)));
        click(classes, R.id.header_left_small);
        runUntil(() -> text(classes, R.id.header_title).equals("药品分类"));
        assertEquals(7, list(classes).getCount());
        assertFalse(classes.isFinishing());
        controller.pause();
    }

    @Test
    public void knowledgeListOpensTheArticleAndItsSource() {
        // The knowledge list needs the category id and title in its intent.
        ArticleListActivity articles = api.open(ArticleListActivity.class,
                new Intent().putExtra("class_id", 3).putExtra("class_name", "用药常识"));
        assertEquals("用药常识", text(articles, R.id.header_title));
        ListView list = list(articles);
        assertEquals(Arrays.asList("服药时间有讲究", "抗生素不是消炎药", "儿童用药剂量怎么算"), rows(list));
        MedinineArticleDetailActivity article = tap(articles, list, "抗生素不是消炎药", MedinineArticleDetailActivity.class);
        assertEquals("用药常识详情", text(article, R.id.header_title));
        assertEquals("抗生素不是消炎药", text(article, R.id.article_detail_title));
        assertEquals("2026-02-13", text(article, R.id.article_detail_date));
        // The body arrives after the screen opens, so the test polls for its opening words.
        runUntil(() -> text(article, R.id.article_body).startsWith("抗生素只对细菌感染有效"));
        // This article has no picture, so its photo block stays hidden; the source article opened
        // below does show one.
        assertFalse(article.findViewById(R.id.article_photo_layout).isShown());

        click(article, R.id.article_detail_from);
        ArticleDetailActivity source = api.next(article, ArticleDetailActivity.class);
        assertEquals("文章详情", text(source, R.id.header_title));
        assertEquals("抗生素不是消炎药", text(source, R.id.article_detail_title));
        runUntil(() -> text(source, R.id.article_body).startsWith("抗生素只对细菌感染有效"));
        assertNotNull(((ImageView) source.findViewById(R.id.article_photo)).getDrawable());
    }

    @Test
    public void emergencyDrugsOpenTheirDetail() {
        MedicineFirstAidListActivity aid = api.open(MedicineFirstAidListActivity.class, null);
        assertEquals("紧急用药", text(aid, R.id.header_title));
        // Read straight from list_view with no wait, so the 29 rows must be in place as soon as
        // the screen opens.
        ListView list = aid.findViewById(R.id.list_view);
        assertEquals(29, list.getCount());
        MedicineDetailActivity detail = tap(aid, list, "钙剂", MedicineDetailActivity.class);
        assertEquals("钙剂", text(detail, R.id.header_title));
        List<String> rows = rows(list(detail));
        // The first field's content is the generic drug name, which differs from the list label
        // and the header.
        assertEquals(Arrays.asList("药品名称", "葡萄糖酸钙"), rows.subList(0, 2));
        // Index 9 is the content of the fifth field pair.
        assertEquals("低钙血症、高钾血症、镁中毒的解救。", rows.get(9));
    }

    @Test
    public void searchShowsTheMatchesSearchesAgainInPlaceAndSaysWhenNothingMatches() {
        // The keyword extra both fills the search box and runs the first search.
        MedicineSearchActivity search = api.open(MedicineSearchActivity.class, new Intent().putExtra("keyword", "肾上腺素"));
        assertEquals("药品搜索", text(search, R.id.header_title));
        assertEquals("肾上腺素", text(search, R.id.search_edit));
        ListView list = list(search);
        assertEquals(Arrays.asList("肾上腺素", "重酒石酸去甲肾上腺素", "异丙肾上腺素"), rows(list));

        type(search, R.id.search_edit, "地西泮");
        click(search, R.id.search_button);
        // A new search replaces the results within the same activity.
        assertEquals(Arrays.asList("地西泮"), rows(list(search)));
        // Searching again with the same text keeps the list shown.
        click(search, R.id.search_button);
        assertTrue(list.isShown());
        type(search, R.id.search_edit, "维生素");
        click(search, R.id.search_button);
        // A keyword with no match leaves an empty list whose empty view carries the message.
        assertEquals(0, list(search).getCount());
        assertEquals("没有找到相关药品", ((TextView) list(search).getEmptyView()).getText().toString());

        type(search, R.id.search_edit, "肾上腺素");
        click(search, R.id.search_button);
        MedicineDetailActivity detail = tap(search, list(search), "异丙肾上腺素", MedicineDetailActivity.class);
        assertEquals("异丙肾上腺素", rows(list(detail)).get(1));
    }

    @Test
    public void drugDetailShowsEachFieldAsTitleAndContentAndRefusesAnUnknownDrug() {
        MedicineDetailActivity detail = api.open(MedicineDetailActivity.class, detail(50, "肾上腺素"));
        assertEquals("肾上腺素", text(detail, R.id.header_title));
        List<String> rows = rows(list(detail));
        // Each field is a title row followed by a content row.
        assertEquals(Arrays.asList("药品名称", "肾上腺素", "法定分类", "处方药", "成份", "盐酸肾上腺素", "用法用量"),
                rows.subList(0, 7));
        // 16 rows are eight field pairs; index 13 is the content of the seventh.
        assertEquals(16, rows.size());
        assertEquals("静脉注射须稀释，注意监测心率、血压。", rows.get(13));

        rows = rows(list(api.open(MedicineDetailActivity.class, detail(1387, "硝酸甘油"))));
        // A field with no data still gets its pair, with a placeholder as content at index 5.
        assertEquals(Arrays.asList("成份", "暂无相关信息"), rows.subList(4, 6));

        // An id the server does not know leaves the list empty and raises a toast.
        MedicineDetailActivity unknown = api.open(MedicineDetailActivity.class, detail(7, "?"));
        assertEquals(0, list(unknown).getCount());
        assertToast("没有该药品的说明");
    }

    @Test
    public void letterIndexListsTheLocalDrugsJumpsToALetterAndFilters() throws Exception {
        File file = new File(AppContext.databasePath);
        byte[] raw;
        try (InputStream in = RuntimeEnvironment.getApplication().getResources().openRawResource(R.raw.health)) {
            raw = in.readAllBytes();
        }
        // Before editing the database the test waits until the file at databasePath equals the
        // bundled raw resource, so the edits start from the bundled contents.
        runUntil(() -> Arrays.equals(raw, read(file)));
        SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        // IF NOT EXISTS keeps the existing table, and the DELETE empties it, so the test controls
        // every row.
        db.execSQL("CREATE TABLE IF NOT EXISTS medicine (id INTEGER, name TEXT, sort_key TEXT)");
        db.execSQL("DELETE FROM medicine");
        // Forty rows cycle through four drugs: row i takes drug i % 4 with suffix i / 4 on both
        // name and sort key. For i = 31, 31 % 4 = 3 picks the fourth drug and 31 / 4 = 7 gives
        // name 布洛芬7, key BLF7 and id 31.
        String[][] drugs = {{"XSGY", "硝酸甘油"}, {"AMXL", "阿莫西林"}, {"DXP", "地西泮"}, {"BLF", "布洛芬"}};
        for (int i = 0; i < 40; i++) {
            String[] drug = drugs[i % 4];
            db.execSQL("INSERT INTO medicine VALUES (?, ?, ?)", new Object[] {i, drug[1] + (i / 4), drug[0] + (i / 4)});
        }
        db.close();

        MedicineLetterActivity letters = api.open(MedicineLetterActivity.class, null);
        StickyListHeadersListView list = letters.findViewById(R.id.list_view);
        runUntil(() -> list.getAdapter() != null);
        // Keys sort to A at positions 0-9, B at 10-19, D at 20-29 and X at 30-39, so row 0 is the
        // first A drug and position 20 carries header D.
        assertEquals(40, list.getCount());
        assertEquals("阿莫西林0", ((TextView) list.getAdapter().getView(0, null, list)).getText().toString());
        assertEquals("D", ((TextView) list.getAdapter().getHeaderView(20, null, list)).getText().toString());
        // Touching letter index 23 scrolls to position 30, where X starts, and index 3 to position
        // 20, where D starts.
        letters.onTouchingLetterChanged(23);
        runUntil(() -> list.getFirstVisiblePosition() == 30);
        letters.onTouchingLetterChanged(3);
        runUntil(() -> list.getFirstVisiblePosition() == 20);

        // Filtering by one exact name leaves a single row; tapping it sends that row's id as a
        // long and its name.
        type(letters, R.id.search_edit, "布洛芬7");
        runUntil(() -> list.getCount() == 1);
        // The click goes to the wrapped ListView, the inner list of the sticky-header view.
        list.getWrappedList().performItemClick(null, 0, 0);
        Intent intent = shadowOf(letters).getNextStartedActivity();
        assertEquals(MedicineDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(31L, intent.getLongExtra("class_id", 0));
        assertEquals("布洛芬7", intent.getStringExtra("class_name"));

        // With the table emptied, a letter touch runs on an empty list and the count stays 0.
        db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        db.execSQL("DELETE FROM medicine");
        db.close();
        MedicineLetterActivity empty = api.open(MedicineLetterActivity.class, null);
        StickyListHeadersListView none = empty.findViewById(R.id.list_view);
        runUntil(() -> none.getAdapter() != null);
        empty.onTouchingLetterChanged(2);
        assertEquals(0, none.getCount());
    }

    static byte[] read(File file) {
        try {
            // Returns null while the file cannot be read; Arrays.equals with the non-null raw
            // array is then false, so the polling above keeps waiting.
            return Files.readAllBytes(file.toPath());
        } catch (java.io.IOException e) {
            return null;
        }
    }
}
