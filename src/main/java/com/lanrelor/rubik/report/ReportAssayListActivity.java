/*
 * Shows a patient's assay report list. The patient's name and code come from the intent extras on
 * first creation, or from the saved bundle on recreation. Both values are shown in the top views
 * and passed to a new list fragment placed in the list container. onSaveInstanceState saves the
 * two strings so the next onCreate can restore them.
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

/**
 * 体检报告列表界面
 *
 */
public class ReportAssayListActivity extends BaseFragmentActivity {

    private RelativeLayout topTipLayout;
    private TextView nameView;
    private TextView medicardView;

    /**
     * Saved and restored by ReportAssayListActivity$$Icicle.
     */
    String patientName;
    String patientCode;

    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_report_examination_fragment);

        // The intent extras are read only on first creation. getExtras is used directly, so a
        // launching intent with no extras would fail here.
        if(savedInstanceState == null){
            Intent intent = getIntent();
            if(intent != null){
                patientName = intent.getExtras().getString("patientName");
                patientCode = intent.getExtras().getString("patientCode");
            }
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }

        new HeaderView(this).showBack().setTitle(R$string.report_jyd_list);

        topTipLayout = (RelativeLayout) ButterKnife.findById(this, R.id.top_tip);
        nameView = (TextView) ButterKnife.findById(this, R.id.name);
        medicardView = (TextView) ButterKnife.findById(this, R.id.medicard);

        nameView.setText(patientName);
        medicardView.setText(patientCode);

        // The fragment receives the name and code as arguments. replace swaps out any fragment
        // already in the list container, including one that was restored.
        ReportAssayListFragment content = ReportAssayListFragment.newInstance(patientName, patientCode);
        getSupportFragmentManager().beginTransaction().replace(R.id.list_container, content).commit();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }
}
