/*
 * Exercises the disease encyclopedia screens under Robolectric: the menu, the common, body part,
 * department and A–Z lists, the keyword search and the detail screen. Several screens show a
 * ListFragment in list_container, read through list once it has rows or shows its empty view. Each
 * path ends in detail, which checks the class_id and class_name extras of the started intent,
 * follows it, and returns the detail rows as text. The A–Z tests work on the database, so they
 * first wait for the start-up copy through databaseCopied, and they drive the letter bar with
 * synthetic touches built in touch.
 */
package com.lanrelor.rubik.disease;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.StandIn.*;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.ListFragment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrelor.guihanggy.R;
import com.lanrelor.resource.AppContext;
import com.lanrelor.rubik.disease.activity.bybody.DiseaseBodyListActivity;
import com.lanrelor.rubik.disease.activity.bybody.DiseaseByBodyActivity;
import com.lanrelor.rubik.disease.activity.bycommon.DiseaseCommonListActivity;
import com.lanrelor.rubik.disease.activity.bydepart.DiseaseDepartFristListActivity;
import com.lanrelor.rubik.disease.activity.bydepart.DiseaseDepartSecondListActivity;
import com.lanrelor.rubik.disease.activity.byletter.DiseaseLetterActivity;
import com.lanrelor.rubik.disease.activity.detail.DiseaseDetailActivity;
import com.lanrelor.rubik.disease.activity.search.DiseaseSearchActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;
import server.StandIn;
import zj.health.patient.model.Disease;

/** The disease encyclopedia: menu, common, body part, A–Z and department lists, search and detail. */
@RunWith(RobolectricTestRunner.class)
public class DiseaseTest {

    /**
     * Each test gets a StandIn of its own; screens are opened with api.open and followed with
     * api.next.
     */
    @Rule
    public StandIn api = new StandIn();

    /** the list of the screen's fragment, once its first page is in */
    static ListView list(FragmentActivity a) {
        // The fragment is looked up once, and the wait below then watches this instance until it
        // has rows or shows its empty view.
        ListFragment fragment = (ListFragment) a.getSupportFragmentManager().findFragmentById(R.id.list_container);
        runUntil(() -> fragment != null && fragment.getView() != null
                && (fragment.getListAdapter().getCount() > 0 || fragment.getListView().getEmptyView().isShown()));
        return fragment.getListView();
    }

