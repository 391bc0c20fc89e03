/*
 * Shows the top level of the assay category list and hands off to the next screen in two ways. A
 * typed keyword starts AssaySearchActivity, and a list click arrives as an AssayEvent on the
 * shared bus and starts AssaySecondListActivity with the clicked id and name. The bus subscription
 * is held only between onResume and onPause.
 */
package com.lanrelor.rubik.healthpedia.assay;

import android.content.Intent;
import android.os.Bundle;

import com.squareup.otto.Subscribe;
import com.lanrelor.guihanggy.R;
import com.lanrelor.rubik.healthpedia.event.AssayEvent;

import zj.health.patient.BusProvider;
import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class AssayCategoryActivity extends BaseFragmentActivity implements CustomSearchView.OnSearchListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_search_list_fragment);
        new HeaderView(this).setTitle(R.string.assay_categroy_title);
        this.searchView = new CustomSearchView(this);
        this.searchView.setSearchType(R.string.assay_search_tip).setSearchListener(this).setHint(R.string.assay_search_tip);
        // The deeper screens call the same factory with 2 and 3 and a real class id, while this
        // one passes 1 and 0.
        getSupportFragmentManager().beginTransaction().replace(R.id.list_container, AssayListFragment.newInstance(1, 0)).commit();
    }

    @Override
    public final void onSearch(String keyword) {
        Intent intent = new Intent(this, AssaySearchActivity.class);
        // AssaySearchActivity reads this "keyword" extra only when it is first created.
        intent.putExtra("keyword", keyword);
        startActivity(intent);
    }

    private CustomSearchView searchView;

    @Override
    protected void onResume() {
        super.onResume();
        // AssaySecondListActivity and AssayThridListActivity also subscribe to AssayEvent, so
        // keeping registration to the resumed window means only the foreground screen reacts to a
        // click.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void onItemOnClick(AssayEvent event) {
        Intent intent = new Intent(this, AssaySecondListActivity.class);
        // These two extra keys are the ones each receiving assay activity reads in onCreate.
        intent.putExtra("class_id", event.id);
        intent.putExtra("class_name", event.name);
        startActivity(intent);
    }
}
