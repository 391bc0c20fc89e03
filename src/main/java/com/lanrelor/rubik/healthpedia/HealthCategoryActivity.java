/*
 * Shows a category list loaded from array resources and opens the activity that matches the tapped
 * row. onCreate builds the rows from three parallel arrays (type, text, image) through
 * ArrayResLoadUitls and shows them with ListIemCategoryAdapter. onItemClick then maps the row
 * position to an activity. Rows 0 and 1 choose between two activities according to
 * AppConfig.isOnline, and any position outside 0 to 5 starts nothing.
 */
package com.lanrelor.rubik.healthpedia;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.lanrelor.guihanggy.R;
import com.lanrelor.resource.AppConfig;
import com.lanrelor.rubik.disease.DiseaseMainActivity;
import com.lanrelor.rubik.disease.activity.byletter.DiseaseLetterActivity;
import com.lanrelor.rubik.healthpedia.assay.AssayCategoryActivity;
import com.lanrelor.rubik.healthpedia.fristaid.FristAidFristListActivity;
import com.lanrelor.rubik.healthpedia.tools.ToolListActivity;
import com.lanrelor.rubik.healthpedia.vaccine.VaccineActivity;
import com.lanrelor.rubik.medicine.MedicineMainListActivity;
import com.lanrelor.rubik.medicine.activity.byletter.MedicineLetterActivity;

import java.util.ArrayList;

import butterknife.ButterKnife;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.adapter.ListIemCategoryAdapter;
import zj.health.patient.utils.ArrayResLoadUitls;

public class HealthCategoryActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    private ListIemCategoryAdapter adapter;
    ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_top_listview);
        // findById needs the content view set on the line above; called before setContentView, it
        // would find no list view.
        listView = ButterKnife.findById(this, R.id.list_view);
        new HeaderView(this).showBack()
                .setTitle(R.string.health_padia_title_text);
        listView.setOnItemClickListener(this);
        ArrayList list =
                ArrayResLoadUitls.load(getApplicationContext(),
                        R.array.health_padia_category_type,
                        R.array.health_padia_category_text, R.array.health_padia_category_image);
        adapter = new ListIemCategoryAdapter(this, list);
        listView.setAdapter(adapter);
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int position, long id) {
        Intent intent = null;
        // Positions are tied to the order of entries in the category array resources, so
        // reordering those arrays without changing these cases would open the wrong screen.
        switch (position) {
            case 0:
                // AppConfig.isOnline is read at tap time, so the choice follows its current value:
                // true opens DiseaseLetterActivity, false opens DiseaseMainActivity.
                if (AppConfig.isOnline) {
                    intent = new Intent(this, DiseaseLetterActivity.class);
                } else {
                    intent = new Intent(this, DiseaseMainActivity.class);
                }
                break;
            case 1:
                if (AppConfig.isOnline) {
                    intent = new Intent(this, MedicineLetterActivity.class);
                } else {
                    intent = new Intent(this, MedicineMainListActivity.class);
                }
                break;
            case 2:
                intent = new Intent(this, FristAidFristListActivity.class);
                break;
            case 3:
                intent = new Intent(this, AssayCategoryActivity.class);
                break;
            case 4:
                intent = new Intent(this, ToolListActivity.class);
                break;
            case 5:
                intent = new Intent(this, VaccineActivity.class);
                break;
        }
        // intent stays null for a position with no case, for example 6, and the tap is then
        // ignored.
        if (intent != null) {
            startActivity(intent);
        }
    }
}
