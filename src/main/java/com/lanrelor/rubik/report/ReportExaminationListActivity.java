/*
 * Hosts the examination report list for one patient. The name and code come from the Intent or the
 * saved state, are shown in a top tip, and are passed to a ReportExaminationListFragment placed in
 * list_container, which does the searching.
 */
package com.lanrelor.rubik.report;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.frankiesardo.icepick.bundle.Bundles;

import butterknife.ButterKnife;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class ReportExaminationListActivity extends BaseFragmentActivity {

    String patientName;
    String patientCode;
    private RelativeLayout topTip;
    private TextView nameText, medicardText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_report_examination_fragment);
        // The Intent extras are read only on first creation; on recreation the name and code come
        // back from the saved state.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            if (intent != null) {
                patientName = intent.getExtras().getString("patientName");
                patientCode = intent.getExtras().getString("patientCode");
            }
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
        topTip = (RelativeLayout) ButterKnife.findById(this, R.id.top_tip);
        nameText = (TextView) ButterKnife.findById(this, R.id.name);
        medicardText = (TextView) ButterKnife.findById(this, R.id.medicard);
        // TextView shows a null name or code as empty text.
        nameText.setText(patientName);
        medicardText.setText(patientCode);
        new HeaderView(this).showBack().setTitle(R$string.report_jcd_list);
        // Runs on every onCreate, including recreation, so a fresh fragment built from the
        // restored name and code replaces whatever the fragment manager restored into
        // list_container.
        ReportExaminationListFragment mFrag = ReportExaminationListFragment.newInstance(patientName, patientCode);
        getSupportFragmentManager().beginTransaction().replace(R.id.list_container, mFrag).commit();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }
}
