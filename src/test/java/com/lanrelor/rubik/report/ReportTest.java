/*
 * Drives the report screens under Robolectric, with the api rule serving the responses. It covers
 * a single lab report looked up by name and barcode, and the two-tab search that opens either the
 * assay list or the examination list. It also covers those lists' detail screens and the code help
 * pages. The helpers tab, fill and search walk the search screen's pager, its two text inputs and
 * its submit button. loaded waits until a list fragment has its first page or shows its empty
 * view, and cell reads one row's text from any list so the detail checks can compare rows in
 * order.
 */
package com.lanrelor.rubik.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.StandIn.*;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Parcel;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrelor.guihanggy.R;
import com.pelvofen.widget.LinearListView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import server.StandIn;
import zj.health.patient.ui.PagedItemFragment;

/** Lab report lookup, the tabbed search, the assay and examination lists and details, the code help. */
@RunWith(RobolectricTestRunner.class)
public class ReportTest {

    @Rule
    public StandIn api = new StandIn();

    /**
     * Finds the pager page by the tag FragmentPagerAdapter gives its items, "android:switcher:" +
     * pager id + ":" + position, so position 0 is the assay tab and 1 the examination tab;
     * findFragmentByTag gives null while that page does not exist.
     */
    static ReportSearchFragment tab(ReportSearchActivity search, int position) {
        return (ReportSearchFragment) search.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager + ":" + position);
    }

    /**
     * Sets both inputs of one tab page; callers click submit afterwards, since the tests show the
     * button disabled before both inputs are filled.
     */
    static void fill(View page, String name, String code) {
        ((EditText) page.findViewById(R.id.name_input)).setText(name);
        ((EditText) page.findViewById(R.id.barcode_input)).setText(code);
    }

    /** the text of the view of the id in row `row` of a list */
    static String cell(ViewGroup list, int row, int id) {
        // getChildAt counts only the rows the list currently holds as children, so a row not yet
        // added gives null and this call throws.
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    /** the search screen's tab, filled in and submitted: the list screen it opens */
    <T extends android.app.Activity> T search(int position, String name, String code, Class<T> list) {
        // Opened with a null intent; the tab click below chooses the page, and the page is looked
        // up only after that click.
        ReportSearchActivity search = api.open(ReportSearchActivity.class, null);
        // The tab strip's first child holds one clickable view per tab, in pager order, so
        // position indexes both the strip and the pager.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) search.findViewById(R.id.tabs)).getChildAt(0);
        tabs.getChildAt(position).performClick();
        View page = tab(search, position).getView();
        View submit = page.findViewById(R.id.submit);
        // The empty form must not submit; this is checked before fill puts the name and code in.
        assertFalse(submit.isEnabled());
        fill(page, name, code);
        submit.performClick();
        // Returns the screen that submit started, typed as the caller's list class.
        return api.next(search, list);
    }

    /** the list fragment of a list screen, once its first page is in */
    static PagedItemFragment loaded(android.support.v4.app.FragmentActivity screen) {
        PagedItemFragment list = (PagedItemFragment) screen.getSupportFragmentManager()
                .findFragmentById(R.id.list_container);
        // Waits for either a non-empty adapter or a shown empty view, so one helper serves a
        // search that finds rows and one that finds none; getView is tested first so the list and
        // adapter calls run only once the fragment has its view.
        runUntil(() -> list.getView() != null
                && (!list.getListAdapter().isEmpty() || list.getListView().getEmptyView().isShown()));
        return list;
    }

    @Test
    public void labReportLookupShowsTheReportOrSaysItIsNotFound() {
        // The name alone leaves submit disabled; barcode J150401003 gets the not-found toast and
        // starts nothing, while the lowercase j150302001 opens the detail, which shows it as
        // J150302001.
        ReportJYActivity lookup = api.open(ReportJYActivity.class, null);
        assertEquals("检验报告单查询", text(lookup, R.id.header_title));
        assertFalse(lookup.findViewById(R.id.submit).isEnabled());
        type(lookup, R.id.name_input, "张三");
        assertFalse(lookup.findViewById(R.id.submit).isEnabled());
        type(lookup, R.id.barcode_input, "J150401003");
        submit(lookup, R.id.submit);
        assertToast("没有找到该检验单，请核对姓名和检验单号");
        assertNull(shadowOf(lookup).getNextStartedActivity());

        type(lookup, R.id.barcode_input, "j150302001");
        submit(lookup, R.id.submit);
        ReportDetailsActivity detail = api.next(lookup, ReportDetailsActivity.class);
        LinearListView info = detail.findViewById(R.id.report_report_jy_info);
        // Key/value rows in display order; the count check fails on a missing or extra row before
        // the per-row compare.
        String[][] rows = {{"病人姓名", "张三"}, {"检验单号", "J150302001"}, {"就诊卡号", "20150001"},
                {"标本", "全血"}, {"检验项目", "血常规"}, {"审核时间", "2015-03-02 10:15"}};
        assertEquals(rows.length, info.getChildCount());
        for (int i = 0; i < rows.length; i++) {
            assertEquals(rows[i][0], cell(info, i, R.id.key));
            assertEquals(rows[i][1], cell(info, i, R.id.value));
        }
        LinearListView items = detail.findViewById(R.id.report_report_jy_list_item);
        assertEquals(3, items.getChildCount());
        assertEquals("白细胞计数", cell(items, 0, R.id.item_name));
        assertEquals("11.2", cell(items, 0, R.id.item_result));
        assertEquals("4.0-10.0", cell(items, 0, R.id.item_range));
        assertEquals("10^9/L", cell(items, 0, R.id.item_unit));
        // Expected state icon per item: the first result, 11.2 against the range 4.0-10.0, shows
        // ico_report_height, the second ico_report_lower, and the third none.
        int[] icons = {R.drawable.ico_report_height, R.drawable.ico_report_lower, 0};
        for (int i = 0; i < icons.length; i++) {
            ImageView state = items.getChildAt(i).findViewById(R.id.item_state);
            // getCreatedFromResId tells which resource the drawable was made from; a null drawable
            // maps to 0 so the no-icon row fits the same array.
            assertEquals(icons[i], state.getDrawable() == null ? 0 : shadowOf(state.getDrawable()).getCreatedFromResId());
        }
        assertEquals("审核医生：     王明", text(detail, R.id.send_doctor));
    }

    @Test
    public void searchTabsShowTheirCodeHelpAndKeepTheirTypeWhenRecreated() {
        // Built with ActivityController rather than the rule, so the same screen can be recreated
        // and later paused, stopped and destroyed.
        ActivityController<ReportSearchActivity> controller =
                Robolectric.buildActivity(ReportSearchActivity.class).setup();
        ReportSearchActivity search = controller.get();
        assertEquals("报告单查询", text(search, R.id.header_title));
        ViewGroup tabs = (ViewGroup) ((ViewGroup) search.findViewById(R.id.tabs)).getChildAt(0);
        assertEquals("检验单", ((TextView) tabs.getChildAt(0)).getText().toString());
        assertEquals("检查单", ((TextView) tabs.getChildAt(1)).getText().toString());
        View assay = tab(search, 0).getView();
        // The assay tab shows only the first code help link; the examination tab, checked after
        // the recreate, shows links 2 to 5 and hides link 1.
        assertTrue(assay.findViewById(R.id.code_link1).isShown());
        assertFalse(assay.findViewById(R.id.code_link2).isShown());

        controller.recreate();
        // Views from before recreate belong to the old activity, so the screen and its page are
        // fetched again from the controller.
        search = controller.get();
        View exam = tab(search, 1).getView();
        assertFalse(exam.findViewById(R.id.code_link1).isShown());
        for (int id : new int[] {R.id.code_link2, R.id.code_link3, R.id.code_link4, R.id.code_link5}) {
            assertTrue(exam.findViewById(id).isShown());
        }
        // Link 3 yields a help intent titled for the MRI code; the same intent is then run through
        // setup and recreate, and the title and front image come back both times.
        exam.findViewById(R.id.code_link3).performClick();
        Intent help = shadowOf(search).getNextStartedActivity();
        ReportHelpActivity mri = api.open(ReportHelpActivity.class, help);
        assertEquals("MRI检查单号在哪里", text(mri, R.id.header_title));
        assertEquals(Process.THREAD_PRIORITY_DEFAULT, Process.getThreadPriority(Process.myTid()));
        mri = Robolectric.buildActivity(ReportHelpActivity.class, help).setup().recreate().get();
        assertEquals("MRI检查单号在哪里", text(mri, R.id.header_title));
        ImageView image = mri.findViewById(R.id.image_front);
        assertNotNull(((BitmapDrawable) image.getDrawable()).getBitmap());

        // exam is the page of the recreated screen, so the list intent is read from the new search
        // activity.
        fill(exam, "张三", "20150001");
        exam.findViewById(R.id.submit).performClick();
        assertEquals(ReportExaminationListActivity.class.getName(),
                shadowOf(search).getNextStartedActivity().getComponent().getClassName());
        controller.pause().stop().destroy();

        // A type extra of 5 makes the help screen finish as soon as it opens.
        assertTrue(api.open(ReportHelpActivity.class, new Intent().putExtra("type", 5)).isFinishing());
    }

    @Test
    public void assayListOpensGeneralAndMicrobiologyReportsWithTheirItems() {
        // Tab 0 with card 20150001 lists two assays: row 0 opens a general report, row 1 a
        // microbiology one.
        ReportAssayListActivity assays = search(0, "张三", "20150001", ReportAssayListActivity.class);
        assertEquals("检验单列表", text(assays, R.id.header_title));
        assertEquals("20150001", text(assays, R.id.medicard));
        ListView list = loaded(assays).getListView();
        assertEquals(2, list.getAdapter().getCount());

        // The row view comes from the adapter, not the list's children, so the click works even
        // before the list lays its rows out.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        ReportAssayActivity general = api.next(assays, ReportAssayActivity.class);
        LinearListView info = general.findViewById(R.id.report_report_jy_info);
        assertEquals("A150302001", cell(info, 0, R.id.value));
        assertEquals("王明", cell(info, 1, R.id.value));
        assertEquals("2015-03-02 08:40", cell(info, 2, R.id.value));
        assertEquals("2015-03-02 11:00", cell(info, 3, R.id.value));
        LinearListView items = general.findViewById(R.id.report_report_jy_list_item);
        assertEquals(2, items.getChildCount());
        assertEquals("谷丙转氨酶", cell(items, 0, R.id.item_name));
        assertEquals("0-40", cell(items, 0, R.id.item_range));
        // The general layout hides the sensitivity hints that the microbiology report shows below.
        assertFalse(general.findViewById(R.id.sensitivity_hints).isShown());

        // a microbiology report, through a parcel as the system hands it on
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        // The intent is written out and read back so its extras must survive marshalling;
        // setDataPosition(0) rewinds the parcel before reading, and recycle returns it to the pool
        // afterwards.
        Parcel parcel = Parcel.obtain();
        shadowOf(assays).getNextStartedActivity().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        ReportAssayActivity micro = api.open(ReportAssayActivity.class, Intent.CREATOR.createFromParcel(parcel));
        parcel.recycle();
        items = micro.findViewById(R.id.report_report_jy_list_item);
        assertEquals("大肠埃希菌", cell(items, 0, R.id.bacterium_name));
        assertEquals("培养阳性", cell(items, 0, R.id.assay_result));
        // Each bacterium row holds its own nested drug list; drug row 1 is the second drug of the
        // first bacterium.
        LinearListView drugs = items.getChildAt(0).findViewById(R.id.bacterium_drug_test_list);
        assertEquals(2, drugs.getChildCount());
        assertEquals("头孢曲松", cell(drugs, 1, R.id.drug_name));
        assertEquals("<=1", cell(drugs, 1, R.id.test_method));
        assertEquals("S", cell(drugs, 1, R.id.sensitivity_result));
        // Signature and column titles belong to the general layout and stay hidden for a
        // microbiology report.
        assertFalse(micro.findViewById(R.id.sign_info).isShown() || micro.findViewById(R.id.list_titles).isShown());
        assertTrue(micro.findViewById(R.id.sensitivity_hints).isShown());
    }

    @Test
    public void examinationListOpensTheReportAndAnUnknownPatientFindsNone() {
        ReportExaminationListActivity exams = search(1, "张三", "20150001", ReportExaminationListActivity.class);
        assertEquals("检查单列表", text(exams, R.id.header_title));
        ListView list = loaded(exams).getListView();
        assertEquals(2, list.getAdapter().getCount());
        // Row 1 is built from the adapter, checked and then clicked, so the detail below must
        // match its name and date.
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("腹部B超", ((TextView) row.findViewById(R.id.check_name)).getText().toString());
        assertEquals("2015-03-12", ((TextView) row.findViewById(R.id.check_date)).getText().toString());

        list.performItemClick(row, 1, 1);
        ReportExaminationActivity exam = api.next(exams, ReportExaminationActivity.class);
        assertEquals("检查单详情", text(exam, R.id.header_title));
        assertEquals("B150312002", text(exam, R.id.report_code));
        assertEquals("腹部B超", text(exam, R.id.report_name));
        assertEquals("2015-03-12", text(exam, R.id.report_date));
        assertEquals("肝脏大小正常，回声均匀。", text(exam, R.id.report_result));
        assertEquals("肝胆脾未见异常", text(exam, R.id.report_conclusion));

        // Card 20150003 finds no exams; loaded returns once the empty view shows, carrying its
        // no-results text.
        exams = search(1, "张三", "20150003", ReportExaminationListActivity.class);
        list = loaded(exams).getListView();
        assertTrue(list.getAdapter().isEmpty());
        assertEquals("没有找到相关结果", ((TextView) list.getEmptyView()).getText().toString());
    }
}
