/*
 * Hosts a VaccineFragment built from scope, year, month and day. These come from the launching
 * Intent, or from saved state after recreation. When a VaccineEvent arrives on the Otto bus, it
 * opens VaccineDetailActivity. The activity is on the bus only between onResume and onPause, so it
 * does not receive events posted while it is paused.
 */
package com.lanrelor.rubik.healthpedia.vaccine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.squareup.otto.Subscribe;
import com.lanrelor.guihanggy.R;
import com.lanrelor.rubik.healthpedia.event.VaccineEvent;

import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class VaccineListActivity extends BaseFragmentActivity {
	private HeaderView header;

	long scope;
	long day;
	long month;
	long year;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_list_fragment);
		if (savedInstanceState == null) {
			Intent intent = getIntent();
			if (intent != null) {

				// Missing extras default to 0. For example, scope is 0 when launched from
				// VaccineActivity's "now" path, and day is 0 from its "all" path.
				scope = intent.getLongExtra("scope", 0l);
				year = intent.getLongExtra("year", 0l);
				month = intent.getLongExtra("month", 0l);
				day = intent.getLongExtra("day", 0l);

			}

		} else {
			Bundles.restoreInstanceState(this, savedInstanceState);
		}

		header = new HeaderView(this);
		header.setTitle(R.string.vaccine_search_title);
		// The fields must be filled in before this point, because the fragment's arguments are
		// built from them.
		VaccineFragment fragment = VaccineFragment
				.newInstance(scope, year,
						month, day);
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		transaction.replace(R.id.list_container, fragment);
		transaction.commit();

	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.saveInstanceState(this, outState);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// This registration is paired with the unregister in onPause.
		BusProvider.getInstance().register(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		BusProvider.getInstance().unregister(this);
	}

	@Subscribe
	public void onItemOnClick(VaccineEvent listViewItemClickEvent) {
		Intent i = new Intent(this,
				VaccineDetailActivity.class);
		i.putExtra("class_id", listViewItemClickEvent.classId);
		i.putExtra("class_name", listViewItemClickEvent.className);

		startActivity(i);
	}

}
