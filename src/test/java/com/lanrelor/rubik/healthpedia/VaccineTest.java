/*
 * Checks the health encyclopedia's menu and the vaccine screens under Robolectric, reusing rows
 * and tap from AssayFirstAidTest. The menu test walks six rows and reads each started Intent. It
 * then sets the static AppConfig.isOnline and checks that the first two rows open letter indexes
 * instead. The vaccine tests go home, schedule list, detail, and home, search, detail. The
 * schedule follows either the birth year and month picked on the home screen or today's date. The
 * last test rebuilds the list and search screens from their extras after recreation.
 */
package com.lanrelor.rubik.healthpedia;

import static com.lanrelor.rubik.healthpedia.AssayFirstAidTest.rows;
import static com.lanrelor.rubik.healthpedia.AssayFirstAidTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.StandIn.*;

import android.content.Intent;
import android.widget.ListView;
import android.widget.NumberPicker;

import com.lanrelor.guihanggy.R;
import com.lanrelor.resource.AppConfig;
import com.lanrelor.rubik.disease.DiseaseMainActivity;
import com.lanrelor.rubik.disease.activity.byletter.DiseaseLetterActivity;
import com.lanrelor.rubik.healthpedia.assay.AssayCategoryActivity;
import com.lanrelor.rubik.healthpedia.fristaid.FristAidFristListActivity;
import com.lanrelor.rubik.healthpedia.tools.ToolListActivity;
import com.lanrelor.rubik.healthpedia.vaccine.VaccineAboutActivity;
import com.lanrelor.rubik.healthpedia.vaccine.VaccineActivity;
import com.lanrelor.rubik.healthpedia.vaccine.VaccineDetailActivity;
import com.lanrelor.rubik.healthpedia.vaccine.VaccineListActivity;
import com.lanrelor.rubik.healthpedia.vaccine.VaccineSearchActivity;
import com.lanrelor.rubik.medicine.MedicineMainListActivity;
import com.lanrelor.rubik.medicine.activity.byletter.MedicineLetterActivity;

import java.time.LocalDate;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StandIn;

/** The encyclopedia menu; the vaccine home, its notes, the schedule for a birth date, the search and the detail. */
@RunWith(RobolectricTestRunner.class)
public class VaccineTest {

    @Rule
    public StandIn api = new StandIn();

