/*
 * Shows one assay report. On first creation it takes the report from the launching intent's
 * "report" extra. On recreation it restores the report from the saved bundle, and
 * onSaveInstanceState writes it back through the Bundles helper. A key-value list shows the
 * report's code, audit name, send time and audit time. Which item lists are non-null then decides
 * the item adapter and which layouts are hidden.
 */
package com.lanrelor.rubik.report;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.rubik.report.adapter.ListItemPhysicalAssayAdapter;
import com.lanrelor.rubik.report.adapter.ListItemPhysicalAssayMircoAdapter;
import com.lanrelor.rubik.report.model.PhysicalMircoAssayModel;
import com.pelvofen.widget.LinearListView;

import java.util.ArrayList;

import butterknife.ButterKnife;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.adapter.DetailKeyValueAdapter;
import zj.health.patient.model.KeyValueModel;

public class ReportAssayActivity extends BaseActivity {

    LinearListView reportInfoList;
    LinearListView itemList;
    LinearLayout signInfoLayout;
    LinearLayout listTitlesLayout;
    RelativeLayout sensitivityHintsLayout;

    /**
     * Serializable report model, restored by ReportAssayActivity$$Icicle. It stays null when there
     * is no intent, and then only the header and the empty views are set up.
     */
    PhysicalMircoAssayModel report;

    @SuppressWarnings({"deprecation"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_physical_assay);

        // A null bundle means a fresh start, so the intent extra is read. Otherwise the saved copy
        // is used, so the same report is shown after recreation.
        if(savedInstanceState == null){
            Intent intent = getIntent();
            if(intent != null){
                report = (PhysicalMircoAssayModel)intent.getExtras().getSerializable("report");
            }
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }

        new HeaderView(this).showBack().setTitle(R$string.report_jyd_detail);

        reportInfoList = (LinearListView) ButterKnife.findById(this, R.id.report_report_jy_info);
        itemList = (LinearListView) ButterKnife.findById(this, R.id.report_report_jy_list_item);
        signInfoLayout = (LinearLayout) ButterKnife.findById(this, R.id.sign_info);
        listTitlesLayout = (LinearLayout) ButterKnife.findById(this, R.id.list_titles);
        sensitivityHintsLayout = (RelativeLayout) ButterKnife.findById(this, R.id.sensitivity_hints);

        // The views are looked up before this check, so the header shows even without a report.
        if (report == null) {
            return;
        }

        ArrayList<KeyValueModel> keyValues = new ArrayList<KeyValueModel>();
        keyValues.add(new KeyValueModel(getString(R$string.report_code), report.assayId));
        keyValues.add(new KeyValueModel(getString(R$string.report_audit_name), report.auditName));
        keyValues.add(new KeyValueModel(getString(R$string.report_send_time), report.sendTime));
        keyValues.add(new KeyValueModel(getString(R$string.report_audit_time), report.auditTime));
        reportInfoList.setAdapter(new DetailKeyValueAdapter(this, keyValues));

        //generalAssay
        if (report.generalAssayItems != null) {
            // Only the general list gets 10-pixel-per-density side margins and has the sensitivity
            // hints hidden.
            LinearLayout.LayoutParams layoutParams =
                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            DisplayMetrics dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(dm);
            // Converts 10 density units to pixels, rounding to nearest. At density 1.5 this gives
            // 10 × 1.5 + 0.5 = 15.5, which becomes 15. At density 2.0 it gives 20.5, which becomes
            // 20.
            layoutParams.leftMargin = (int)(10.0f * dm.density + 0.5);
            layoutParams.rightMargin = (int)(10.0f * dm.density + 0.5);
            itemList.setLayoutParams(layoutParams);
            sensitivityHintsLayout.setVisibility(View.GONE);
            itemList.setAdapter(new ListItemPhysicalAssayAdapter(this, report.generalAssayItems));
        }

        //micoAssay
        if (report.micoAssayItems != null) {
            // This block runs after the general one. When both lists are non-null, this adapter
            // replaces the general adapter on itemList. The margins and hidden hints set above
            // still stay in place.
            signInfoLayout.setVisibility(View.GONE);
            listTitlesLayout.setVisibility(View.GONE);
            itemList.setAdapter(new ListItemPhysicalAssayMircoAdapter(this, report.micoAssayItems));
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes the report under the Icicle key that onCreate restores from.
        Bundles.saveInstanceState(this, outState);
    }
}
