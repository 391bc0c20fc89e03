/*
 * Works out a due date as 280 days after the date picked on the wheel, rejecting picks later than
 * now, and passes the date to ToolResultActivity as text.
 */
package com.lanrelor.rubik.healthpedia.tools;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lanrelor.guihanggy.R;
import com.pelvofen.widget.date.WheelDatePicker;

import java.util.Calendar;

import butterknife.ButterKnife;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.utils.Toaster;

/**
 * 预产期: 末次月经第一天 + 280 天
 */
public class ToolChildbrithActivity extends BaseActivity implements View.OnClickListener {

	private WheelDatePicker datePicker;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_tool_childbrith);

		HeaderView header = new HeaderView(this);
		header.setTitle(R.string.tool_childbrith_selftest);

		datePicker = ButterKnife.findById(this, R.id.vaccine_wheel_date_picker);
		ButterKnife.findById(this, R.id.submit).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		int[] position = datePicker.getCurrentPosition();
		Calendar cal = Calendar.getInstance();
		// clear() zeroes the time fields, so a pick of today is midnight and passes the after-now
		// check.
		cal.clear();
		// Wheel positions are offsets: the year wheel starts at 2000, the month position is used
		// as Calendar's zero-based month and the day wheel starts at 1.
		cal.set(position[0] + 2000, position[1], position[2] + 1);
		if (cal.after(Calendar.getInstance())) {
			Toaster.showShort(this, R.string.tool_childbrith_input_wrong);
			return;
		}
		cal.add(Calendar.DATE, 280);

		Intent i = new Intent(this, ToolResultActivity.class);
		// Calendar months count from 0, so one is added for display.
		i.putExtra("result", getString(R.string.tool_childbrith_result, cal.get(Calendar.YEAR),
				cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DATE)));
		startActivity(i);
		finish();
	}
}