    @Test
    public void encyclopediaMenuOpensEachPartAndTheIndexesWhenOnline() {
        Class<?>[] parts = {DiseaseMainActivity.class, MedicineMainListActivity.class, FristAidFristListActivity.class,
                AssayCategoryActivity.class, ToolListActivity.class, VaccineActivity.class};
        HealthCategoryActivity menu = api.open(HealthCategoryActivity.class, null);
        ListView rows = menu.findViewById(R.id.list_view);
        // Rows and parts line up by index: row i must start parts[i], and getNextStartedActivity
        // pops each Intent so no earlier start is seen.
        assertEquals(6, rows.getCount());
        for (int i = 0; i < parts.length; i++) {
            rows.performItemClick(null, i, i);
            assertEquals(parts[i].getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        }
        // isOnline is static and shared by every test in the run, so the finally block puts back
        // false, the value the loop above ran with.
        AppConfig.isOnline = true;
        try {
            rows.performItemClick(null, 0, 0);
            assertEquals(DiseaseLetterActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
            rows.performItemClick(null, 1, 1);
            assertEquals(MedicineLetterActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        } finally {
            AppConfig.isOnline = false;
        }
    }

    @Test
    public void scheduleOfTheChosenBirthMonthOpensAVaccinesDetail() {
        VaccineActivity home = api.open(VaccineActivity.class, null);
        ((NumberPicker) home.findViewById(R.id.wheel_year)).setValue(2024);
        ((NumberPicker) home.findViewById(R.id.wheel_month)).setValue(3);
        // March 2024 is the birth month picked above; vaccine_all asks for the whole schedule from
        // it.
        click(home, R.id.vaccine_all);
        VaccineListActivity list = api.next(home, VaccineListActivity.class);
        String schedule = rows(list);
        // Each row is name, dose and due month: doses due at birth carry the birth month itself,
        // and the second hepatitis B dose falls a month later.
        assertTrue(schedule, schedule.startsWith("乙肝疫苗 第1剂 2024年3月|卡介苗 第1剂 2024年3月|乙肝疫苗 第2剂 2024年4月|"));
        // The last row is a load-more entry, not a vaccine; it follows the MMR dose eight months
        // after birth.
        assertTrue(schedule, schedule.endsWith("|麻腮风疫苗 第1剂 2024年11月|加载更多疫苗"));
        // Row 1 is the BCG dose, and its row text becomes the detail header.
        tap(list, 1);
        VaccineDetailActivity detail = api.next(list, VaccineDetailActivity.class);
        assertEquals("卡介苗 第1剂 2024年3月", text(detail, R.id.header_title));
        // Label rows and value rows alternate, eight pairs in all.
        assertEquals("疫苗名称|卡介苗|英文缩写|BCG|预防疾病|结核病|接种部位|上臂三角肌中部略下处|接种方式|皮内注射"
                + "|接种次数|1|每次剂量|0.1ml|备注|暂无相关信息", rows(detail));
    }

    @Test
    public void scheduleOfAChildBornTodayAndTheNotes() {
        VaccineActivity home = api.open(VaccineActivity.class, null);
        click(home, R.id.vaccine_now);
        VaccineListActivity list = api.next(home, VaccineListActivity.class);
        LocalDate today = LocalDate.now();
        // vaccine_now takes today as the birth date, so the first dose falls in the current year
        // and month.
        assertTrue(rows(list).startsWith("乙肝疫苗 第1剂 " + today.getYear() + "年" + today.getMonthValue() + "月|"));

        home = api.open(VaccineActivity.class, null);
        // The home screen's small header button opens the notes.
        click(home, R.id.header_right_small);
        VaccineAboutActivity notes = api.next(home, VaccineAboutActivity.class);
        assertEquals("接种须知", text(notes, R.id.header_title));
        ListView rows = notes.findViewById(R.id.list_view);
        assertEquals(6, rows.getCount());
    }

    @Test
    public void searchAgainInPlaceAndOpenTheDetail() {
        VaccineActivity home = api.open(VaccineActivity.class, null);
        type(home, R.id.search_edit, "疫苗");
        click(home, R.id.search_button);
        VaccineSearchActivity search = api.next(home, VaccineSearchActivity.class);
        // 疫苗 matches four names; 狂犬 below matches none and gives "".
        assertEquals("乙肝疫苗|脊灰疫苗|百白破疫苗|麻腮风疫苗", rows(search));
        type(search, R.id.search_edit, "狂犬");
        click(search, R.id.search_button);
        assertEquals("", rows(search));
        type(search, R.id.search_edit, "麻腮风");
        click(search, R.id.search_button);
        assertEquals("麻腮风疫苗", rows(search));
        tap(search, 0);
        VaccineDetailActivity detail = api.next(search, VaccineDetailActivity.class);
        assertTrue(rows(detail).startsWith("疫苗名称|麻腮风疫苗|英文缩写|MMR|"));
    }

    @Test
    public void scheduleAndSearchKeepTheirDateAndKeywordWhenRecreated() {
        // scope, year and month go in as long extras; with 2024 and 3 the rebuilt list starts like
        // the schedule picked on the home screen.
        VaccineListActivity list = Robolectric.buildActivity(VaccineListActivity.class, new Intent().putExtra("scope", 1L)
                .putExtra("year", 2024L).putExtra("month", 3L)).setup().recreate().get();
        assertTrue(rows(list).startsWith("乙肝疫苗 第1剂 2024年3月|卡介苗 第1剂 2024年3月|"));
        VaccineSearchActivity search = Robolectric.buildActivity(VaccineSearchActivity.class,
                new Intent().putExtra("keyword", "麻腮风")).setup().recreate().get();
        assertEquals("麻腮风疫苗", rows(search));
    }
}