    /** the text of each row as the list shows it */
    static List<String> rows(ListView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            // Each row is built afresh with no recycled view and cast to TextView, so this fits
            // only lists whose rows are plain TextViews.
            rows.add(((TextView) list.getAdapter().getView(i, null, list)).getText().toString());
        }
        return rows;
    }

    static void tap(ListView list, int position) {
        // The adapter's own item id is passed instead of the position, so a listener that reads
        // the id sees the item's id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, list.getItemIdAtPosition(position));
    }

    /** the detail the screen opened, for the disease of id */
    List<String> detail(Activity from, long id, String name) {
        // peek leaves the intent queued, so api.next can still take it once the extras have been
        // checked.
        Intent intent = shadowOf(from).peekNextStartedActivity();
        assertEquals(id, intent.getLongExtra("class_id", 0));
        assertEquals(name, intent.getStringExtra("class_name"));
        DiseaseDetailActivity detail = api.next(from, DiseaseDetailActivity.class);
        assertEquals(name, text(detail, R.id.header_title));
        // The detail rows alternate a heading and its text; callers check single entries with
        // contains or compare the whole list.
        return rows(list(detail));
    }

    @Test
    public void menuOpensTheFourListsAndTheSearch() {
        DiseaseMainActivity menu = api.open(DiseaseMainActivity.class, null);
        ListView rows = menu.findViewById(R.id.list_view);
        // The four menu rows, in order; a click on row i must start screens[i].
        assertEquals(List.of("常见疾病", "按部位查询", "按字母查询", "按科室查询"), rows(rows));
        Class<?>[] screens = {DiseaseCommonListActivity.class, DiseaseBodyListActivity.class,
                DiseaseLetterActivity.class, DiseaseDepartFristListActivity.class};
        for (int i = 0; i < screens.length; i++) {
            // No row view is passed; getNextStartedActivity consumes each intent, so each round
            // checks only the activity started by its own click.
            rows.performItemClick(null, i, i);
            assertEquals(screens[i].getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        }

        // The search button is disabled while the keyword field is empty; typing a keyword lets
        // the click below start the search.
        assertFalse(menu.findViewById(R.id.search_button).isEnabled());
        type(menu, R.id.search_edit, "结石");
        click(menu, R.id.search_button);
        DiseaseSearchActivity search = api.next(menu, DiseaseSearchActivity.class);
        assertEquals(List.of("胆结石", "肾结石"), rows(list(search)));
    }

    @Test
    public void commonDiseaseOpensItsDetailOfTheRowsItHas() {
        DiseaseCommonListActivity common = api.open(DiseaseCommonListActivity.class, null);
        ListView rows = common.findViewById(R.id.list_view);
        // Thirty common diseases; row 3 opens 慢性胃炎 with id 104.
        assertEquals(30, rows.getCount());
        tap(rows, 3);
        // 慢性胃炎 has no diagnosis and no complications: those rows are left out
        assertEquals(List.of("所属科室", "内科", "疾病简介", "慢性胃炎是各种原因引起的胃黏膜慢性炎症。", "病因",
                "幽门螺杆菌感染、饮食不规律、长期服用刺激性药物。", "症状", "上腹部隐痛、饱胀、嗳气、食欲减退。", "检查",
                "胃镜检查、幽门螺杆菌检测。", "预防", "饮食规律，少吃辛辣刺激食物。", "治疗", "根除幽门螺杆菌，保护胃黏膜。"),
                detail(common, 104, "慢性胃炎"));
    }

    @Test
    public void anUnknownDiseaseShowsTheServersMessage() {
        DiseaseDetailActivity detail = api.open(DiseaseDetailActivity.class,
                new Intent().putExtra("class_id", 1L).putExtra("class_name", "?"));
        // An id the api lacks gives an empty detail list, which list accepts once its empty view
        // shows, and the server's message appears as a toast.
        assertEquals(0, list(detail).getCount());
        assertToast("没有找到该疾病");
    }

    @Test
    public void bodyPartListsItsDiseases() {
        DiseaseBodyListActivity parts = api.open(DiseaseBodyListActivity.class, null);
        ListView list = list(parts);
        assertEquals(List.of("头部", "颈部", "胸部", "腹部", "腰背部", "盆腔", "四肢", "皮肤", "全身"), rows(list));
        // Row 4, the fifth part, is sent with class_id 5.
        tap(list, 4);
        Intent intent = shadowOf(parts).peekNextStartedActivity();
        assertEquals(5L, intent.getLongExtra("class_id", 0));
        DiseaseByBodyActivity part = api.next(parts, DiseaseByBodyActivity.class);
        assertEquals("腰背部", text(part, R.id.header_title));
        list = list(part);
        assertEquals(List.of("肾结石", "腰椎间盘突出症"), rows(list));
        tap(list, 0);
        assertTrue(detail(part, 457, "肾结石").contains("腰部绞痛、血尿。"));
    }

    @Test
    public void departmentListsItsDiseasesPageByPage() {
        DiseaseDepartFristListActivity departs = api.open(DiseaseDepartFristListActivity.class, null);
        ListView list = list(departs);
        assertEquals(List.of("内科", "外科", "妇产科", "儿科", "皮肤科", "眼科", "耳鼻喉科"), rows(list));
        tap(list, 0);
        DiseaseDepartSecondListActivity depart = api.next(departs, DiseaseDepartSecondListActivity.class);
        assertEquals("内科", text(depart, R.id.header_title));
        ListView diseases = list(depart);
        assertEquals(11, diseases.getCount());
        // Ten diseases, then at index 10 the row that loads the next page; tapping it raises the
        // count to 18 once that page arrives.
        assertEquals("点击加载更多", rows(diseases).get(10));
        tap(diseases, 10);
        runUntil(() -> diseases.getCount() == 18);
        assertEquals("偏头痛", rows(diseases).get(16));
        tap(diseases, 16);
        assertTrue(detail(depart, 903, "偏头痛").contains("一侧搏动性头痛，伴恶心、畏光。"));
    }

    /** the start-up copy of raw/health to health.db is done: it runs on AsyncTask's serial executor */
    static void databaseCopied() throws InterruptedException {
        // A count of one is enough, because the latch opens as soon as the queued task runs.
        CountDownLatch done = new CountDownLatch(1);
        // SERIAL_EXECUTOR runs one task at a time in the order they were submitted, so countDown
        // runs only after the copy task queued before it has finished.
        AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
        // Waits at most ten seconds; a false result fails the test instead of letting it read a
        // half-copied database.
        assertTrue(done.await(10, TimeUnit.SECONDS));
    }

    static StickyListHeadersListView letters(DiseaseLetterActivity a) {
        StickyListHeadersListView list = a.findViewById(R.id.list_view);
        // The letter list sits in no fragment; its adapter appearing is taken as the sign that the
        // rows are in.
        runUntil(() -> list.getAdapter() != null);
        return list;
    }

    /** a finger on the letter bar at the letter of index */
    static void touch(DiseaseLetterActivity a, int index) {
        View bar = a.findViewById(R.id.letterlistview);
        // The bar is split into 26 equal bands, one per letter A–Z, and y is the middle of band
        // index: with a height of 520, index 2 (C) gives 520 * 2.5 / 26 = 50, and index 7 (H)
        // gives 150.
        float y = bar.getHeight() * (index + 0.5f) / 26;
        // A down and an up at the same point, with x 1 and no meta state, make one tap; idling the
        // looper afterwards lets the list's jump run.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 1, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void letterListJumpsFiltersAndOpensTheDetail() throws Exception {
        databaseCopied();
        DiseaseLetterActivity letters = api.open(DiseaseLetterActivity.class, null);
        StickyListHeadersListView list = letters(letters);
        // 36 diseases; the first sits under header B, so no disease falls under A.
        assertEquals(36, list.getCount());
        Disease first = (Disease) list.getItemAtPosition(0);
        assertEquals("B", first.headerTitle);
        TextView header = (TextView) list.getAdapter().getHeaderView(0, null, list);
        assertEquals("B", header.getText().toString());

        // Index 2 is C: the list jumps so that the first visible row is the first disease under
        // that letter.
        touch(letters, 2);
        assertEquals("肠胃炎", ((Disease) list.getItemAtPosition(list.getFirstVisiblePosition())).name);
        // no disease under H: the next letter that has one
        touch(letters, 7);
        assertEquals("甲亢", ((Disease) list.getItemAtPosition(list.getFirstVisiblePosition())).name);

        // Typing filters the list with no button, and the filtered rows arrive later, hence each
        // wait.
        type(letters, R.id.search_edit, "结石");
        runUntil(() -> list.getCount() == 2);
        type(letters, R.id.search_edit, "感冒药");
        runUntil(() -> list.getCount() == 0);
        // A touch on the bar while the filtered list is empty must not fail; clearing the keyword
        // then brings back all 36 rows.
        touch(letters, 2);
        type(letters, R.id.search_edit, "");
        runUntil(() -> list.getCount() == 36);

        // The sticky-header view wraps a ListView; the click goes to that inner list at position
        // 1, which is 病毒性肝炎 with id 52.
        list.getWrappedList().performItemClick(null, 1, 1);
        assertTrue(detail(letters, 52, "病毒性肝炎").contains("病毒性肝炎是由多种肝炎病毒引起的以肝脏损害为主的传染病。"));
    }

    @Test
    public void letterBarOnAnEmptyDatabaseDoesNothing() throws Exception {
        databaseCopied();
        // Waiting for the copy first means the rows are deleted from the copied database file, so
        // the screen opens on an empty disease table.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(AppContext.databasePath, null, SQLiteDatabase.OPEN_READWRITE);
        db.delete("disease", null, null);
        db.close();
        DiseaseLetterActivity letters = api.open(DiseaseLetterActivity.class, null);
        StickyListHeadersListView list = letters(letters);
        touch(letters, 2);
        // With no rows, the touch on C has nothing to jump to and the list stays empty.
        assertEquals(0, list.getCount());
    }

    @Test
    public void searchAgainInPlaceKeepsItsKeywordAcrossRecreation() {
        // Built directly so the controller can recreate it; the keyword extra runs the first
        // search when the screen starts.
        ActivityController<DiseaseSearchActivity> controller = Robolectric.buildActivity(DiseaseSearchActivity.class,
                new Intent().putExtra("keyword", "炎")).setup();
        DiseaseSearchActivity search = controller.get();
        ListView list = list(search);
        assertEquals(10, list.getCount());

        type(search, R.id.search_edit, "感冒药");
        click(search, R.id.search_button);
        // Nothing matches this keyword, so the empty view shows the no-results message.
        runUntil(() -> list.getEmptyView().isShown());
        assertEquals("没有找到相关结果", ((TextView) list.getEmptyView()).getText().toString());

        type(search, R.id.search_edit, "胃");
        click(search, R.id.search_button);
        runUntil(() -> list.getCount() == 2);
        // After recreation the field still holds 胃, and the list shows the 胃 results rather than
        // the ten results for the keyword extra.
        search = controller.recreate().get();
        assertEquals("胃", text(search, R.id.search_edit));
        ListView again = list(search);
        assertEquals(List.of("慢性胃炎", "肠胃炎"), rows(again));
        tap(again, 1);
        assertTrue(detail(search, 901, "肠胃炎").contains("恶心、呕吐、腹痛、腹泻。"));
        controller.pause();
    }
}
