/*
 * Shows the medicine guide's main menu: a list of categories loaded from a string array resource,
 * plus a search box. Tapping a row opens the screen mapped to its position. Submitting a search
 * opens MedicineSearchActivity with the typed keyword. The activity serves as both the list's
 * click listener and the search view's listener.
 */
package com.lanrelor.rubik.medicine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.lanrelor.rubik.medicine.activity.article.ArticleListActivity;
import com.lanrelor.rubik.medicine.activity.byclass.MedicineClassListActivity;
import com.lanrelor.rubik.medicine.activity.bycommon.MedicineTopListActivity;
import com.lanrelor.rubik.medicine.activity.byfirstaid.MedicineFirstAidListActivity;
import com.lanrelor.rubik.medicine.activity.search.MedicineSearchActivity;
import com.lanrelor.guihanggy.R;

import butterknife.ButterKnife;
import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.adapter.StringFactroyAdapter;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.utils.ArrayResLoadUitls;

//药品指南主界面
public class MedicineMainListActivity extends BaseActivity implements AdapterView.OnItemClickListener, CustomSearchView.OnSearchListener {

    /**
     * Holds the names from R.array.drug_category; their order must match the positions handled in
     * onItemClick.
     */
    private StringFactroyAdapter adapter;
    ListView listView;

    private CustomSearchView searchView;

    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_top_search_listview);
        // Injection runs after setContentView so the layout's views exist; the list view is then
        // looked up by id directly.
        ButterKnife.inject(this);
        listView = (ListView) ButterKnife.findById(this, R.id.list_view);
        new HeaderView(this).setTitle(R.string.medicine_title);//设置title
		/*搜索框*/
        searchView = new CustomSearchView(this);//设置搜索
        // The hint and the search type use the same tip string, and submitted text comes back to
        // this activity through onSearch.
        searchView.setSearchVisible(false)
                .setSearchType(R.string.medicine_search_tip)
                .setSearchListener(this)
                .setHint(R.string.medicine_search_tip);

        adapter = new StringFactroyAdapter(this);
        adapter.setItems(ArrayResLoadUitls.loadStringList(this, R.array.drug_category));
        listView.setOnItemClickListener(this);
        listView.setAdapter(adapter);

    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Intent intent = null;
        // The position indexes the string array, so reordering R.array.drug_category changes which
        // screen each row opens; any position above 3 leaves intent null and nothing starts.
        switch (position) {
            case 0://常用药品
                intent = new Intent(this, MedicineTopListActivity.class);
                break;
            case 1://药品分类
                intent = new Intent(this, MedicineClassListActivity.class);
                break;
            case 2:// 用药常识
                intent = new Intent(this, ArticleListActivity.class);
                // Only the article list gets extras: a fixed class id of 3 and the localized
                // category name.
                intent.putExtra("class_id", 3);
                intent.putExtra("class_name", this.getString(R.string.medicine_use_need_know));
                break;
            case 3://  紧急用药
                intent = new Intent(this, MedicineFirstAidListActivity.class);
                break;
        }
        if (intent != null)
            this.startActivity(intent);
    }

    @Override
    public final void onSearch(String search) {//搜索内容跳转
        Intent intent = new Intent(this, MedicineSearchActivity.class);
        // The search screen reads the query under the "keyword" extra.
        intent.putExtra("keyword", search);
        startActivity(intent);
    }

}
