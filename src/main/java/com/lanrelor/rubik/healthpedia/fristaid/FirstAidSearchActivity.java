/*
 * Shows first-aid search results for a keyword and lets the user search again or open an item's
 * detail. On first creation the keyword comes from the launching intent, and after recreation from
 * saved state. It then fills both the search box and a FirstAidSearchFragment. A new search
 * updates the keyword on the activity, the fragment and the fragment's FirstAidSearchTask before
 * refreshing. While the activity is resumed, it listens on the event bus for FristAidEvent clicks
 * and opens FristAidDetailActivity with the clicked class id and name.
 */
package com.lanrelor.rubik.healthpedia.fristaid;

import android.content.Intent;
import android.os.Bundle;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.squareup.otto.Subscribe;
import com.lanrelor.guihanggy.R;
import com.lanrelor.rubik.healthpedia.event.FristAidEvent;
import com.lanrelor.rubik.healthpedia.fristaid.task.FirstAidSearchTask;

import zj.health.patient.BusProvider;
import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class FirstAidSearchActivity extends BaseFragmentActivity implements CustomSearchView.OnSearchListener {

    /**
     * Package-private, not private, so the Icepick Bundles helper can read and write it when state
     * is saved and restored.
     */
    String keyword;
    private FirstAidSearchFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_search_list_fragment);
        if (savedInstanceState == null) {
            keyword = getIntent().getStringExtra("keyword");
        } else {
            // Restores saved fields through Icepick, matching the save in onSaveInstanceState.
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
        new HeaderView(this).setTitle(R.string.first_aid_search_title);
        new CustomSearchView(this)
                .setText(keyword)
                .setHint(R.string.first_aid_search_tip)
                .setSearchListener(this);
        // A new fragment is created and swapped in on every onCreate, including after recreation,
        // and it is built from the restored keyword.
        fragment = FirstAidSearchFragment.newInstance(keyword);
        getSupportFragmentManager().beginTransaction().replace(R.id.list_container, fragment).commit();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the unregister in onPause, so FristAidEvent clicks reach this activity only
        // while it is resumed.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Override
    public final void onSearch(String text) {
        // Ignores a search for the current text. This line expects keyword to be non-null, which
        // holds when the launching intent carried a keyword extra.
        if (fragment != null && !this.keyword.equals(text)) {
            this.keyword = text;
            // The new term is copied to the fragment and set on its request task before refresh,
            // so the reload uses it.
            fragment.keyword = text;
            ((FirstAidSearchTask) fragment.getRequestListener()).setKeyword(text);
            fragment.refresh();
        }
    }

    @Subscribe
    public void onItemOnClick(FristAidEvent event) {
        Intent intent = new Intent(this, FristAidDetailActivity.class);
        intent.putExtra("class_id", event.classId);
        intent.putExtra("class_name", event.className);
        startActivity(intent);
    }
}
