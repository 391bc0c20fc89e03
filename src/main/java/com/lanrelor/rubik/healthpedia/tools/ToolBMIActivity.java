/*
 * Computes body mass index from a height in centimetres and a weight in kilograms typed by the
 * user, after checking both are present, numeric and in range, then opens ToolResultActivity with
 * the graded result text and closes itself.
 */
package com.lanrelor.rubik.healthpedia.tools;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.lanrelor.guihanggy.R;

import butterknife.ButterKnife;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.utils.Toaster;

/**
 * 体重指数: 身高(厘米) 体重(公斤) -> BMI 及分级
 */
public class ToolBMIActivity extends BaseActivity implements View.OnClickListener {

	private EditText highEdit;
	private EditText weightEdit;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_tool_bmi);

		HeaderView header = new HeaderView(this);
		header.setTitle(R.string.tool_bmi_selftest);

		highEdit = ButterKnife.findById(this, R.id.tool_bmi_edt_high);
		weightEdit = ButterKnife.findById(this, R.id.tool_bmi_edt_weight);

		ButterKnife.findById(this, R.id.submit).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		String high = highEdit.getText().toString().trim();
		String weight = weightEdit.getText().toString().trim();
		if (TextUtils.isEmpty(high)) {
			Toaster.showShort(this, R.string.tool_bmi_input_nohigh);
			return;
		}
		if (TextUtils.isEmpty(weight)) {
			Toaster.showShort(this, R.string.tool_bmi_input_noweight);
			return;
		}
		// Input that is not a number shows the wrong-input message instead of a result.
		float h, w;
		try {
			h = Float.valueOf(high);
			w = Float.valueOf(weight);
		} catch (NumberFormatException e) {
			Toaster.showShort(this, R.string.tool_bmi_input_wrong);
			return;
		}
		// Heights outside 50–250 cm and weights outside 10–300 kg are turned away before dividing.
		if (h < 50 || h > 250) {
			Toaster.showShort(this, R.string.tool_bmi_input_toohigh);
			return;
		}
		if (w < 10 || w > 300) {
			Toaster.showShort(this, R.string.tool_bmi_input_tooweight);
			return;
		}
		// Height is turned into metres and squared: 170 cm and 65 kg give 65 / (1.7 × 1.7) ≈ 22.5.
		float bmi = w / (h / 100 * h / 100);
		int resultId;
		// Grades are under 18.5, under 24, under 28, else the fourth; 22.5 falls in the second.
		if (bmi < 18.5) {
			resultId = R.string.tool_bmi_result_1;
		} else if (bmi < 24) {
			resultId = R.string.tool_bmi_result_2;
		} else if (bmi < 28) {
			resultId = R.string.tool_bmi_result_3;
		} else {
			resultId = R.string.tool_bmi_result_4;
		}

		Intent i = new Intent(this, ToolResultActivity.class);
		// The result string is formatted with the BMI value itself.
		i.putExtra("result", getString(resultId, bmi));
		startActivity(i);
		finish();
	}
}
