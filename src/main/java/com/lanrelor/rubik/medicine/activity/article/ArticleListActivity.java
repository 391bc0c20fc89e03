/*
 * Hosts the medicine list for one class. The class id and name come from the intent on first
 * launch or from saved state after recreation. The id builds a new MedicineListFragment placed in
 * list_container, and the name becomes the header title.
 */
package com.lanrelor.rubik.medicine.activity.article;

import android.os.Bundle;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.rubik.medicine.R$id;
import com.lanrelor.rubik.medicine.R$layout;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class ArticleListActivity extends BaseFragmentActivity {
    int classId;
    String className;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R$layout.layout_list_fragment);
        if (savedInstanceState == null) {
            // A missing class_id extra falls back to 0.
            classId = getIntent().getIntExtra("class_id", 0);
            className = getIntent().getStringExtra("class_name");
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
        // replace runs on every creation, so after recreation any fragment restored into
        // list_container is swapped for a new one built from the restored id.
        getSupportFragmentManager().beginTransaction().replace(R$id.list_container, MedicineListFragment.newInstance(classId)).commit();
        new HeaderView(this).setTitle(className);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }
}
