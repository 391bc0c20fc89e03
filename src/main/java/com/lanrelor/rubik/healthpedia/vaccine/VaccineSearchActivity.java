/*
 * Runs a vaccine search. A VaccineSearchFragment is created with the keyword from the Intent or
 * from saved state, and the search view is prefilled with that keyword. A new search updates the
 * keyword here, on the fragment and on the fragment's VaccineSearchListTask, then refreshes the
 * existing fragment instead of replacing it.
 */
package com.lanrelor.rubik.healthpedia.vaccine;

import android.os.Bundle;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.guihanggy.R;
import com.lanrelor.rubik.healthpedia.vaccine.task.VaccineSearchListTask;

import zj.health.patient.CustomSearchView;
import zj.health.patient.CustomSearchView.OnSearchListener;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class VaccineSearchActivity extends BaseFragmentActivity 
	implements OnSearchListener{

	String keyword;
	private VaccineSearchFragment searchFragment;
	private CustomSearchView searchView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_search_list_fragment);

		if (savedInstanceState == null) {

			keyword = getIntent().getStringExtra("keyword");

		} else {
			Bundles.restoreInstanceState(this, savedInstanceState);
		}
		// A new fragment is created on every onCreate and replaces whatever the container held.
		searchFragment = VaccineSearchFragment.newInstance(keyword);

		getSupportFragmentManager().beginTransaction()
				.replace(R.id.list_container, searchFragment)
				.commit();

		HeaderView header = new HeaderView(this);
		header.setTitle(R.string.vaccine_search_title);

		searchView = new CustomSearchView(this);
		searchView.setText(keyword).setSearchType(R.string.vaccine_search_tip)
				.setHint(R.string.vaccine_search_tip)
				.setSearchListener(this);

	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.saveInstanceState(this, outState);
	}

	@Override
	public final void onSearch(String key) {
		// Submitting the same keyword again does nothing. keyword must be non-null for this equals
		// call.
		if (searchFragment != null && !keyword.equals(key)) {

			// The task's keyword is set before refresh, so the reload uses the new term.
			// getRequestListener must return a VaccineSearchListTask for the cast below.
			keyword = key;
			searchFragment.keyword = key;

			((VaccineSearchListTask) searchFragment.getRequestListener())
					.setKeyword(key);
			searchFragment.refresh();

		}
	}
}
