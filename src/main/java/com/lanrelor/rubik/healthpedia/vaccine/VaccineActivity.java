/*
 * Vaccine entry screen with three routes to vaccine lists. The "all" button opens
 * VaccineListActivity for the year and month chosen on the wheel date picker. The "now" button
 * opens it for today's date. A search opens VaccineSearchActivity with the keyword. The header's
 * small right icon opens VaccineAboutActivity. Every date extra is put as a long, which matches
 * the getLongExtra reads in VaccineListActivity.
 */
package com.lanrelor.rubik.healthpedia.vaccine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;

import com.lanrelor.guihanggy.R;
import com.pelvofen.widget.date.WheelDatePicker;

import java.util.Calendar;

import butterknife.ButterKnife;
import zj.health.patient.CustomSearchView;
import zj.health.patient.CustomSearchView.OnSearchListener;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;

public class VaccineActivity extends BaseActivity implements
		OnSearchListener {
	WheelDatePicker datePicker;
	private CustomSearchView searchView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_vaccine);

		datePicker = ButterKnife
				.findById(this, R.id.vaccine_wheel_date_picker);

		findViewById(R.id.header_right_small).setOnClickListener(
				new OnClickListener() {

					@Override
					public void onClick(View v) {

						Intent i = new Intent(VaccineActivity.this,
								VaccineAboutActivity.class);
						startActivity(i);
					}
				});

		findViewById(R.id.vaccine_all).setOnClickListener(
				new OnClickListener() {

					@Override
					public void onClick(View v) {

						Intent i = new Intent(VaccineActivity.this,
								VaccineListActivity.class);

						// The picker gives indexes: element 0 counts years from 2000, and element
						// 1 is a zero-based month. So the position {24, 2} is sent as year 2024,
						// month 3.
						int[] position = datePicker.getCurrentPosition();
						i.putExtra("month", (long) position[1] + 1);
						i.putExtra("year", (long) position[0] + 2000);
						// Only this path sends scope 1. The "now" path leaves scope out, so
						// VaccineListActivity falls back to its default of 0.
						i.putExtra("scope", 1L);
						startActivity(i);
					}
				});

		findViewById(R.id.vaccine_now).setOnClickListener(
				new OnClickListener() {

					@Override
					public void onClick(View v) {

						// Calendar.MONTH is zero-based, hence the +1. Only this path sends day, so
						// on the "all" path the list screen reads day as 0.
						Calendar cal = Calendar.getInstance();
						Intent i = new Intent(VaccineActivity.this,
								VaccineListActivity.class);
						i.putExtra("day", (long) cal.get(Calendar.DATE));
						i.putExtra("month",
								(long) cal.get(Calendar.MONTH) + 1);
						i.putExtra("year", (long) cal.get(Calendar.YEAR));

						startActivity(i);

					}
				});

		HeaderView header = new HeaderView(this);
		header.setTitle(R.string.vaccine_title).setRightSmallIcon(
				R.drawable.ico_vaccine_note);

		// Each search submitted in this view comes back to onSearch below.
		searchView = new CustomSearchView(this);
		searchView.setSearchType(R.string.vaccine_search_tip)
				.setSearchListener(this).setHint(R.string.vaccine_search_tip);

	}

	@Override
	public final void onSearch(String key) {

		Intent i = new Intent(this, VaccineSearchActivity.class);
		i.putExtra("keyword", key);
		startActivity(i);
	}
}
