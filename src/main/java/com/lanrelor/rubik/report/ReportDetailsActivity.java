/*
 * Shows one lab report, which comes either from the "report" extra of the starting Intent or,
 * after recreation, from the saved state. The report is laid out as a key-value header list, a
 * list of assay items and an audit-doctor line. onSaveInstanceState stores the same report, so a
 * recreated activity shows it without reading the Intent again.
 */
package com.lanrelor.rubik.report;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.rubik.report.adapter.ListItemAssayItemAdapter;
import com.lanrelor.rubik.report.model.ReportJYModel;
import com.pelvofen.widget.LinearListView;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.adapter.DetailKeyValueAdapter;
import zj.health.patient.model.KeyValueModel;

public class ReportDetailsActivity extends BaseActivity {

    LinearListView jyInfoList;
    LinearListView jyItemList;
    RelativeLayout sensitivityHints;
    TextView sendDoctorView;

    /**
     * Set in onCreate before any view is filled; if it stays null, every view keeps its layout
     * default.
     */
    ReportJYModel report;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_physical_assay);
        // A saved Bundle takes precedence over the Intent, so a recreated activity uses the report
        // written by onSaveInstanceState.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            if (intent != null) {
                Bundle bundle = intent.getExtras();
                report = (ReportJYModel) bundle.getSerializable("report");
            }
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
        new HeaderView(this).showBack().setTitle(R$string.report_bgd_detail);
        jyInfoList = (LinearListView) ButterKnife.findById(this, R.id.report_report_jy_info);
        jyItemList = (LinearListView) ButterKnife.findById(this, R.id.report_report_jy_list_item);
        sensitivityHints = (RelativeLayout) ButterKnife.findById(this, R.id.sensitivity_hints);
        sendDoctorView = (TextView) ButterKnife.findById(this, R.id.send_doctor);
        if (report != null) {
            // Six header rows, shown in the order they are added here; each label comes from a
            // string resource and each value from the report.
            List<KeyValueModel> list = new ArrayList<KeyValueModel>();
            list.add(new KeyValueModel(getString(R$string.report_patient), report.patientName));
            list.add(new KeyValueModel(getString(R$string.report_code), report.assayNo));
            list.add(new KeyValueModel(getString(R$string.report_jzk), report.patientId));
            list.add(new KeyValueModel(getString(R$string.report_sample), report.sampleName));
            list.add(new KeyValueModel(getString(R$string.report_content), report.assayName));
            list.add(new KeyValueModel(getString(R$string.report_audit_time), report.auditTime));
            jyInfoList.setAdapter(new DetailKeyValueAdapter(ReportDetailsActivity.this, list));
            // Without items the item list gets no adapter and stays empty, while the header rows
            // and doctor line are still filled.
            if (report.items != null) {
                jyItemList.setAdapter(new ListItemAssayItemAdapter(ReportDetailsActivity.this, report.items));
            }
            // String concatenation turns a null auditDoctor into the text "null" after the fixed
            // label prefix.
            String sendDoctor = "审核医生：     " + report.auditDoctor;
            sendDoctorView.setText(sendDoctor);
        }

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes report into outState so the else branch of onCreate can read it back on
        // recreation.
        Bundles.saveInstanceState(this, outState);
    }

}
