/*
 * Hosts the common medicine ranking list: onCreate sets the header title and places a top-level
 * MedicineTopListFragment in the list container.
 */
package com.lanrelor.rubik.medicine.activity.bycommon;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.lanrelor.guihanggy.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

/**
 * 常用药物排行列表
 */
public class MedicineTopListActivity extends BaseFragmentActivity {

    private HeaderView header;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment);
        header=new HeaderView(this);
        header.setTitle(R.string.medicine_top_title);
        // newInstance takes no class id, unlike the per-class list that uses newChildInstance.
        MedicineTopListFragment fragment = MedicineTopListFragment.newInstance();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.list_container, fragment);
        transaction.commit();
    }


}
