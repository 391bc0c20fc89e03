/*
 * Works out a waist-to-hip ratio from two whole-number inputs and the selected sex. It then opens
 * ToolResultActivity with the matching entry of the tool_whr_test_result string array and finishes
 * itself. Input is read only when submit is tapped. Non-numeric text, or values outside 1 to 200,
 * show a wrong-input toast instead.
 */
package com.lanrelor.rubik.healthpedia.tools;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.guihanggy.R;

import butterknife.ButterKnife;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.utils.SimpleResGeter;
import zj.health.patient.utils.Toaster;

public class ToolWHRActivity extends BaseActivity implements
		android.view.View.OnClickListener {

	private EditText waistlineEdit;
	private EditText hiplineEdit;
	private RadioButton manRadio;
	/**
	 * Result texts are read by index 0 to 3. Index 3 is used only when the man radio button is not
	 * checked.
	 */
	private String[] testResults;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_tool_whr);

		HeaderView header = new HeaderView(this);
		header.setTitle(R.string.tool_whr_selftest);

		waistlineEdit = ButterKnife.findById(this, R.id.tool_whr_edt_waistline);
		hiplineEdit = ButterKnife.findById(this, R.id.tool_whr_edt_hipline);

		manRadio = ButterKnife.findById(this, R.id.rb_man);

		ButterKnife.findById(this, R.id.submit).setOnClickListener(this);
		Bundles.restoreInstanceState(this, savedInstanceState);

		testResults = SimpleResGeter.getStringArray(this, R.array.tool_whr_test_result);

	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {

		super.onSaveInstanceState(outState);
		Bundles.saveInstanceState(this, outState);

	}

	@Override
	public void onClick(View v) {
		int itemId = v.getId();
		if (itemId == R.id.submit) {
			try {

				int waistline = Integer
						.valueOf(waistlineEdit.getText().toString());
				int hipline = Integer.valueOf(hiplineEdit.getText().toString());
				// Both values must lie between 1 and 200. Leaving out zero also means the division
				// below never divides by zero.
				if (waistline > 0 && waistline <= 200 && hipline > 0
						&& hipline <= 200) {
					// The cast to float happens before the division, so 80 / 100 gives 0.8 rather
					// than the integer result 0.
					float ratio = (float) waistline / hipline;
					String result = "";
					if (manRadio.isChecked()) {
						// Thresholds when the man button is checked: below 0.85 gives index 0,
						// below 0.91 gives index 1, and anything else gives index 2. For example,
						// 90 / 100 = 0.9 gives index 1.
						if (ratio < 0.85) {
							result = testResults[0];
						} else if (ratio > 0.84 && ratio < 0.91) {
							result = testResults[1];
						} else if (ratio > 0.9) {
							result = testResults[2];
						}
					} else {

						// Otherwise: below 0.67 gives index 0, below 0.81 gives index 1, below
						// 0.86 gives index 3, and anything else gives index 2. For example, 70 /
						// 85 ≈ 0.824 gives index 3.
						if (ratio < 0.67) {
							result = testResults[0];
						} else if (ratio > 0.66 && ratio < 0.81) {
							result = testResults[1];
						} else if (ratio > 0.8 && ratio < 0.86) {
							result = testResults[3];
						} else if (ratio > 0.85) {
							result = testResults[2];

						}
					}

					Intent i = new Intent(this, ToolResultActivity.class);
					i.putExtra("result", result);
					startActivity(i);
					// finish removes this screen, so going back from the result skips the input
					// form.
					finish();

				} else {
					Toaster.showShort(this, R.string.tool_whr_wrong_input);
				}
			} catch (Exception e) {
				Toaster.showShort(this, R.string.tool_whr_wrong_input);
			}

		}
	}

}
