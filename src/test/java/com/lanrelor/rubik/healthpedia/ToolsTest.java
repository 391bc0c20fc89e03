/*
 * Runs each self-test tool from the tools menu under Robolectric, checking input errors as toasts
 * and the final text on the shared result screen. tool opens a new menu, clicks an entry and takes
 * the tool it started. result waits until that tool is finishing, then reads the
 * ToolResultActivity it started. toast types pairs of field id and text, submits, and expects a
 * message. Typed values stay in their fields between toast calls, so each step types only what
 * changes from the step before. Question tools are driven by one answer click per question.
 */
package com.lanrelor.rubik.healthpedia;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static server.StandIn.*;

import android.app.Activity;
import android.content.Intent;
import android.widget.NumberPicker;

import com.lanrelor.guihanggy.R;
import com.lanrelor.rubik.healthpedia.tools.*;

import java.util.Calendar;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StandIn;

/** The self-test tools, each opened from the tools menu, down to the result screen. */
@RunWith(RobolectricTestRunner.class)
public class ToolsTest {

    @Rule
    public StandIn api = new StandIn();

    <T extends Activity> T tool(int entry, Class<T> cls) {
        // A new menu on each call, so one test can open the same tool twice and start clean each
        // time.
        ToolListActivity menu = api.open(ToolListActivity.class, null);
        click(menu, entry);
        return api.next(menu, cls);
    }

    /** the text the result screen shows */
    String result(Activity tool) {
        // Waits until the tool is finishing; only then is the result screen it started taken with
        // api.next.
        runUntil(tool::isFinishing);
        return text(api.next(tool, ToolResultActivity.class), R.id.tool_result_tv);
    }

    static void toast(Activity a, int message, Object... fields) {
        // fields alternate a view id and its text and go straight to type; with none, the form is
        // submitted as it stands.
        type(a, fields);
        submit(a, R.id.submit);
        assertToast(a.getString(message));
    }

