/*
 * Exercises the symptom self-check flow through the api rule: the photo and list pickers of the
 * check screen, one part's symptom list, the basket of chosen symptoms, and the question-driven
 * disease list. A tap is made by turning fractions of the image into view coordinates through the
 * PhotoViewAttacher's display rect. Each pick is read back as the next started intent, through its
 * class_id and class_name extras. The basket, the sex and the age outlive a single screen, so
 * later screens check that earlier choices remain and that opening a plain check clears the task
 * list.
 */
package com.lanrelor.rubik.symptom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.StandIn.*;

import android.app.Activity;
import android.content.Intent;
import android.graphics.RectF;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrelor.guihanggy.R;
import com.lanrelor.resource.AppContext;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import server.StandIn;
import uk.co.senab.photoview.PhotoViewAttacher;

/** Symptom self-check: body picker, a part's symptoms, the basket and the possible diseases, against the api stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SymptomTest {

    @Rule
    public StandIn api = new StandIn();

    /** taps the photo at the fraction of the image, returns the part the picker opened, "id name", or null */
    static String tap(Activity check, ImageView photo, PhotoViewAttacher attacher, float fx, float fy) {
        // Runs pending main-looper work first so the display rect read next reflects the photo as
        // currently laid out.
        shadowOf(Looper.getMainLooper()).idle();
        RectF image = attacher.getDisplayRect();
        // Fractions of the shown image become view coordinates: for a rect with left 0 and width
        // 400, fx 0.5 gives x 200; each side has its own attacher, so the same fractions work
        // after the flip.
        float x = image.left + fx * image.width();
        float y = image.top + fy * image.height();
        long now = SystemClock.uptimeMillis();
        // Down and up at the same point 50 ms apart make a single tap rather than a drag or a long
        // press.
        photo.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        photo.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Advances the main looper by a second so a tap that is confirmed only after the
        // double-tap timeout is handled before the started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return part(check);
    }

    static String part(Activity check) {
        // getNextStartedActivity consumes the intent, so each call reports only the screen started
        // since the last call; null means nothing was opened.
        Intent intent = shadowOf(check).getNextStartedActivity();
        if (intent == null) {
            return null;
        }
        assertEquals(PossibleSymptomListActivity.class.getName(), intent.getComponent().getClassName());
        // class_id defaults to 0 and is joined to class_name with a space, so a tap on the chest
        // returns "3 胸部".
        return intent.getLongExtra("class_id", 0) + " " + intent.getStringExtra("class_name");
    }

    /** the rows' texts (of a delete or check row, its first view) */
    static String rows(ListView list) {
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < list.getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            TextView text = (TextView) (row instanceof TextView ? row : ((ViewGroup) row).getChildAt(0));
            // Rows are joined with commas and no spaces, the form the assertions compare, such as
            // "咳嗽,胸痛,心悸".
            rows.append(i == 0 ? "" : ",").append(text.getText());
        }
        return rows.toString();
    }

    static void clickRow(ListView list, int position) {
        // The view comes from the adapter and the position also serves as the id, so the click
        // works whether or not the list has laid its rows out.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    @Test
    public void photoPickerOpensTheTappedPartOfEitherSideAndSex() {
        SymptomCheckActivity check = api.open(SymptomCheckActivity.class, new Intent());
        assertEquals("症状自查", text(check, R.id.header_title));
        // The first open shows a tip dialog; confirm dismisses it before the photo takes taps.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        confirm();
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        BodyPhotoFragment photo = (BodyPhotoFragment) check.getSupportFragmentManager().findFragmentById(R.id.list_container);
        assertEquals("男", text(check, R.id.gender));
        // Default sex is male; on the front, (0.5, 0.3) opens part 3 and a point near the top
        // opens part 1.
        assertEquals("3 胸部", tap(check, photo.frontPhotoView, photo.frontAttacher, 0.5f, 0.3f));
        assertEquals("1 头部", tap(check, photo.frontPhotoView, photo.frontAttacher, 0.5f, 0.05f));
        assertEquals("outside every area", null, tap(check, photo.frontPhotoView, photo.frontAttacher, 0.02f, 0.02f));

        // After the flip, taps go to the rear view and its attacher; switching to female keeps the
        // rear side, and (0.5, 0.52) opens part 9.
        click(check, R.id.symptom_body_flip);
        assertEquals("7 背部", tap(check, photo.rearPhotoView, photo.rearAttacher, 0.5f, 0.3f));
        click(check, R.id.sex_panel);
        assertEquals("女", text(check, R.id.gender));
        assertEquals("9 臀部", tap(check, photo.rearPhotoView, photo.rearAttacher, 0.5f, 0.52f));
    }

    @Test
    public void listViewSexAndAgeAreKeptForTheNextVisit() {
        SymptomCheckActivity check = api.open(SymptomCheckActivity.class, new Intent());
        confirm();
        BodyPhotoFragment photo = (BodyPhotoFragment) check.getSupportFragmentManager().findFragmentById(R.id.list_container);
        assertEquals("年龄：30岁", text(check, R.id.symptom_age));
        click(check, R.id.symptom_age);
        // Row 24 of the age popup changes the shown age from 30 to 40.
        clickRow((ListView) photo.agePopup.getContentView().findViewById(R.id.list_view), 24);
        assertEquals("年龄：40岁", text(check, R.id.symptom_age));
        click(check, R.id.sex_panel);

        // The header button swaps the photo for the list of parts; idling lets the fragment
        // transaction commit before list_container is read.
        click(check, R.id.header_right_small);
        shadowOf(Looper.getMainLooper()).idle();
        BodyFragment body = (BodyFragment) check.getSupportFragmentManager().findFragmentById(R.id.list_container);
        assertEquals("头部,颈部,胸部,腹部,盆腔,下肢,上肢,背部,腰部,臀部", rows(body.getListView()));
        clickRow(body.getListView(), 8);
        assertEquals("8 腰部", part(check));

        // A second open keeps the earlier choices: no tip dialog, female, and age 40.
        SymptomCheckActivity again = api.open(SymptomCheckActivity.class, new Intent());
        assertFalse("tip only once", ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals("女", text(again, R.id.gender));
        assertEquals("年龄：40岁", text(again, R.id.symptom_age));
        api.open(null, null);
        // The age chosen in the popup is what SharedPresUtils returns, as the string "40".
        assertEquals("40", SharedPresUtils.getAge(again));
    }

    /** the symptoms of a part, loaded */
    PossibleSymptomListActivity symptoms(long part, String name) {
        PossibleSymptomListActivity list = api.open(PossibleSymptomListActivity.class,
                new Intent().putExtra("class_id", part).putExtra("class_name", name));
        // The adapter is set once the part's symptoms have loaded, including for a part with none,
        // as part 99 shows.
        runUntil(() -> list.listView.getAdapter() != null);
        return list;
    }

    /** the basket, after picking the row of the part's symptoms */
    PossibleListAcvity pick(long part, int row) {
        PossibleSymptomListActivity list = symptoms(part, "");
        clickRow(list.listView, row);
        return api.next(list, PossibleListAcvity.class);
    }

    @Test
    public void partListsItsSymptomsAndNoneForAnUnknownPart() {
        PossibleSymptomListActivity list = symptoms(3, "胸部");
        assertEquals("胸部", text(list, R.id.header_title));
        assertEquals("咳嗽,胸痛,心悸", rows(list.listView));
        clickRow(list.listView, 1);
        PossibleListAcvity basket = api.next(list, PossibleListAcvity.class);
        assertEquals("胸痛", rows(basket.listView));

        PossibleSymptomListActivity none = symptoms(99, "");
        assertEquals(0, none.listView.getCount());
        assertEquals("暂无数据", text(none, R.id.emptyview));
        assertTrue(none.findViewById(R.id.emptyview).isShown());
    }

    @Test
    public void basketKeepsTheChosenSymptomsOnceEachDeletesAndSubmitsTheirIds() {
        // Row 0 of part 3 is 咳嗽; the + button returns to a check screen with action "add" while
        // exactly one task is kept.
        PossibleListAcvity basket = pick(3, 0);
        assertEquals("咳嗽", rows(basket.listView));
        click(basket, R.id.header_right_small);
        SymptomCheckActivity check = api.next(basket, SymptomCheckActivity.class);
        assertEquals("add", check.getIntent().getAction());
        assertEquals(1, AppContext.getInstance().getTasks().size());
        // Part 8 row 1 adds 尿频; part 10 row 0 then leaves the basket unchanged, so a symptom
        // already chosen is kept only once.
        basket = pick(8, 1);
        assertEquals("咳嗽,尿频", rows(basket.listView));
        click(basket, R.id.header_right_small);
        api.next(basket, SymptomCheckActivity.class);
        basket = pick(10, 0);
        assertEquals("咳嗽,尿频", rows(basket.listView));

        // Deleting row 0 removes 咳嗽; submit passes the remaining ids as symptom_id_list, here 尿频's
        // id 121 alone.
        basket.listView.getAdapter().getView(0, null, basket.listView).findViewById(R.id.list_item_delete).performClick();
        assertEquals("尿频", rows(basket.listView));
        click(basket, R.id.submit);
        PossibleDiseaseListActivity diseases = api.next(basket, PossibleDiseaseListActivity.class);
        assertEquals("121", diseases.getIntent().getStringExtra("symptom_id_list"));
        assertEquals(1, AppContext.getInstance().getTasks().size());
        // Opening a plain check screen empties the task list, so the next pick starts a new
        // basket.
        api.open(SymptomCheckActivity.class, new Intent());
        assertTrue("a new check starts empty", AppContext.getInstance().getTasks().isEmpty());

        // A basket with one pick that is then deleted is empty: submit is disabled and the empty
        // text points to the + button.
        basket = pick(3, 2);
        basket.listView.getAdapter().getView(0, null, basket.listView).findViewById(R.id.list_item_delete).performClick();
        assertFalse(basket.findViewById(R.id.submit).isEnabled());
        assertEquals("还没有选择症状，点右上角的“+”添加", text(basket, R.id.emptyview));
    }

    @Test
    public void theShownViewStaysWhenTheScreenIsRecreated() {
        // Recreating keeps whichever picker sits in list_container: the photo picker first, then
        // the list picker after the header button.
        ActivityController<SymptomCheckActivity> check = Robolectric.buildActivity(SymptomCheckActivity.class, new Intent()).setup();
        confirm();
        check.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(check.get().getSupportFragmentManager().findFragmentById(R.id.list_container) instanceof BodyPhotoFragment);
        click(check.get(), R.id.header_right_small);
        check.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(check.get().getSupportFragmentManager().findFragmentById(R.id.list_container) instanceof BodyFragment);
        check.pause();
    }

    @Test
    public void basketOutlivesTheScreensRecreation() {
        // Picks part 8 row 0, 腰痛, and builds the basket from the captured intent; the row is still
        // there after recreate.
        PossibleSymptomListActivity list = symptoms(8, "");
        clickRow(list.listView, 0);
        Intent intent = shadowOf(list).getNextStartedActivity();
        api.open(null, null);
        ActivityController<PossibleListAcvity> basket = Robolectric.buildActivity(PossibleListAcvity.class, intent).setup();
        basket.recreate();
        assertEquals("腰痛", rows(basket.get().listView));
        basket.pause();
    }

    /** the possible-disease screen, loaded */
    PossibleDiseaseListActivity diseases(Intent intent) {
        PossibleDiseaseListActivity screen = api.open(PossibleDiseaseListActivity.class, intent);
        PossiableDiseaseFragment fragment = fragment(screen);
        // The fragment's listView shows the answer options while questions remain and the diseases
        // afterwards; both cases need its adapter.
        runUntil(() -> fragment.listView.getAdapter() != null);
        return screen;
    }

    static PossiableDiseaseFragment fragment(PossibleDiseaseListActivity screen) {
        return (PossiableDiseaseFragment) screen.getSupportFragmentManager().findFragmentById(R.id.list_container);
    }

    @Test
    public void questionsNarrowTheDiseasesWhichComeMostMatchesFirst() {
        // Symptoms 108 and 109 bring two questions; option 1 of the first fits none of the
        // diseases, so both the adapter and the row's check box disable it.
        PossibleDiseaseListActivity screen = diseases(new Intent().putExtra("symptom_id_list", "108,109"));
        ListView options = fragment(screen).listView;
        assertEquals("症状出现多久了？", text(screen, R.id.symptom_question_title));
        assertEquals("1/2", text(screen, R.id.symptom_question_current));
        assertEquals("三天以内,三天到一个月,一个月以上", rows(options));
        assertFalse("fits none of the diseases", options.getAdapter().isEnabled(1));
        assertFalse(options.getAdapter().getView(1, null, options).findViewById(R.id.list_item_check).isEnabled());
        // Answering option 2 and then option 1 of the second question ends the questions: the
        // screen finishes and starts an intent with option ids "13,22", which lists the diseases
        // with the most matches first.
        clickRow(options, 2);
        assertEquals("是否伴有发热？", text(screen, R.id.symptom_question_title));
        assertEquals("2/2", text(screen, R.id.symptom_question_current));
        clickRow(options, 1);
        assertTrue(screen.isFinishing());

        Intent answered = shadowOf(screen).getNextStartedActivity();
        assertEquals("13,22", answered.getStringExtra("question_option_id_list"));
        PossibleDiseaseListActivity result = diseases(answered);
        assertFalse(result.findViewById(R.id.symptom_question_title).isShown());
        assertEquals("慢性支气管炎,冠状动脉性心脏病,感冒", rows(fragment(result).listView));
    }

    @Test
    public void withoutQuestionsTheDiseasesShowAtOnceOrThatNoneMatches() {
        // Symptom 122 has one disease and no questions; 103 matches none, so the empty view shows
        // its message.
        PossibleDiseaseListActivity one = diseases(new Intent().putExtra("symptom_id_list", "122"));
        assertEquals("痔疮", rows(fragment(one).listView));
        PossibleDiseaseListActivity none = diseases(new Intent().putExtra("symptom_id_list", "103"));
        assertEquals(0, fragment(none).listView.getCount());
        assertEquals("没有找到与所选症状相符的疾病", text(none, R.id.emptyview));
        assertTrue(none.findViewById(R.id.emptyview).isShown());
    }
}
