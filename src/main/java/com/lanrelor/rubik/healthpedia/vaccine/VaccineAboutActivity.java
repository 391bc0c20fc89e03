/*
 * Lists vaccination notes under a titled header. ResUtils.getDetailItems builds detail items from
 * the vaccine_note_title and vaccine_note_content string arrays, and a DetailAdapter shows them in
 * the list view.
 */
package com.lanrelor.rubik.healthpedia.vaccine;

import android.os.Bundle;
import android.widget.ListView;

import com.lanrelor.guihanggy.R;
import com.lanrelor.rubik.healthpedia.ResUtils;
import com.lanrelor.rubik.healthpedia.adapter.DetailAdapter;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;

public class VaccineAboutActivity extends BaseActivity {

	private DetailAdapter adapter;
	ListView listView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_top_listview);
		listView = findViewById(R.id.list_view);
		new HeaderView(this).setTitle(R.string.vaccine_note_title);
		// The adapter is built once in onCreate, and nothing here changes its items afterwards.
		adapter = new DetailAdapter(this, ResUtils.getDetailItems(this,
				R.array.vaccine_note_title, R.array.vaccine_note_content));
		listView.setAdapter(adapter);
	}
}
