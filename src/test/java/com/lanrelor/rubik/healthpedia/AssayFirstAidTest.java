/*
 * Drives the lab-test and first-aid screens under Robolectric, walking down each category level by
 * tapping list rows and checking every screen's rows and header. rows and tap are shared helpers,
 * and VaccineTest uses them too: rows waits for a list or its empty view to show, then joins the
 * row texts with "|"; tap clicks a row by position. Each screen after the first comes from
 * api.next on the screen that started it, so the steps must run in navigation order. The last
 * tests build screens straight from an Intent and recreate them, then check the rebuilt screen
 * shows the same content.
 */
package com.lanrelor.rubik.healthpedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static server.StandIn.*;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrelor.guihanggy.R;
import com.lanrelor.rubik.healthpedia.assay.AssayCategoryActivity;
import com.lanrelor.rubik.healthpedia.assay.AssayDetailActivity;
import com.lanrelor.rubik.healthpedia.assay.AssaySearchActivity;
import com.lanrelor.rubik.healthpedia.assay.AssaySecondListActivity;
import com.lanrelor.rubik.healthpedia.assay.AssayThridListActivity;
import com.lanrelor.rubik.healthpedia.fristaid.FirstAidSearchActivity;
import com.lanrelor.rubik.healthpedia.fristaid.FristAidDetailActivity;
import com.lanrelor.rubik.healthpedia.fristaid.FristAidFristListActivity;
import com.lanrelor.rubik.healthpedia.fristaid.FristAidSecondListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StandIn;

