/*
 * Shows the ranking list for one medicine class. The class id and name come from the launching
 * intent on first creation, or from saved state after recreation. The name becomes the header
 * title and the id selects the list through MedicineTopListFragment.newChildInstance.
 */
package com.lanrelor.rubik.medicine.activity.bycommon;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.guihanggy.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

/**
 * 常用药物排行列表
 */
public class MedicineTopSecondListActivity extends BaseFragmentActivity {

    private HeaderView header;

    long classId;

    String className;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment);
        if (savedInstanceState == null) {
            // A launch without a "class_id" extra yields 0.
            classId = getIntent().getLongExtra("class_id", 0);
            className = getIntent().getStringExtra("class_name");
        } else{
            // Reads back what Bundles.saveInstanceState wrote in onSaveInstanceState.
            Bundles.restoreInstanceState(this,savedInstanceState);
        }

        // The header is built after both branches have set className, so the title is right on
        // first start and on recreation.
        header=new HeaderView(this);
        header.setTitle(className);

        MedicineTopListFragment fragment = MedicineTopListFragment.newChildInstance(classId);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.list_container, fragment);
        transaction.commit();
    }
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this,outState);
    }

}
