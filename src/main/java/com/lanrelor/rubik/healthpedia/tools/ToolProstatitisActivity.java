/*
 * Runs a quiz one question at a time: each tap adds the tapped option's position to a running
 * score, moves to the next question and redraws, and after the last question maps the total to one
 * of three result texts. The question and result arrays load once in onCreate. index and score are
 * the state shared by showQuestion and onCheckedChanged, and the same RadioGroup's buttons are
 * relabelled for every question.
 */
package com.lanrelor.rubik.healthpedia.tools;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lanrelor.guihanggy.R;

import butterknife.ButterKnife;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.utils.SimpleResGeter;

/**
 * 前列腺症状评分: 每题六选一记 0-5 分, 末题(夜尿次数)用 options2; 0-7 轻, 8-19 中, 20 以上重
 */
public class ToolProstatitisActivity extends BaseActivity implements
		RadioGroup.OnCheckedChangeListener {

	private TextView questionText;
	private RadioGroup optionsGroup;
	private String[] questions;
	private String[] testResults;
	/**
	 * Position of the question shown; it equals questions.length once the last answer is in.
	 */
	private int index;
	private int score;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_tool_prostatitis);

		HeaderView header = new HeaderView(this);
		header.setTitle(R.string.tool_prostatitis_selftest);

		questionText = ButterKnife.findById(this, R.id.tv_test_question_title);
		optionsGroup = ButterKnife.findById(this, R.id.rg_options);
		optionsGroup.setOnCheckedChangeListener(this);

		questions = SimpleResGeter.getStringArray(this, R.array.tool_prostatitis_test_questions);
		testResults = SimpleResGeter.getStringArray(this, R.array.tool_prostatitis_test_result);
		showQuestion();
	}

	private void showQuestion() {
		questionText.setText(questions[index]);
		// Only the last question uses the second option set.
		String[] options = SimpleResGeter.getStringArray(this, index < questions.length - 1
				? R.array.tool_prostatitis_test_options1 : R.array.tool_prostatitis_test_options2);
		// Relabels only as many buttons as there are options, so the group needs at least that
		// many RadioButton children.
		for (int i = 0; i < options.length; i++) {
			((RadioButton) optionsGroup.getChildAt(i)).setText(options[i]);
		}
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// clearCheck below calls this listener again with NO_ID; returning here keeps that second
		// call from scoring or advancing.
		if (checkedId == View.NO_ID) {
			return;
		}
		// The score is the checked button's child index, so button order in the layout is the
		// scale; e.g. taps on the third, first and sixth buttons add 2 + 0 + 5 = 7.
		score += group.indexOfChild(group.findViewById(checkedId));
		index++;
		group.clearCheck();
		if (index < questions.length) {
			showQuestion();
			return;
		}

		String result;
		// The bounds are inclusive: 7 falls in the first band, 8 and 19 in the second, and 20 or
		// more in the third.
		if (score <= 7) {
			result = testResults[0];
		} else if (score <= 19) {
			result = testResults[1];
		} else {
			result = testResults[2];
		}
		Intent i = new Intent(this, ToolResultActivity.class);
		i.putExtra("result", result);
		startActivity(i);
		finish();
	}
}
