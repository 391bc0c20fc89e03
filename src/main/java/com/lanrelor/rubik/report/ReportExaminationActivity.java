/*
 * Shows the detail of one examination report. The report comes from the "report" extra of the
 * Intent that the examination list starts on an item click, or from the saved state after
 * recreation. Five text views receive the item id, name, check date, result and conclusion, and
 * onSaveInstanceState keeps the report so a recreated screen shows the same data.
 */
package com.lanrelor.rubik.report;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.rubik.report.model.PhysicalExaminationModel;

import butterknife.ButterKnife;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;

public class ReportExaminationActivity extends BaseActivity {


    TextView codeText;
    TextView nameText;
    TextView dateText;
    TextView resultText;
    TextView conclusionText;


    PhysicalExaminationModel report;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_physical_examination);
        // The Intent is read only on first creation; later the report comes back through
        // Bundles.restoreInstanceState.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            if (intent != null) {
                Bundle bundle = intent.getExtras();
                report = (PhysicalExaminationModel) bundle.getSerializable("report");
            }
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
        new HeaderView(this).showBack().setTitle(R$string.report_jcd_detail);
        codeText = (TextView) ButterKnife.findById(this, R.id.report_code);
        nameText = (TextView) ButterKnife.findById(this, R.id.report_name);
        dateText = (TextView) ButterKnife.findById(this, R.id.report_date);
        resultText = (TextView) ButterKnife.findById(this, R.id.report_result);
        conclusionText = (TextView) ButterKnife.findById(this, R.id.report_conclusion);
        // A null report leaves all five text views at their layout text.
        if (report != null) {
            codeText.setText(report.itemId);
            nameText.setText(report.itemName);
            dateText.setText(report.checkDate);
            resultText.setText(report.result);
            conclusionText.setText(report.conclusion);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores report so the next onCreate can take the restore branch.
        Bundles.saveInstanceState(this, outState);
    }

}
