/*
 * Shows details for one vaccine class. It puts a DetailFragment for classId in the list container
 * and uses className as the header title. On first creation both values come from the "class_id"
 * and "class_name" extras; after recreation they come from saved state.
 */
package com.lanrelor.rubik.healthpedia.vaccine;

import android.os.Bundle;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.rubik.healthpedia.DetailFragment;
import com.lanrelor.guihanggy.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class VaccineDetailActivity extends BaseFragmentActivity {

	long classId;

	String className;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.layout_list_fragment);

		if (savedInstanceState == null) {

			// If no class_id extra is present, classId is 0.
			classId = getIntent().getLongExtra("class_id", 0l);
			className = getIntent().getStringExtra("class_name");

		} else {
			Bundles.restoreInstanceState(this, savedInstanceState);
		}
		// replace removes any fragment already in the container, so every onCreate, including one
		// after recreation, ends with a single new DetailFragment.
		getSupportFragmentManager().beginTransaction()
				.replace(R.id.list_container,
						DetailFragment.newInstance(classId, 4))
				.commit();

		HeaderView header = new HeaderView(this);
		header.setTitle(className);

	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.saveInstanceState(this, outState);
	}

}
