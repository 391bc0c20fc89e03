/*
 * Top-level first-aid screen: a header, a search box and a FristAidFragment created with the
 * arguments 1 and 0L. Item taps arrive as FristAidEvent over the event bus while the activity is
 * resumed, and they open FristAidSecondListActivity with the tapped class id and name. Submitting
 * a search opens FirstAidSearchActivity with the typed keyword. No state is saved here, so each
 * onCreate, including after recreation, builds a fresh fragment.
 */
package com.lanrelor.rubik.healthpedia.fristaid;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.squareup.otto.Subscribe;
import com.lanrelor.guihanggy.R;
import com.lanrelor.rubik.healthpedia.event.FristAidEvent;

import zj.health.patient.BusProvider;
import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class FristAidFristListActivity extends BaseFragmentActivity implements CustomSearchView.OnSearchListener {

    private HeaderView header;
    private CustomSearchView searchView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_search_list_fragment);
        header = new HeaderView(this);
        header.setTitle(R.string.disease_frist_aid_title);
        searchView = new CustomSearchView(this);
        searchView.setHint(R.string.first_aid_search_tip).setSearchListener(this);

        // FristAidSecondListActivity builds the same fragment with 2 and the chosen class id; this
        // screen passes 1 with 0L.
        FristAidFragment fragment = FristAidFragment.newInstance(1, 0L);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.list_container, fragment);
        transaction.commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registration matches the unregister in onPause, so taps reach this screen only while it
        // is in the foreground.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void onItemOnClick(FristAidEvent event) {
        Intent intent = new Intent(this, FristAidSecondListActivity.class);
        intent.putExtra("class_id", event.classId);
        intent.putExtra("class_name", event.className);
        startActivity(intent);
    }

    @Override
    public final void onSearch(String keyword) {
        Intent intent = new Intent(this, FirstAidSearchActivity.class);
        intent.putExtra("keyword", keyword);
        startActivity(intent);
    }

}
