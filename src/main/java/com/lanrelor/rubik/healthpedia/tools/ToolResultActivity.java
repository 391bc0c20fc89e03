/*
 * Displays a tool's result text under a titled header. On first creation the text comes from the
 * Intent's "result" extra. After recreation it comes back from the saved Bundle through Bundles,
 * which onSaveInstanceState fills.
 */
package com.lanrelor.rubik.healthpedia.tools;

import android.os.Bundle;
import android.widget.TextView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.guihanggy.R;

import butterknife.ButterKnife;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;

public class ToolResultActivity extends BaseActivity {

	String result;

	TextView resultText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_tool_result);
		ButterKnife.inject(this);
		resultText = ButterKnife.findById(this, R.id.tool_result_tv);
		// A null savedInstanceState means a fresh launch, so the Intent is read. Otherwise the
		// saved field takes its place.
		if (savedInstanceState == null) {
			result = this.getIntent().getStringExtra("result");
		} else {
			Bundles.restoreInstanceState(this, savedInstanceState);
		}
		// If the extra is missing, result stays null, and TextView shows null as empty text.
		resultText.setText(result);
		HeaderView header = new HeaderView(this);
		header.setTitle(R.string.tool_result);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.saveInstanceState(this, outState);
	}

}
