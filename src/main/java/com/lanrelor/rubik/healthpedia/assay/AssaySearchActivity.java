/*
 * Runs an assay keyword search and lets the user change the term in place. The first keyword comes
 * from the intent, or from Icepick state after recreation, and seeds both the fragment and the
 * search box. A new search updates the keyword in the fragment and in its AssaySearchListTask
 * request listener, then refreshes the same fragment instead of starting another activity.
 */
package com.lanrelor.rubik.healthpedia.assay;

import android.os.Bundle;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.guihanggy.R;
import com.lanrelor.rubik.healthpedia.assay.task.AssaySearchListTask;

import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class AssaySearchActivity extends BaseFragmentActivity implements CustomSearchView.OnSearchListener {
    String keyword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_search_list_fragment);
        if (savedInstanceState == null) {
            this.keyword = getIntent().getStringExtra("keyword");
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
        // A new fragment is built and swapped in on each onCreate, so searchFragment always points
        // at the one in the container.
        this.searchFragment = AssaySearchFragment.newInstance(this.keyword);
        getSupportFragmentManager().beginTransaction().replace(R.id.list_container, this.searchFragment).commit();
        new HeaderView(this).setTitle(R.string.assay_search_title);
        this.searchView = new CustomSearchView(this);
        this.searchView.setText(this.keyword).setSearchType(R.string.assay_search_tip).setHint(R.string.assay_search_tip).setSearchListener(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    private AssaySearchFragment searchFragment;
    private CustomSearchView searchView;

    @Override
    public final void onSearch(String text) {
        // Submitting the same term again does nothing, so no request is repeated.
        if (this.searchFragment != null && !this.keyword.equals(text)) {
            this.keyword = text;
            this.searchFragment.keyword = this.keyword;
            ((AssaySearchListTask) this.searchFragment.getRequestListener()).setKeyword(this.keyword);
            this.searchFragment.refresh();
        }
    }
}
