/*
 * Shows a menu of eight self-test tool images and opens the matching tool screen when one is
 * tapped. onCreate inflates the layout, sets the header title and registers this activity as the
 * click listener of every image. onClick maps the clicked view's id to a tool activity class and
 * starts it with an explicit Intent.
 */
package com.lanrelor.rubik.healthpedia.tools;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lanrelor.guihanggy.R;

import butterknife.ButterKnife;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;

public class ToolListActivity extends BaseActivity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_tool_list);
		HeaderView header = new HeaderView(this);
		header.setTitle(R.string.tool_title);
		
		// A tool image has to be registered here and also matched in onClick. If it is missing
		// from either place, tapping it does nothing.
		ButterKnife.findById(this, R.id.iv_tool_bmi).setOnClickListener(this);
		ButterKnife.findById(this, R.id.iv_tool_childbrith).setOnClickListener(this);
		ButterKnife.findById(this, R.id.iv_tool_fattyliver).setOnClickListener(this);
		ButterKnife.findById(this, R.id.iv_tool_hepatitisb).setOnClickListener(this);
		ButterKnife.findById(this, R.id.iv_tool_hypertension).setOnClickListener(this);
		ButterKnife.findById(this, R.id.iv_tool_prostatitis).setOnClickListener(this);
		ButterKnife.findById(this, R.id.iv_tool_smoke).setOnClickListener(this);
		ButterKnife.findById(this, R.id.iv_tool_whr).setOnClickListener(this);

	}

	@Override
	public void onClick(View v) {
		int itemId = v.getId();
		// One Intent is created before the branch, and each branch sets its target class. If the
		// id matches no branch, the Intent is never started.
		Intent i = new Intent();
		// Each branch compares against a single image id, so exactly one tool activity is started
		// per matched tap.
		if (itemId == R.id.iv_tool_bmi) {
			i.setClass(this, ToolBMIActivity.class);
			startActivity(i);

		} else if (itemId == R.id.iv_tool_childbrith) {
			i.setClass(this, ToolChildbrithActivity.class);
			startActivity(i);

		} else if (itemId == R.id.iv_tool_fattyliver) {
			i.setClass(this, ToolFattyLiverActivity.class);
			startActivity(i);

		} else if (itemId == R.id.iv_tool_hepatitisb) {
			i.setClass(this, ToolHeptitesbActivity.class);
			startActivity(i);

		} else if (itemId == R.id.iv_tool_hypertension) {
			i.setClass(this, ToolHypertensionActivity.class);
			startActivity(i);

		} else if (itemId == R.id.iv_tool_prostatitis) {
			i.setClass(this, ToolProstatitisActivity.class);
			startActivity(i);

		} else if (itemId == R.id.iv_tool_smoke) {
			i.setClass(this, ToolSmokeActivity.class);
			startActivity(i);

		} else if (itemId == R.id.iv_tool_whr) {
			i.setClass(this, ToolWHRActivity.class);
			startActivity(i);

		}
	}
}