    @Test
    public void menuOpensEachTool() {
        ToolListActivity menu = api.open(ToolListActivity.class, null);
        Object[] entries = {R.id.iv_tool_bmi, ToolBMIActivity.class, R.id.iv_tool_smoke, ToolSmokeActivity.class,
                R.id.iv_tool_hepatitisb, ToolHeptitesbActivity.class, R.id.iv_tool_childbrith, ToolChildbrithActivity.class,
                R.id.iv_tool_prostatitis, ToolProstatitisActivity.class, R.id.iv_tool_hypertension,
                ToolHypertensionActivity.class, R.id.iv_tool_fattyliver, ToolFattyLiverActivity.class,
                R.id.iv_tool_whr, ToolWHRActivity.class};
        // Entries hold an id and then a class, so the loop steps by two. getNextStartedActivity
        // removes the Intent it returns, so each check sees only the screen the click just
        // started.
        for (int i = 0; i < entries.length; i += 2) {
            click(menu, (Integer) entries[i]);
            assertEquals(((Class<?>) entries[i + 1]).getName(),
                    shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void waistHipRatioOfAWomanBetweenNormalAndObese() {
        ToolWHRActivity whr = tool(R.id.iv_tool_whr, ToolWHRActivity.class);
        // A waist of 201 against a hip of 100 is rejected with a toast, before any result.
        toast(whr, R.string.tool_whr_wrong_input, R.id.tool_whr_edt_waistline, "201", R.id.tool_whr_edt_hipline, "100");
        // Only the waist is retyped and the hip keeps 100, so the ratio is 83 / 100 = 0.83 for a
        // woman, which the expected text calls high.
        type(whr, R.id.tool_whr_edt_waistline, "83");
        click(whr, R.id.rb_women);
        click(whr, R.id.submit);
        assertEquals("您的腰臀比偏高，有腹型肥胖的倾向，建议减少腹部脂肪。", result(whr));
    }

    @Test
    public void bodyMassIndexAndItsInputErrors() {
        ToolBMIActivity bmi = tool(R.id.iv_tool_bmi, ToolBMIActivity.class);
        // The toasts build on each other: nothing typed, then height 170 with no weight, then a
        // weight of ".", then height 260, then weight 5 at height 170.
        toast(bmi, R.string.tool_bmi_input_nohigh);
        toast(bmi, R.string.tool_bmi_input_noweight, R.id.tool_bmi_edt_high, "170");
        toast(bmi, R.string.tool_bmi_input_wrong, R.id.tool_bmi_edt_weight, ".");
        toast(bmi, R.string.tool_bmi_input_toohigh, R.id.tool_bmi_edt_high, "260", R.id.tool_bmi_edt_weight, "65");
        toast(bmi, R.string.tool_bmi_input_tooweight, R.id.tool_bmi_edt_high, "170", R.id.tool_bmi_edt_weight, "5");
        // Height is still 170 from the last toast, and 65 / 1.7² ≈ 22.49 matches the 22.5 the
        // expected text shows.
        type(bmi, R.id.tool_bmi_edt_weight, "65");
        click(bmi, R.id.submit);
        assertEquals("您的BMI指数为22.5，体重正常。请继续保持。", result(bmi));
        // The result screen is also built from its "result" extra and recreated, and it must show
        // the same text.
        ToolResultActivity again = Robolectric.buildActivity(ToolResultActivity.class,
                new Intent().putExtra("result", "您的BMI指数为22.5，体重正常。请继续保持。")).setup().recreate().get();
        assertEquals("您的BMI指数为22.5，体重正常。请继续保持。", text(again, R.id.tool_result_tv));
    }

    @Test
    public void dueDateIsLastPeriodPlus280DaysAndNotFromTheFuture() {
        ToolChildbrithActivity due = tool(R.id.iv_tool_childbrith, ToolChildbrithActivity.class);
        NumberPicker year = due.findViewById(R.id.wheel_year);
        // A year after the current one puts the chosen date in the future, which is rejected.
        year.setValue(Calendar.getInstance().get(Calendar.YEAR) + 1);
        toast(due, R.string.tool_childbrith_input_wrong);
        // March 1 2014 plus 280 days is December 6: 30 days to the end of March, 244 more through
        // November for 274, then six into December. That result also shows month value 3 means
        // March.
        year.setValue(2014);
        ((NumberPicker) due.findViewById(R.id.wheel_month)).setValue(3);
        ((NumberPicker) due.findViewById(R.id.wheel_day)).setValue(1);
        click(due, R.id.submit);
        assertEquals("您的预产期是2014年12月6日", result(due));
    }

    @Test
    public void fattyLiverScoresYesMaybeNo() {
        ToolFattyLiverActivity test = tool(R.id.iv_tool_fattyliver, ToolFattyLiverActivity.class);
        // The first question shows before any answer.
        assertEquals("您的体重是否超过标准体重，或腰围明显偏大？", text(test, R.id.tv_test_question_title));
        // Ten answers, one per question: three yes, three maybe, four no; the tool finishes after
        // the tenth.
        for (int answer : new int[] {R.id.btn_yes, R.id.btn_yes, R.id.btn_yes, R.id.btn_maybe, R.id.btn_maybe,
                R.id.btn_maybe, R.id.btn_no, R.id.btn_no, R.id.btn_no, R.id.btn_no}) {
            click(test, answer);
        }
        assertEquals("您有一定的脂肪肝风险。建议控制饮食、限制饮酒、加强锻炼，并定期体检。", result(test));
    }

    @Test
    public void hypertensionAsksItsOwnQuestions() {
        ToolHypertensionActivity test = tool(R.id.iv_tool_hypertension, ToolHypertensionActivity.class);
        assertEquals("高血压自测", text(test, R.id.header_title));
        // After nine yes answers, the tenth and last question's title is checked before it is
        // answered.
        for (int i = 0; i < 9; i++) {
            click(test, R.id.btn_yes);
        }
        assertEquals("您是否经常心悸、耳鸣或失眠？", text(test, R.id.tv_test_question_title));
        click(test, R.id.btn_no);
        assertEquals("您患高血压的风险较高。建议尽快到医院测量血压，必要时在医生指导下治疗。", result(test));
    }

    @Test
    public void hepatitisBMarkers() {
        ToolHeptitesbActivity test = tool(R.id.iv_tool_hepatitisb, ToolHeptitesbActivity.class);
        // a1 with a2 gives the normal text, compared through its string resource rather than a
        // literal.
        click(test, R.id.a1);
        click(test, R.id.a2);
        click(test, R.id.submit);
        assertEquals(test.getString(R.string.tool_heptitesb_result_normal), result(test));
        // A new menu and tool, so no choice from the first run carries over.
        test = tool(R.id.iv_tool_hepatitisb, ToolHeptitesbActivity.class);
        click(test, R.id.a1);
        click(test, R.id.c1);
        click(test, R.id.e1);
        click(test, R.id.submit);
        assertEquals("大三阳（表面抗原、e抗原、核心抗体阳性）：急性或慢性乙肝，病毒复制活跃，传染性强，请尽快到肝病专科就诊。",
                result(test));
    }

    @Test
    public void prostatitisOneOfSixPerQuestionLastAboutNights() {
        ToolProstatitisActivity test = tool(R.id.iv_tool_prostatitis, ToolProstatitisActivity.class);
        // Option labels change with the question; the last question shows counts such as 3次
        // instead of fractions.
        assertEquals("少于五分之一", text(test, R.id.rb_option2));
        // Six questions are answered with option 3; then the seventh shows its own labels and is
        // answered with option 4.
        for (int i = 0; i < 6; i++) {
            click(test, R.id.rb_option3);
        }
        assertEquals("3次", text(test, R.id.rb_option4));
        click(test, R.id.rb_option4);
        assertEquals("症状中等（8～19分）。建议到泌尿外科就诊，查明原因。", result(test));
    }

    @Test
    public void smokingIndexWithTarAndItsInputErrors() {
        ToolSmokeActivity smoke = tool(R.id.iv_tool_smoke, ToolSmokeActivity.class);
        toast(smoke, R.string.tool_smoke_input_notime);
        // From here time stays 20, so only the count changes: 0 is below range and 101 is above
        // it.
        toast(smoke, R.string.tool_smoke_input_noacount, R.id.tool_smoke_edt_time, "20");
        toast(smoke, R.string.tool_smoke_input_wrongtime, R.id.tool_smoke_edt_time, "81", R.id.tool_smoke_edt_acount, "20");
        toast(smoke, R.string.tool_smoke_input_wrongacount_1, R.id.tool_smoke_edt_time, "20", R.id.tool_smoke_edt_acount, "0");
        toast(smoke, R.string.tool_smoke_input_wrongacount_2, R.id.tool_smoke_edt_acount, "101");
        type(smoke, R.id.tool_smoke_edt_acount, "20");
        click(smoke, R.id.tool_smoke_ra_h);
        // 20 a day for 20 years makes 400, and the expected index of 480 is 1.2 times that, with
        // the tar option tool_smoke_ra_h chosen.
        click(smoke, R.id.submit);
        assertEquals("您的吸烟指数为480，属于重度吸烟，是肺癌的高危人群。请立即戒烟，并定期做肺部检查。", result(smoke));
    }
}
