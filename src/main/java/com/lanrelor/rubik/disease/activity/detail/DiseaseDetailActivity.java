/*
 * Hosts a DetailFragment for the disease id in extra class_id and titles the header with extra
 * class_name.
 */
package com.lanrelor.rubik.disease.activity.detail;

import android.os.Bundle;

import com.lanrelor.guihanggy.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

/** A disease's detail (extras class_id, the disease id, and class_name, its name). */
public class DiseaseDetailActivity extends BaseFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment);
        new HeaderView(this).setTitle(getIntent().getStringExtra("class_name"));
        // A missing class_id gives 0, which is sent as the id of the Z004003 request.
        long classId = getIntent().getLongExtra("class_id", 0L);
        getSupportFragmentManager().beginTransaction().replace(R.id.list_container, DetailFragment.newInstance(classId)).commit();
    }
}
