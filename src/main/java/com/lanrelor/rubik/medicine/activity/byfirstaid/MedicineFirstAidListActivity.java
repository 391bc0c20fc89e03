/*
 * Lists a fixed set of first-aid medicines parsed from an embedded JSON array, with no network
 * load. Each entry becomes a ListItemMedicineModel carrying an id and a name. Tapping a row opens
 * MedicineDetailActivity with that entry's id and name.
 */
package com.lanrelor.rubik.medicine.activity.byfirstaid;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.lanrelor.guihanggy.R;
import com.lanrelor.rubik.medicine.activity.detail.MedicineDetailActivity;
import com.lanrelor.rubik.medicine.model.ListItemMedicineModel;

import org.json.JSONArray;
import org.json.JSONException;

import butterknife.ButterKnife;
import zj.health.patient.HeaderView;
import zj.health.patient.adapter.StringFactroyAdapter;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.utils.ParseUtil;

/**
 * 实现常用急救药物查询
 */
public class MedicineFirstAidListActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    ListView listView;
    private StringFactroyAdapter adapter;
    /**
     * A JSON array of objects, each with a numeric "id" and a "name"; ParseUtil maps them to
     * ListItemMedicineModel in onCreate.
     */
    private static String listJson="[{\"id\":50,\"name\":\"肾上腺素\"}, {\"id\":89376,\"name\":\"重酒石酸去甲肾上腺素\"}, {\"id\":2528,\"name\":\"异丙肾上腺素\"}, {\"id\":1572,\"name\":\"多巴酚丁胺\"}, {\"id\":1531,\"name\":\"多巴胺\"}, {\"id\":54601,\"name\":\"间羟胺\"}, {\"id\":54483,\"name\":\"西地兰\"}, {\"id\":217,\"name\":\"胺碘酮\"}, {\"id\":3446,\"name\":\"利多卡因\"}, {\"id\":54233,\"name\":\"异搏定\"}, {\"id\":5368,\"name\":\"硝普钠\"}, {\"id\":1387,\"name\":\"硝酸甘油\"}, {\"id\":3699,\"name\":\"硫酸镁\"}, {\"id\":54747,\"name\":\"碳酸氢钠\"}, {\"id\":52050,\"name\":\"甲强龙\"}, {\"id\":52103,\"name\":\"艾司洛尔\"}, {\"id\":1995,\"name\":\"呋塞米\"}, {\"id\":526,\"name\":\"阿托品\"}, {\"id\":3575,\"name\":\"钙剂\"}, {\"id\":3548,\"name\":\"洛贝林\"}, {\"id\":4098,\"name\":\"尼可刹米\"}, {\"id\":3758,\"name\":\"甘露醇\"}, {\"id\":89224,\"name\":\"硝酸异山梨酯\"}, {\"id\":6862,\"name\":\"乌拉地尔\"}, {\"id\":53812,\"name\":\"地西泮\"}, {\"id\":4471,\"name\":\"氯化钾\"}, {\"id\":89228,\"name\":\"氨茶碱 \"}, {\"id\":50179,\"name\":\"丙戊酸钠\"}, {\"id\":88211,\"name\":\"氢化可的松\"}]";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_top_listview);
        ButterKnife.inject(this);
        // The list view is looked up explicitly after inject, then given the click listener and
        // adapter below.
        listView=(ListView)ButterKnife.findById(this,R.id.list_view);
        new HeaderView(this).setTitle(R.string.medicine_first_aid_title);
        adapter=new StringFactroyAdapter(this);

        // If the literal fails to parse, the exception is only printed and setItems is never
        // called.
        try {
            adapter.setItems(ParseUtil.parseList(null, new JSONArray(listJson), ListItemMedicineModel.class));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The listener is set before the adapter; both are needed before taps can reach
        // onItemClick.
        listView.setOnItemClickListener(this);
        listView.setAdapter(adapter);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The row is read from the list view itself and cast to ListItemMedicineModel, the type
        // the adapter was filled with.
        ListItemMedicineModel item=(ListItemMedicineModel)listView.getItemAtPosition(position);
        Intent intent=new Intent(this,MedicineDetailActivity.class);
        // The medicine id travels under the "class_id" key, the same key the class lists use for
        // the detail screen.
        intent.putExtra("class_id", item.id);
        intent.putExtra("class_name", item.name);
        startActivity(intent);
    }
}
