/*
 * Computes a smoking index from years smoked, cigarettes a day and a tar level, then sends a
 * banded result text carrying the index to ToolResultActivity. onCreate keeps the two input fields
 * and two of the tar radios. onClick validates, calculates and bands in that order, and stops at
 * the first failed check with a toast.
 */
package com.lanrelor.rubik.healthpedia.tools;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import com.lanrelor.guihanggy.R;

import butterknife.ButterKnife;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.utils.Toaster;

/**
 * 吸烟指数 = 吸烟年数 x 每天支数 x 焦油系数(高 1.2, 中 1, 低 0.8); 200 以下轻度, 400 以下中度, 其余重度
 */
public class ToolSmokeActivity extends BaseActivity implements View.OnClickListener {

	private EditText timeEdit;
	private EditText acountEdit;
	private RadioButton highRadio;
	private RadioButton lowRadio;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_tool_smoke);

		HeaderView header = new HeaderView(this);
		header.setTitle(R.string.tool_smoke_selftest);

		timeEdit = ButterKnife.findById(this, R.id.tool_smoke_edt_time);
		acountEdit = ButterKnife.findById(this, R.id.tool_smoke_edt_acount);
		highRadio = ButterKnife.findById(this, R.id.tool_smoke_ra_h);
		lowRadio = ButterKnife.findById(this, R.id.tool_smoke_ra_l);

		ButterKnife.findById(this, R.id.submit).setOnClickListener(this);
	}

	/** the whole number typed, -1 if none */
	private static int number(EditText edit) {
		// Leading and trailing spaces are dropped first; decimals, letters or digits beyond int
		// range give -1, which the range checks in onClick then reject.
		try {
			return Integer.valueOf(edit.getText().toString().trim());
		} catch (NumberFormatException e) {
			return -1;
		}
	}

	@Override
	public void onClick(View v) {
		// Empty fields get their own messages before parsing, so a -1 from number() later means
		// non-numeric text or a typed negative.
		if (TextUtils.isEmpty(timeEdit.getText().toString().trim())) {
			Toaster.showShort(this, R.string.tool_smoke_input_notime);
			return;
		}
		if (TextUtils.isEmpty(acountEdit.getText().toString().trim())) {
			Toaster.showShort(this, R.string.tool_smoke_input_noacount);
			return;
		}
		int time = number(timeEdit);
		int acount = number(acountEdit);
		// Years must be 1 to 80; the daily count must be 1 to 100, with separate messages for
		// below 1 and above 100.
		if (time < 1 || time > 80) {
			Toaster.showShort(this, R.string.tool_smoke_input_wrongtime);
			return;
		}
		if (acount < 1) {
			Toaster.showShort(this, R.string.tool_smoke_input_wrongacount_1);
			return;
		}
		if (acount > 100) {
			Toaster.showShort(this, R.string.tool_smoke_input_wrongacount_2);
			return;
		}
		// High checked gives 1.2, low gives 0.8; medium, or no choice at all, gives 1.
		float tar = highRadio.isChecked() ? 1.2f : lowRadio.isChecked() ? 0.8f : 1f;
		// Rounded to the nearest whole number; e.g. 20 years x 15 a day x 1.2 = 360, the middle
		// band. The largest possible value, 80 x 100 x 1.2 = 9600, fits easily in an int.
		int smokeIndex = Math.round(time * acount * tar);
		int resultId;
		// The bands are strict: 199 is light, 200 is moderate and 400 is heavy.
		if (smokeIndex < 200) {
			resultId = R.string.tool_smoke_result_title_1;
		} else if (smokeIndex < 400) {
			resultId = R.string.tool_smoke_result_title_2;
		} else {
			resultId = R.string.tool_smoke_result_title_3;
		}

		Intent i = new Intent(this, ToolResultActivity.class);
		// The index is passed as a format argument, so the chosen string must hold a matching
		// placeholder.
		i.putExtra("result", getString(resultId, smokeIndex));
		startActivity(i);
		finish();
	}
}
