/*
 * Covers the department list, a department's doctors, doctor search and doctor detail under
 * Robolectric. The department and search screens show a PagedItemFragment in list_container, which
 * list waits for. DoctorListActivity exposes its own doctorList, which loaded waits for, and a
 * detail screen counts as shown once its name field has text. names joins the names of an
 * adapter's items, departments or doctors, so a whole list is checked as one string. Failures show
 * as toasts, including the one that follows stopping api.server.
 */
package com.lanrelor.rubik.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.StandIn.*;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.FragmentActivity;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.lanrelor.guihanggy.R;
import com.lanrelor.rubik.doctor.model.ListItemDepartModel;
import com.lanrelor.rubik.doctor.model.ListItemDoctor;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import server.StandIn;
import zj.health.patient.ui.PagedItemFragment;

/** Departments, a department's doctors, doctor search and detail against the api stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DoctorTest {

    /**
     * Each test gets a StandIn of its own; one test stops its server to make a load fail.
     */
    @Rule
    public StandIn api = new StandIn();

    /** the paged list in the screen's list_container, once its page has loaded */
    static PagedItemFragment list(FragmentActivity a) {
        PagedItemFragment f = (PagedItemFragment) a.getSupportFragmentManager().findFragmentById(R.id.list_container);
        // isFirstPage turning false is taken as the sign that the fragment's page has come in,
        // whether or not it has rows.
        runUntil(() -> !f.isFirstPage());
        return f;
    }

    static void tap(ListView list, int position) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, list.getItemIdAtPosition(position));
    }

    /**
     * Any item that is not a ListItemDoctor is cast to ListItemDepartModel, so the adapter may
     * hold either kind but nothing else.
     */
    static String names(ListAdapter adapter) {
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < adapter.getCount(); i++) {
            Object item = adapter.getItem(i);
            names.append(item instanceof ListItemDoctor ? ((ListItemDoctor) item).name : ((ListItemDepartModel) item).name).append(' ');
        }
        // The trim drops the trailing space; an empty adapter gives the empty string.
        return names.toString().trim();
    }

    static Intent doctors(long deptId) {
        // The department name is fixed, and only the id varies: department 1 has three doctors,
        // while department 99 has none.
        return new Intent().putExtra("class_id", deptId).putExtra("class_name", "心血管内科");
    }

    static DoctorListActivity loaded(DoctorListActivity a) {
        // A null adapter means no result has arrived yet; after a failed load it stays null, as a
        // later test checks.
        runUntil(() -> a.doctorList.getAdapter() != null);
        return a;
    }

    static DoctorDetailActivity shown(DoctorDetailActivity a) {
        runUntil(() -> !text(a, R.id.doctor_detail_name).isEmpty());
        return a;
    }

    @Test
    public void departmentsOfTheHospitalOpenTheirDoctorsAndTheSearch() {
        DepartmentListActivity departs = api.open(DepartmentListActivity.class, null);
        PagedItemFragment f = list(departs);
        assertEquals("心血管内科 消化内科 普通外科 儿科 妇产科", names(f.getListAdapter()));
        // Row 1 is the second department; its id 2 and its name reach DoctorListActivity as
        // classId and className.
        tap(f.getListView(), 1);
        DoctorListActivity doctors = loaded(api.next(departs, DoctorListActivity.class));
        assertEquals(2L, doctors.classId);
        assertEquals("消化内科", doctors.className);
        assertEquals("张伟 陈静", names(doctors.doctorList.getAdapter()));

        departs = api.open(DepartmentListActivity.class, null);
        // On a fresh department screen the search button stays disabled until a keyword is typed,
        // and that keyword is handed to DoctorSearchActivity.
        assertFalse(departs.findViewById(R.id.search_button).isEnabled());
        type(departs, R.id.search_edit, "王");
        click(departs, R.id.search_button);
        DoctorSearchActivity search = api.next(departs, DoctorSearchActivity.class);
        assertEquals("王", search.keyword);
    }

    @Test
    public void doctorsOfADepartmentFilterByNameAndOpenTheTappedDoctor() {
        DoctorListActivity a = loaded(api.open(DoctorListActivity.class, doctors(1)));
        assertEquals("王建国 李敏 王丽华", names(a.doctorList.getAdapter()));
        type(a, R.id.search_edit, "王");
        // Filtering happens as the text changes, with no wait, over the doctors already loaded.
        assertEquals("王建国 王丽华", names(a.doctorList.getAdapter()));
        type(a, R.id.search_edit, "无此人");
        assertEquals(0, a.doctorList.getAdapter().getCount());
        // When no doctor matches, tip_no_data shows in place of rows.
        assertTrue(a.findViewById(R.id.tip_no_data).isShown());
        // an empty keyword shows all again, and a tap takes the doctor of the full list
        type(a, R.id.search_edit, "王");
        type(a, R.id.search_edit, "");
        assertFalse(a.findViewById(R.id.tip_no_data).isShown());
        tap(a.doctorList, 1);
        Intent detail = shadowOf(a).peekNextStartedActivity();
        assertEquals(102L, detail.getLongExtra("class_id", 0));
        assertEquals("李敏", detail.getStringExtra("class_name"));
        assertEquals("李敏", text(shown(api.next(a, DoctorDetailActivity.class)), R.id.doctor_detail_name));
    }

    @Test
    public void departmentWithoutDoctorsShowsTheTipAndAFailedLoadItsMessage() {
        DoctorListActivity a = loaded(api.open(DoctorListActivity.class, doctors(99)));
        assertTrue(a.findViewById(R.id.tip_no_data).isShown());
        // With the server stopped the next load cannot connect: the connection message shows as a
        // toast and doctorList gets no adapter.
        api.server.stop();
        DoctorListActivity failed = api.open(DoctorListActivity.class, doctors(1));
        runUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertToast("无法连接服务器，请稍后再试");
        assertNull(failed.doctorList.getAdapter());
    }

    @Test
    public void searchSearchesAgainInPlaceAndOpensTheTappedDoctor() {
        DoctorSearchActivity a = api.open(DoctorSearchActivity.class, new Intent().putExtra("keyword", "王"));
        assertEquals("王", text(a, R.id.search_edit));
        // only this hospital's doctors
        assertEquals("王建国 王丽华", names(list(a).getListAdapter()));
        type(a, R.id.search_edit, "无此人");
        click(a, R.id.search_button);
        // f is taken after the search with no match; the tap on its list further down relies on
        // the search for 李 reusing this same fragment.
        PagedItemFragment f = list(a);
        assertEquals(0, f.getListAdapter().getCount());
        assertTrue(f.getListView().getEmptyView().isShown());
        type(a, R.id.search_edit, "李");
        click(a, R.id.search_button);
        assertEquals("李敏", names(list(a).getListAdapter()));
        tap(f.getListView(), 0);
        assertEquals("心律失常、心脏起搏", text(shown(api.next(a, DoctorDetailActivity.class)), R.id.doctor_detail_good_at));
    }

    @Test
    public void detailShowsTheDoctorOrTheServersRefusal() {
        // Doctor 101 has every field filled; its photo counts as loaded once it is a
        // BitmapDrawable, while doctor 103 keeps the default doctor drawable.
        DoctorDetailActivity a = shown(api.open(DoctorDetailActivity.class, new Intent().putExtra("class_id", 101L)));
        assertEquals("王建国", text(a, R.id.doctor_detail_name));
        assertEquals("主任医师", text(a, R.id.doctor_detail_position));
        assertEquals("冠心病、高血压、心力衰竭的诊治", text(a, R.id.doctor_detail_good_at));
        assertEquals("周一上午、周三下午", text(a, R.id.doctor_detail_out_patient_time));
        assertEquals("门诊楼二楼心内科3诊室", text(a, R.id.doctor_detail_out_patient_place));
        assertEquals("20元", text(a, R.id.doctor_detail_out_patient_fee));
        ImageView photo = a.findViewById(R.id.doctor_detail_photo);
        runUntil(() -> photo.getDrawable() instanceof BitmapDrawable);
        a = shown(api.open(DoctorDetailActivity.class, new Intent().putExtra("class_id", 103L)));
        ImageView none = a.findViewById(R.id.doctor_detail_photo);
        assertEquals(R.drawable.res_bg_default_doctor, shadowOf(none.getDrawable()).getCreatedFromResId());

        // shown is not used here, because for an unknown doctor the name field stays empty and its
        // wait would never end.
        a = api.open(DoctorDetailActivity.class, new Intent().putExtra("class_id", 999L));
        runUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertToast("没有找到这位医生");
        assertEquals("", text(a, R.id.doctor_detail_name));
    }

    @Test
    public void searchAndDetailKeepTheirStateWhenRecreated() {
        ActivityController<DoctorSearchActivity> search = Robolectric.buildActivity(DoctorSearchActivity.class,
                new Intent().putExtra("keyword", "王")).setup();
        // Recreating straight after setup must still load results for the keyword extra, and the
        // recreated screen keeps keyword.
        list(search.recreate().get());
        assertEquals("王", search.get().keyword);
        type(search.get(), R.id.search_edit, "李");
        click(search.get(), R.id.search_button);
        assertEquals("李敏", names(list(search.get()).getListAdapter()));
        search.pause().stop().destroy();

        ActivityController<DoctorDetailActivity> detail = Robolectric.buildActivity(DoctorDetailActivity.class,
                new Intent().putExtra("class_id", 201L)).setup();
        shown(detail.get());
        // The recreated detail screen loads doctor 201 again from its intent and shows the same
        // name.
        assertEquals("张伟", text(shown(detail.recreate().get()), R.id.doctor_detail_name));
        detail.pause().stop().destroy();
    }
}
