/*
 * Hosts the possible-disease list. It takes the symptom and question option id strings from its
 * launching intent, or restores them after recreation, and places a PossiableDiseaseFragment built
 * from them in the list container.
 */
package com.lanrelor.rubik.symptom;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.guihanggy.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

/**
 * 可能的疾病入口页面
 */

public class PossibleDiseaseListActivity extends BaseFragmentActivity {

    String symptomIds;
    String questionOptionIds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment);
        HeaderView headerView = new HeaderView(this);
        headerView.setTitle(R.string.symptom_possible_disease).setTargetClass(SymptomCheckActivity.class);

        // Intent extras are read only on first creation. After recreation the two fields come back
        // from the bundle saved in onSaveInstanceState.
        if (savedInstanceState == null) {
            symptomIds = getIntent().getStringExtra("symptom_id_list");
            questionOptionIds = getIntent().getStringExtra("question_option_id_list");
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // This runs on every creation, so after recreation replace swaps in a fresh fragment built
        // from the restored ids. Either id string may be null if its extra was absent from the
        // intent.
        Fragment fragment = PossiableDiseaseFragment.newInstance(symptomIds, questionOptionIds);
        transaction.replace(R.id.list_container, fragment);
        transaction.commit();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

}
