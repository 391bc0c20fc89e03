/*
 * Shows the static disclaimer layout under a header titled with the more_s string.
 */
package com.lanrelor.rubik.more;

import android.os.Bundle;

import com.lanrelor.guihanggy.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;

/**
 * 免责声明
 */
public class MoreDisclaimerActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_more_disclaimer);
		new HeaderView(this).setTitle(R.string.more_s);
	}

}
