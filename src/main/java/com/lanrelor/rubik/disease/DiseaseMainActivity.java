/*
 * Entry screen for browsing diseases. It lists the category names from the disease_category array
 * and turns a tapped row into the matching browse activity, while a search submitted through
 * CustomSearchView opens DiseaseSearchActivity with the keyword. Row order in the array and the
 * case numbers in onItemClick must stay in step.
 */
package com.lanrelor.rubik.disease;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.lanrelor.guihanggy.R;
import com.lanrelor.rubik.disease.activity.bybody.DiseaseBodyListActivity;
import com.lanrelor.rubik.disease.activity.bycommon.DiseaseCommonListActivity;
import com.lanrelor.rubik.disease.activity.bydepart.DiseaseDepartFristListActivity;
import com.lanrelor.rubik.disease.activity.byletter.DiseaseLetterActivity;
import com.lanrelor.rubik.disease.activity.search.DiseaseSearchActivity;

import butterknife.ButterKnife;
import zj.health.patient.CustomSearchView;
import zj.health.patient.CustomSearchView.OnSearchListener;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.adapter.StringFactroyAdapter;
import zj.health.patient.utils.ArrayResLoadUitls;

public class DiseaseMainActivity extends BaseActivity implements AdapterView.OnItemClickListener, OnSearchListener {

	private CustomSearchView searchView;

	ListView listView;

	private StringFactroyAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_top_search_listview);

		ButterKnife.inject(this);
		listView=ButterKnife.findById(this, R.id.list_view);
		
		new HeaderView(this).setTitle(R.string.disease_title);
		searchView = new CustomSearchView(this);

		searchView.setSearchVisible(false).setSearchType(R.string.disease_search_tip)
				.setSearchListener(this).setHint(R.string.disease_search_tip);

		adapter = new StringFactroyAdapter(this);
		adapter.setItems(ArrayResLoadUitls.loadStringList(this, R.array.disease_category));
		listView.setOnItemClickListener(this);
		listView.setAdapter(adapter);
	}

	@Override
	public void onSearch(String keyword) {
		Intent intent = new Intent(this, DiseaseSearchActivity.class);
		intent.putExtra("keyword", keyword);
		startActivity(intent);

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent=null;
		// Positions 0 to 3 open the common, body, letter and department lists in that order; e.g.
		// tapping row 2 starts DiseaseLetterActivity.
		switch (position) {
		case 0:
			intent=new Intent(this, DiseaseCommonListActivity.class);
			break;
		case 1:
			intent=new Intent(this, DiseaseBodyListActivity.class);
			break;
		case 2:
			intent=new Intent(this, DiseaseLetterActivity.class);
			break;
		case 3:
			intent=new Intent(this, DiseaseDepartFristListActivity.class);
			break;	

		// A position beyond 3, possible if the array resource has more than four entries, leaves
		// intent null, so the tap does nothing.
		default:
			break;
		}
		if(intent!=null){
			startActivity(intent);	
		}
		
	}

}