/** Lab tests and first aid: the class levels, the searches and the details, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AssayFirstAidTest {

    /**
     * A new rule for each test; the static helpers type, click, text and runUntil come from the
     * same class.
     */
    @Rule
    public StandIn api = new StandIn();

    /** the screen's list once its first page has come, each row's text */
    static String rows(Activity a) {
        // The list must use the framework id android.R.id.list, or the lookup here finds nothing.
        ListView list = a.findViewById(android.R.id.list);
        // An empty result ends the wait through the empty view, so rows then returns "" rather
        // than waiting on a list that never shows.
        runUntil(() -> list.isShown() || list.getEmptyView().isShown());
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < list.getCount(); i++) {
            // Each row is built fresh from the adapter with no recycled view and cast to TextView,
            // so rows works only on screens whose rows are plain text views.
            View row = list.getAdapter().getView(i, null, list);
            // A "|" goes before every row but the first: rows A and B give "A|B", and no rows give
            // "".
            rows.append(rows.length() == 0 ? "" : "|").append(((TextView) row).getText());
        }
        return rows.toString();
    }

    static void tap(Activity a, int position) {
        ListView list = a.findViewById(android.R.id.list);
        // No row view is passed, and the position also serves as the item id.
        list.performItemClick(null, position, position);
    }

    @Test
    public void labTestsThreeLevelsDownToTheDetail() {
        // The top level opens with no Intent; each lower level is started by the row tapped on the
        // screen above it.
        AssayCategoryActivity top = api.open(AssayCategoryActivity.class, null);
        assertEquals("血液检查|尿液检查", rows(top));
        // Row 0 is 血液检查, and the second level shows that row's text as its header.
        tap(top, 0);
        AssaySecondListActivity second = api.next(top, AssaySecondListActivity.class);
        assertEquals("血液检查", text(second, R.id.header_title));
        assertEquals("血常规|肝功能", rows(second));
        tap(second, 0);
        AssayThridListActivity third = api.next(second, AssayThridListActivity.class);
        assertEquals("白细胞计数|红细胞计数|血红蛋白", rows(third));
        // Position 2 is 血红蛋白, the last of the three rows.
        tap(third, 2);
        AssayDetailActivity detail = api.next(third, AssayDetailActivity.class);
        assertEquals("血红蛋白", text(detail, R.id.header_title));
        // Detail rows alternate a heading and its text, three pairs here, all joined by rows.
        assertEquals("项目说明|血红蛋白（Hb）是红细胞内运输氧的蛋白质。|参考范围|男120～160 g/L，女110～150 g/L|临床意义|暂无相关信息",
                rows(detail));
    }

    @Test
    public void labTestSearchAgainInPlaceAndOpenTheDetail() {
        AssayCategoryActivity top = api.open(AssayCategoryActivity.class, null);
        // The search button stays disabled while the keyword box is empty.
        assertFalse(top.findViewById(R.id.search_button).isEnabled());
        type(top, R.id.search_edit, "计数");
        click(top, R.id.search_button);
        // Only the first search starts a new screen; later searches run on this same screen, so no
        // api.next follows them.
        AssaySearchActivity search = api.next(top, AssaySearchActivity.class);
        assertEquals("白细胞计数|红细胞计数", rows(search));

        type(search, R.id.search_edit, "肝炎");
        click(search, R.id.search_button);
        // No match leaves zero rows; the empty view's text is what shows instead.
        assertEquals("", rows(search));
        assertEquals("没有找到相关的检验项目", ((TextView) ((ListView) search.findViewById(android.R.id.list)).getEmptyView()).getText().toString());
        type(search, R.id.search_edit, "尿");
        click(search, R.id.search_button);
        assertEquals("尿蛋白", rows(search));
        tap(search, 0);
        AssayDetailActivity detail = api.next(search, AssayDetailActivity.class);
        assertEquals("项目说明|尿蛋白定性检查尿中是否有蛋白质。|参考范围|阴性|临床意义|阳性见于肾小球肾炎、肾病综合征。",
                rows(detail));
    }

    @Test
    public void searchScreenKeepsItsKeywordWhenRecreated() {
        // Built with the keyword extra and recreated at once, so the first rows come from the
        // rebuilt activity.
        AssaySearchActivity search = Robolectric.buildActivity(AssaySearchActivity.class,
                new Intent().putExtra("keyword", "计数")).setup().recreate().get();
        assertEquals("白细胞计数|红细胞计数", rows(search));
        // Searching the same keyword and then a new one checks that the rebuilt screen still
        // searches in place.
        type(search, R.id.search_edit, "计数");
        click(search, R.id.search_button);
        type(search, R.id.search_edit, "尿");
        click(search, R.id.search_button);
        assertEquals("尿蛋白", rows(search));
    }

    @Test
    public void firstAidTwoLevelsDownToTheDetail() {
        FristAidFristListActivity top = api.open(FristAidFristListActivity.class, null);
        // The first-aid top level carries its own header title, which the lab-test top level is
        // not checked for.
        assertEquals("急救常识", text(top, R.id.header_title));
        assertEquals("意外伤害|急症", rows(top));
        // Row 1 is 急症, whose second level lists two conditions.
        tap(top, 1);
        FristAidSecondListActivity second = api.next(top, FristAidSecondListActivity.class);
        assertEquals("中暑|心脏骤停", rows(second));
        tap(second, 0);
        FristAidDetailActivity detail = api.next(second, FristAidDetailActivity.class);
        assertEquals("中暑", text(detail, R.id.header_title));
        // The body is read only once its scroll view shows, and it is trimmed so surrounding
        // whitespace does not count.
        runUntil(() -> detail.findViewById(R.id.frist_aid_detail_scroll).isShown());
        assertEquals("迅速移至阴凉通风处，松解衣物，补充淡盐水。", text(detail, R.id.frist_aid_detail_body).trim());
    }

    @Test
    public void firstAidSearchAgainInPlaceAndOpenTheDetail() {
        FristAidFristListActivity top = api.open(FristAidFristListActivity.class, null);
        type(top, R.id.search_edit, "骨折");
        click(top, R.id.search_button);
        FirstAidSearchActivity search = api.next(top, FirstAidSearchActivity.class);
        assertEquals("骨折", rows(search));
        type(search, R.id.search_edit, "心脏");
        click(search, R.id.search_button);
        assertEquals("心脏骤停", rows(search));
        tap(search, 0);
        FristAidDetailActivity detail = api.next(search, FristAidDetailActivity.class);
        runUntil(() -> detail.findViewById(R.id.frist_aid_detail_scroll).isShown());
        assertEquals("立即拨打120，进行胸外按压，每分钟100～120次。", text(detail, R.id.frist_aid_detail_body).trim());
    }

    @Test
    public void listsAndDetailKeepTheirClassWhenRecreated() {
        // Each screen gets the extras its parent would send: the class id as a long (11L, not 11,
        // since an int extra is a different type in the Intent) and the class name for the header.
        AssayThridListActivity third = Robolectric.buildActivity(AssayThridListActivity.class,
                new Intent().putExtra("class_id", 11L).putExtra("class_name", "血常规")).setup().recreate().get();
        assertEquals("血常规", text(third, R.id.header_title));
        assertEquals("白细胞计数|红细胞计数|血红蛋白", rows(third));
        // The top levels take no extras, so their recreated form only has to reload the same first
        // page.
        assertEquals("血液检查|尿液检查", rows(Robolectric.buildActivity(AssayCategoryActivity.class).setup().recreate().get()));
        AssayDetailActivity item = Robolectric.buildActivity(AssayDetailActivity.class,
                new Intent().putExtra("class_id", 113L).putExtra("class_name", "血红蛋白")).setup().recreate().get();
        assertEquals("血红蛋白", text(item, R.id.header_title));
        // Only the opening rows are compared, which is enough to show the recreated detail loaded
        // item 113.
        assertTrue(rows(item).startsWith("项目说明|血红蛋白（Hb）是红细胞内运输氧的蛋白质。|"));
        FristAidSecondListActivity second = Robolectric.buildActivity(FristAidSecondListActivity.class,
                new Intent().putExtra("class_id", 2L).putExtra("class_name", "急症")).setup().recreate().get();
        assertEquals("急症", text(second, R.id.header_title));
        assertEquals("中暑|心脏骤停", rows(second));
        assertEquals("意外伤害|急症", rows(Robolectric.buildActivity(FristAidFristListActivity.class).setup().recreate().get()));
        FirstAidSearchActivity search = Robolectric.buildActivity(FirstAidSearchActivity.class,
                new Intent().putExtra("keyword", "骨折")).setup().recreate().get();
        assertEquals("骨折", rows(search));
        FristAidDetailActivity detail = Robolectric.buildActivity(FristAidDetailActivity.class,
                new Intent().putExtra("class_id", 201L).putExtra("class_name", "中暑")).setup().recreate().get();
        assertEquals("中暑", text(detail, R.id.header_title));
        runUntil(() -> detail.findViewById(R.id.frist_aid_detail_scroll).isShown());
        assertEquals("迅速移至阴凉通风处，松解衣物，补充淡盐水。", text(detail, R.id.frist_aid_detail_body).trim());
    }
}
