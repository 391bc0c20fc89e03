/*
 * Lists a fixed set of common diseases from a JSON string held in code, with no database or
 * network access. onCreate parses it into list items for DiseaseListAdapter, and a tap sends the
 * item's id and name to DiseaseDetailActivity as class_id and class_name extras.
 */
package com.lanrelor.rubik.disease.activity.bycommon;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.lanrelor.guihanggy.R;
import com.lanrelor.rubik.disease.activity.detail.DiseaseDetailActivity;
import com.lanrelor.rubik.disease.adapter.DiseaseListAdapter;
import com.lanrelor.rubik.disease.model.ListItemDiseaseModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

import butterknife.ButterKnife;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.utils.ParseUtil;

public class DiseaseCommonListActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    ListView listView;

    private DiseaseListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_top_listview);
        ButterKnife.inject(this);
        // The view is looked up explicitly after inject, so listView is set here even though the
        // field carries no injection annotation.
        listView = ButterKnife.findById(this, R.id.list_view);
        new HeaderView(this).setTitle(R.string.disease_common_title);
        // The list is built synchronously on the main thread from a literal of thirty entries, so
        // no loading view is involved.
        adapter = new DiseaseListAdapter(this, loadDiseases());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
    }

    // Built-in list of common diseases
    private static ArrayList loadDiseases() {
        // Raw list type: ParseUtil fills it with ListItemDiseaseModel objects, and onItemClick
        // casts back to that type.
        ArrayList list = new ArrayList<>();
        try {
            String json = "[{\"name\":\"感冒\",\"id\":\"641\"},{\"name\":\"慢性支气管炎\",\"id\":\"350\"},{\"name\":\"冠状动脉性心脏病\",\"id\":\"855\"},{\"name\":\"慢性胃炎\",\"id\":\"104\"},{\"name\":\"消化性溃疡\",\"id\":\"114\"},{\"name\":\"尿路感染\",\"id\":\"663\"},{\"name\":\"糖尿病\",\"id\":\"213\"},{\"name\":\"甲亢\",\"id\":\"299\"},{\"name\":\"贫血\",\"id\":\"854\"},{\"name\":\"风湿性关节炎\",\"id\":\"156\"},{\"name\":\"病毒性肝炎\",\"id\":\"52\"},{\"name\":\"高血压\",\"id\":\"124\"},{\"name\":\"单纯性甲状腺肿\",\"id\":\"301\"},{\"name\":\"痔疮\",\"id\":\"839\"},{\"name\":\"中风\",\"id\":\"588\"},{\"name\":\"胆结石\",\"id\":\"199\"},{\"name\":\"急性阑尾炎\",\"id\":\"92\"},{\"name\":\"肾结石\",\"id\":\"457\"},{\"name\":\"前列腺增生\",\"id\":\"464\"},{\"name\":\"颈椎病\",\"id\":\"415\"},{\"name\":\"腰椎间盘突出症\",\"id\":\"265\"},{\"name\":\"乳腺增生\",\"id\":\"416\"},{\"name\":\"乳腺纤维瘤\",\"id\":\"403\"},{\"name\":\"子宫肌瘤\",\"id\":\"426\"},{\"name\":\"盆腔炎\",\"id\":\"393\"},{\"name\":\"小儿肺炎\",\"id\":\"510\"},{\"name\":\"小儿腹泻\",\"id\":\"856\"},{\"name\":\"皮肤过敏\",\"id\":\"698\"},{\"name\":\"白内障\",\"id\":\"433\"},{\"name\":\"青光眼\",\"id\":\"477\"}]";
            ParseUtil.parseList(list, new JSONArray(json), ListItemDiseaseModel.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item is read back through the ListView, which resolves the position against the
        // adapter set in onCreate.
        ListItemDiseaseModel item = (ListItemDiseaseModel) listView.getItemAtPosition(position);
        Intent it = new Intent(this, DiseaseDetailActivity.class);
        it.putExtra("class_id", item.id);
        it.putExtra("class_name", item.name);
        startActivity(it);
    }
}
