/*
 * Reads five positive or negative radio choices for the hepatitis B panel, packs them into a
 * five-bit number and sends the matching text to ToolResultActivity. onCreate only wires the
 * submit button; onClick does all the work and closes this screen after starting the result
 * screen.
 */
package com.lanrelor.rubik.healthpedia.tools;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;

import com.lanrelor.guihanggy.R;

import butterknife.ButterKnife;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.utils.SimpleResGeter;

/**
 * 乙肝两对半: 五项的阳性组合(表面抗原为最高位)对应 tool_heptitesb_result 的第 组合-1 项, 全阴性为正常
 */
public class ToolHeptitesbActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * The order fixes the bits: the first id becomes the highest bit and the last the lowest, so
	 * reordering changes which result entry each combination reads.
	 */
	private static final int[] POSITIVES = { R.id.a1, R.id.b1, R.id.c1, R.id.d1, R.id.e1 };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_tool_heptitiesb);

		HeaderView header = new HeaderView(this);
		header.setTitle(R.string.tool_hepatitisb_selftest);

		ButterKnife.findById(this, R.id.submit).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		int positive = 0;
		for (int id : POSITIVES) {
			RadioButton button = ButterKnife.findById(this, id);
			// Shift left and add the current bit; e.g. only the first and last checked gives 1, 2,
			// 4, 8, 17, binary 10001, which reads entry 16. Totals run 0 to 31.
			positive = positive * 2 + (button.isChecked() ? 1 : 0);
		}
		String result;
		// Zero means nothing checked, which has no array entry, so the normal text is used
		// instead.
		if (positive == 0) {
			result = getString(R.string.tool_heptitesb_result_normal);
		} else {
			result = SimpleResGeter.getStringArray(this, R.array.tool_heptitesb_result)[positive - 1];
		}

		Intent i = new Intent(this, ToolResultActivity.class);
		i.putExtra("result", result);
		startActivity(i);
		finish();
	}
}
