/*
 * Lists the symptoms of one body class by name and opens a detail screen for the tapped one.
 * onCreate titles the screen from the class_name extra and starts a Z010001 request for the
 * class_id extra. The loaded list arrives in onLoadFinish, which keeps the models but shows only
 * their names. onItemClick then maps the tapped row back to its model by position.
 */
package com.lanrelor.rubik.symptom;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrelor.guihanggy.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import butterknife.ButterKnife;
import zj.health.patient.HeaderView;
import zj.health.patient.OnLoadingDialogListener;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.adapter.StringFactroyAdapter;
import zj.health.patient.model.ListItemPossibleSymptomModel;
import zj.health.patient.ui.RequestPagerBuilder;
import zj.health.patient.ui.RequestPagerBuilder$ListParse;

/**
 * 部位的症状: the symptoms of the body part chosen in the self-check; a tap puts one in the basket.
 */
public class PossibleSymptomListActivity extends BaseActivity implements OnLoadingDialogListener,
        AdapterView.OnItemClickListener {

    ListView listView;
    TextView emptyView;
    private List symptoms;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_listview);
        new HeaderView(this).setTitle(getIntent().getStringExtra("class_name"));
        listView = ButterKnife.findById(this, R.id.list_view);
        emptyView = ButterKnife.findById(this, R.id.emptyview);
        listView.setOnItemClickListener(this);
        // A missing class_id extra is sent as 0.
        RequestPagerBuilder builder = new RequestPagerBuilder(this, this).setUrl("Z010001")
                .addParam("class_id", getIntent().getLongExtra("class_id", 0));
        builder.parser = new RequestPagerBuilder$ListParse("list", ListItemPossibleSymptomModel.class);
        builder.refresh();
    }

    @Override
    public void onLoadFinish(List list) {
        // The models are kept so onItemClick can hand on the whole model. Names are added in the
        // list's order, so a row's position equals the model's index here.
        symptoms = list;
        ArrayList names = new ArrayList();
        for (Iterator it = list.iterator(); it.hasNext(); ) {
            names.add(((ListItemPossibleSymptomModel) it.next()).name);
        }
        StringFactroyAdapter adapter = new StringFactroyAdapter(this);
        adapter.setItems(names);
        // The empty text is attached only once data has arrived, so no empty message shows while
        // the first request is still running.
        emptyView.setText(R.string.list_empty);
        listView.setEmptyView(emptyView);
        listView.setAdapter(adapter);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this, PossibleListAcvity.class);
        // Rows exist only after the adapter is set in onLoadFinish, so symptoms is filled by the
        // time a tap can happen.
        intent.putExtra("item", (ListItemPossibleSymptomModel) symptoms.get(position));
        startActivity(intent);
    }
}
