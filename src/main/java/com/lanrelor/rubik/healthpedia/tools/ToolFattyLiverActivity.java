/*
 * Runs a yes/maybe/no questionnaire one question at a time, adding up a score, and after the last
 * answer opens ToolResultActivity with the result text the score maps to.
 */
package com.lanrelor.rubik.healthpedia.tools;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.guihanggy.R;

import butterknife.ButterKnife;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.utils.SimpleResGeter;

/**
 * 脂肪肝自测: 逐题回答 是(2分) 不确定(1分) 否(0分), 总分按结果数平分成档
 */
public class ToolFattyLiverActivity extends BaseActivity implements View.OnClickListener {

	int layoutId = R.layout.layout_tool_fattyliver;
	int titleId = R.string.tool_fatty_liver_selftest;
	int questionsId = R.array.tool_fattyliver_test_questions;
	int resultsId = R.array.tool_fattyliver_test_result;

	private TextView questionText;
	private String[] questions;
	private String[] testResults;
	private int index;
	private int score;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(layoutId);

		HeaderView header = new HeaderView(this);
		header.setTitle(titleId);

		questionText = ButterKnife.findById(this, R.id.tv_test_question_title);
		ButterKnife.findById(this, R.id.btn_yes).setOnClickListener(this);
		ButterKnife.findById(this, R.id.btn_maybe).setOnClickListener(this);
		ButterKnife.findById(this, R.id.btn_no).setOnClickListener(this);

		questions = SimpleResGeter.getStringArray(this, questionsId);
		testResults = SimpleResGeter.getStringArray(this, resultsId);
		// At least one question is needed here.
		questionText.setText(questions[0]);
	}

	@Override
	public void onClick(View v) {
		int itemId = v.getId();
		// Yes adds 2, maybe 1, and any other click, the no button, adds nothing.
		if (itemId == R.id.btn_yes) {
			score += 2;
		} else if (itemId == R.id.btn_maybe) {
			score += 1;
		}
		index++;
		if (index < questions.length) {
			questionText.setText(questions[index]);
			return;
		}

		Intent i = new Intent(this, ToolResultActivity.class);
		// The top score is 2 per question, so dividing by twice the question count plus one keeps
		// the index below the result count: 10 questions and 3 results give scores 0–6, 7–13 and
		// 14–20 for results 0, 1 and 2.
		i.putExtra("result", testResults[score * testResults.length / (questions.length * 2 + 1)]);
		startActivity(i);
		finish();
	}
}
