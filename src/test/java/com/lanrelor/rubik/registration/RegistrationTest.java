/*
 * Walks the booking flow under Robolectric against the StandIn rule's server fixtures: the notice,
 * department and doctor lists, a doctor's sessions, the booking forms with and without a bound
 * treatment card, the booking detail, the history with its cancel, and the paged sequence numbers.
 * Helpers build what most tests share: login fills and submits the login screen, schedules opens
 * one doctor's sessions in one department, form taps a session row and returns the screen it
 * starts, and detail flattens the detail list into key and value text ended by bars. Tests that
 * set RegisterNoteActivity's static flags reset them in finally, so later tests see the defaults.
 */
package com.lanrelor.rubik.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.StandIn.*;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.ListFragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrelor.guihanggy.R;
import com.lanrelor.rubik.registration.model.UserRegisterDetailModel;
import com.lanrelor.rubik.user.LoginActivity;
import com.lanrelor.rubik.user.TreateCardManagerActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import server.StandIn;

/** The booking screens, from the notice to the booking's detail, the history and the sequence numbers, against the api stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {

    @Rule
    public StandIn api = new StandIn();

    void login(String phone, String password) {
        LoginActivity login = api.open(LoginActivity.class, new Intent());
        type(login, R.id.user_name, phone, R.id.user_pass, password);
        submit(login, R.id.submit);
    }

    /** the text of the view of the id in row i of the list */
    static String row(ListView list, int i, int id) {
        // Renders row i afresh and reads the text of its child with the given id.
        return ((TextView) list.getAdapter().getView(i, null, list).findViewById(id)).getText().toString();
    }

    /** the list of the screen's list fragment, once it holds count rows */
    static ListView fragmentList(FragmentActivity a, int count) {
        ListView list = ((ListFragment) a.getSupportFragmentManager().findFragmentById(R.id.list_container)).getListView();
        // Waits on an exact row count, so the caller must know how many rows will load; a wrong
        // count never satisfies the wait.
        runUntil(() -> list.getCount() == count);
        return list;
    }

    /** the loaded sessions of a doctor of 心血管内科 */
    ListView schedules(String doctorId, String doctorName) {
        // Department id 101 and its name are fixed here, so only doctors of that department can be
        // used with this helper.
        RegisterDoctorScheduleActivity schedules = api.open(RegisterDoctorScheduleActivity.class, new Intent()
                .putExtra("doctorId", doctorId).putExtra("doctorName", doctorName).putExtra("doctorPosition", "主任医师")
                .putExtra("deptName", "心血管内科").putExtra("deptId", "101"));
        ListView list = schedules.findViewById(R.id.list_view);
        runUntil(() -> list.getAdapter() != null);
        return list;
    }

    /** the booking form of 王建国's session in row i */
    <T extends Activity> T form(int i, Class<T> cls) {
        ListView list = schedules("D1011", "王建国");
        list.performItemClick(null, i, i);
        // The list's context is the schedule activity, the one that starts the form.
        return api.next((Activity) list.getContext(), cls);
    }

    /** the rows of the booking detail, once loaded */
    static String detail(UserRegisterDetailActivity detail) {
        ViewGroup list = detail.findViewById(R.id.list_view);
        // Reads only the child views laid out once the list has any, not the adapter.
        runUntil(() -> list.getChildCount() > 0);
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Each row adds key, value and a bar, so the result has the shape key value|key
            // value|.
            rows.append(cell(row, R.id.key)).append(cell(row, R.id.value)).append('|');
        }
        return rows.toString();
    }

    static CharSequence cell(View row, int id) {
        return ((TextView) row.findViewById(id)).getText();
    }

    @Test
    public void noticeTogglesItsTextAndSendsToLoginUntilLoggedIn() {
        // The static flag shows the second submit button; it outlives this test, so it is reset in
        // finally.
        RegisterNoteActivity.isSubmitSecondVisible = true;
        try {
            RegisterNoteActivity note = api.open(RegisterNoteActivity.class, null);
            assertEquals("挂号须知", text(note, R.id.header_title));
            assertFalse(note.findViewById(R.id.register_note_more).isShown());
            click(note, R.id.register_note_open);
            assertTrue(note.findViewById(R.id.register_note_more).isShown());
            // While logged out, the second button starts nothing.
            click(note, R.id.register_note_submit_2);
            assertNull(shadowOf(note).getNextStartedActivity());

            click(note, R.id.register_note_submit_1);
            LoginActivity login = api.next(note, LoginActivity.class);
            type(login, R.id.user_name, "13800138000", R.id.user_pass, "abc123");
            submit(login, R.id.submit);
            // Login finishes with result code 1002.
            assertEquals(1002, shadowOf(login).getResultCode());
            // Once logged in, the first button opens the departments and the second the sequence
            // numbers.
            click(note, R.id.register_note_submit_1);
            api.next(note, RegisterDepartListActivity.class);
            click(note, R.id.register_note_submit_2);
            api.next(note, SequenceNumListActivity.class);
        } finally {
            RegisterNoteActivity.isSubmitSecondVisible = false;
        }
    }

    @Test
    public void departmentsAreSearchedByNameAndATapOpensTheDoctors() {
        RegisterDepartListActivity departs = api.open(RegisterDepartListActivity.class, null);
        assertEquals("科室列表", text(departs, R.id.header_title));
        // Six departments load first; filtering works on the loaded list, so each new count is
        // polled.
        ListView list = fragmentList(departs, 6);
        type(departs, R.id.search_edit, "内科");
        runUntil(() -> list.getCount() == 3);
        type(departs, R.id.search_edit, "眼科");
        // A filter with no match shows the empty view and its message.
        runUntil(() -> list.getCount() == 0);
        assertEquals("没有找到相关结果", ((TextView) list.getEmptyView()).getText().toString());
        assertTrue(list.getEmptyView().isShown());
        type(departs, R.id.search_edit, "内科");
        runUntil(() -> list.getCount() == 3);
        assertEquals("消化内科", row(list, 1, R.id.list_item_single_key_text));
        list.performItemClick(null, 1, 1);
        RegisterDoctorListActivity doctors = api.next(departs, RegisterDoctorListActivity.class);
        // Row 1 of the filtered list is the second department, code 102, passed as dept_code.
        assertEquals("102", doctors.getIntent().getStringExtra("dept_code"));
        assertEquals("消化内科", text(doctors, R.id.header_title));
    }

    @Test
    public void doctorsOfTheDepartmentAreFilteredByNameAndATapOpensTheSchedules() {
        RegisterDoctorListActivity doctors = api.open(RegisterDoctorListActivity.class,
                new Intent().putExtra("dept_code", "101").putExtra("dept_name", "心血管内科"));
        ListView list = doctors.findViewById(R.id.list_view);
        runUntil(() -> list.getCount() == 3);
        assertEquals("副主任医师", row(list, 1, R.id.doctor_position));
        type(doctors, R.id.search_edit, "王");
        // Name filtering is checked without a wait, so it must apply as soon as the text changes.
        assertEquals(2, list.getCount());
        type(doctors, R.id.search_edit, "李");
        assertEquals(0, list.getCount());
        assertTrue(doctors.findViewById(R.id.emptyview).isShown());
        assertEquals("没有找到相关结果", text(doctors, R.id.emptyview));
        type(doctors, R.id.search_edit, "陈");
        list.performItemClick(null, 0, 0);
        Intent intent = shadowOf(doctors).getNextStartedActivity();
        assertEquals(RegisterDoctorScheduleActivity.class.getName(), intent.getComponent().getClassName());
        // The intent carries the doctor's id and name and passes the department id through as
        // deptId.
        assertEquals("D1012", intent.getStringExtra("doctorId"));
        assertEquals("陈丽华", intent.getStringExtra("doctorName"));
        assertEquals("101", intent.getStringExtra("deptId"));
    }

    @Test
    public void bookingFormIsPrefilledChecksTheFormAndTakesTheChosenSlot() {
        login("13800138000", "abc123");
        ListView list = schedules("D1011", "王建国");
        // Three sessions: the first shows three free numbers and its fee, the third is full.
        assertEquals(3, list.getCount());
        assertEquals("余号3", row(list, 0, R.id.schedule_state));
        assertEquals("星期一 上午", row(list, 0, R.id.day_in_week));
        assertEquals("12.00元", row(list, 0, R.id.am_pm));
        assertEquals("已满", row(list, 2, R.id.schedule_state));

        RegisterActivity form = form(0, RegisterActivity.class);
        assertEquals("心血管内科", text(form, R.id.register_submit_doctor_depart));
        // The form shows the fee with one decimal, while the session list shows two.
        assertEquals("12.0元", text(form, R.id.register_submit_doctor_price));
        assertEquals("2025-06-02   上午", text(form, R.id.register_submit_doctor_time));
        // Name, phone and the gender box come prefilled for the logged-in user.
        assertEquals("张三", text(form, R.id.register_submit_name));
        assertEquals("13800138000", text(form, R.id.register_submit_phone));
        assertTrue(form.maleBox.isChecked());
        // The slot field shows slot number and time; the popup lists three slots, and picking the
        // third turns it to slot 3.
        assertEquals("1  08:00", text(form, R.id.register_submit_doctor_admit_date));
        click(form, R.id.register_submit_doctor_admit_date);
        ListView slots = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.list_view);
        assertEquals(3, slots.getCount());
        slots.performItemClick(null, 2, 2);
        assertEquals("3  09:00", text(form, R.id.register_submit_doctor_admit_date));

        // Checks run field by field: this ID number differs from the accepted one only in its last
        // character, which the other seventeen digits require to be X.
        type(form, R.id.register_submit_idcard, "330102198001011231");
        submit(form, R.id.submit);
        assertToast("请输入正确的身份证号码");
        // With the ID fixed, a ten-digit phone is refused next.
        type(form, R.id.register_submit_idcard, "33010219800101123X", R.id.register_submit_phone, "1380013800");
        submit(form, R.id.submit);
        assertToast("请输入正确的手机号码");
        // The edited name is accepted and shows in the booking detail instead of the prefilled
        // one.
        type(form, R.id.register_submit_phone, "13800138000", R.id.register_submit_name, "张三丰");
        submit(form, R.id.submit);
        UserRegisterDetailActivity detail = api.next(form, UserRegisterDetailActivity.class);
        assertEquals("科室：心血管内科|医生：王建国|就诊时间：2025-06-02 09:00-09:30|费用：12.00元|序号：3|姓名：  张三丰|"
                + "身份证：33010219800101123X|手机号：13800138000|状态：  已预约|", detail(detail));
        assertEquals("返回首页", text(detail, R.id.submit));

        // The booking took one number from the session, three down to two.
        assertEquals("余号2", row(schedules("D1011", "王建国"), 0, R.id.schedule_state));
    }

    @Test
    public void aFullSessionIsRefused() {
        login("13800138000", "abc123");
        RegisterActivity form = form(2, RegisterActivity.class);
        // On a full session the submit is refused with a toast and no screen is started.
        click(form, R.id.register_submit_doctor_admit_date); // no free slot: no list to open
        submit(form, R.id.submit);
        assertToast("该时段号源已满");
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    @Test
    public void boundCardFormTakesTheListedOrThePickedCard() {
        // With the bound-card flag on, a session opens the bound-card form instead of the plain
        // one.
        RegisterNoteActivity.isBoundTreatecard = true;
        try {
            login("13800138000", "abc123");
            ListView list = schedules("D1011", "王建国");
            list.performItemClick(null, 1, 1);
            Intent intent = shadowOf((Activity) list.getContext()).getNextStartedActivity();
            assertEquals(RegisterWithBoundTreatecardActivity.class.getName(), intent.getComponent().getClassName());
            // Built with a controller so the form can be recreated, paused and resumed around the
            // card picker.
            ActivityController<RegisterWithBoundTreatecardActivity> controller =
                    Robolectric.buildActivity(RegisterWithBoundTreatecardActivity.class, intent).setup();
            RegisterWithBoundTreatecardActivity form = controller.get();
            // The card holder's name loads after the form opens; this form shows the slot as a
            // time and hides the slot picker field.
            runUntil(() -> text(form, R.id.name).equals("张三"));
            assertEquals("13:30", text(form, R.id.register_serial));
            assertFalse(form.findViewById(R.id.register_submit_doctor_admit_date).isShown());
            type(form, R.id.phone, "138001");
            submit(form, R.id.submit);
            assertToast("请输入正确的手机号码");

            // After recreation the form still shows the doctor's name.
            controller.recreate();
            RegisterWithBoundTreatecardActivity again = controller.get();
            assertEquals("王建国", text(again, R.id.register_submit_doctor_name));
            click(again, R.id.select_treate_card);
            // The card picker is opened with the intent the form asked for, and its result intent
            // is handed back to the paused form.
            ShadowActivity.IntentForResult pick = shadowOf(again).getNextStartedActivityForResult();
            controller.pause();
            TreateCardManagerActivity picker = api.open(TreateCardManagerActivity.class, pick.intent);
            runUntil(() -> picker.adapter != null);
            picker.listView.performItemClick(null, 1, 1);
            shadowOf(again).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
            controller.resume();
            // After resume the form loads the chosen card; the wait ends when its dialog closes.
            runUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
            assertEquals("张小明", text(again, R.id.name));
            assertEquals("20150002", text(again, R.id.treate_card));

            submit(again, R.id.submit);
            UserRegisterDetailActivity detail = api.next(again, UserRegisterDetailActivity.class);
            assertTrue(detail(detail).contains("就诊卡：20150002|身份证：330102198001014561|"));
            // Submitting stores the card number in the medi_card preferences under mediCard.
            assertEquals("20150002", again.getSharedPreferences("medi_card", 0).getString("mediCard", null));
            controller.pause();
            // Opens the full third session in the bound-card form and clicks its slot field.
            click(form(2, RegisterWithBoundTreatecardActivity.class), R.id.register_submit_doctor_admit_date);
        } finally {
            RegisterNoteActivity.isBoundTreatecard = false;
        }
    }

    @Test
    public void historyOpensABookingWhoseCancelFreesItsSlot() {
        login("13800138000", "abc123");
        // The session starts with one number left; the cancel below brings it back to two.
        assertEquals("余号1", row(schedules("D1012", "陈丽华"), 0, R.id.schedule_state));
        UserRegisterHistoryActivity history = api.open(UserRegisterHistoryActivity.class, new Intent().putExtra("type", 0));
        assertEquals("预约记录", text(history, R.id.header_title));
        ListView list = fragmentList(history, 2);
        // The first history row is a finished visit, whose detail has no action button.
        assertEquals("消化内科    已就诊", row(list, 0, R.id.value));
        list.performItemClick(null, 0, 0);
        UserRegisterDetailActivity done = api.next(history, UserRegisterDetailActivity.class);
        assertTrue(detail(done).contains("状态：  已就诊|"));
        assertFalse(done.findViewById(R.id.submit).isShown());

        list.performItemClick(null, 1, 1);
        UserRegisterDetailActivity booked = api.next(history, UserRegisterDetailActivity.class);
        // The second row is an active booking with a cancel button; confirming the dialog finishes
        // the detail.
        assertTrue(detail(booked).startsWith("科室：心血管内科|医生：陈丽华|就诊时间：2025-06-03 08:30-09:00|"));
        assertEquals("取消预约", text(booked, R.id.submit));
        click(booked, R.id.submit);
        confirm();
        runUntil(booked::isFinishing);
        // A model with isAbleDelete "0" given to showDetail hides the button, as for the finished
        // visit.
        UserRegisterDetailModel inactive = new UserRegisterDetailModel(null);
        inactive.isAbleDelete = "0";
        booked.showDetail(inactive);
        assertFalse(booked.submitButton.isShown());

        // Reopened history shows the booking cancelled, and the session has its number back.
        assertEquals("心血管内科  陈丽华  已取消", row(fragmentList(
                api.open(UserRegisterHistoryActivity.class, new Intent().putExtra("type", 0)), 2), 1, R.id.value));
        assertEquals("余号2", row(schedules("D1012", "陈丽华"), 0, R.id.schedule_state));
    }

    @Test
    public void sequenceNumbersComePageByPage() {
        login("13900139000", "qwe456");
        SequenceNumListActivity sequences = api.open(SequenceNumListActivity.class, null);
        assertEquals("我的排队号", text(sequences, R.id.header_title));
        // Eleven rows: ten entries and a load-more footer at position 10.
        ListView list = fragmentList(sequences, 11);
        assertEquals("1", row(list, 0, R.id.sequence_num));
        assertEquals("王建国", row(list, 0, R.id.doc_name));
        assertEquals("心血管内科", row(list, 0, R.id.dep_name));
        // Row 1 has the department in doc_name and the number type in dep_name, unlike row 0.
        assertEquals("普通号", row(list, 1, R.id.dep_name));
        assertEquals("儿科", row(list, 1, R.id.doc_name));
        View more = list.getAdapter().getView(10, null, list);
        // Tapping the footer loads the next page; the footer goes away and the count stays 11,
        // since the one new entry takes position 10.
        list.performItemClick(more, 10, 10);
        runUntil(() -> list.getFooterViewsCount() == 0);
        assertEquals(11, list.getCount());
        assertEquals("5", row(list, 10, R.id.sequence_num));
    }
}
