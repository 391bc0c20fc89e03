/*
 * Search screen whose keyword comes from the launching intent's keyword extra, or from saved state
 * after recreation. It passes the keyword to a DiseaseSearchFragment and shows it in the search
 * box; a new search from the box updates the fragment and its task, then asks the fragment to
 * refresh.
 */
package com.lanrelor.rubik.disease.activity.search;

import android.os.Bundle;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.guihanggy.R;
import com.lanrelor.rubik.disease.task.DiseaseSearchListTask;

import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class DiseaseSearchActivity extends BaseFragmentActivity implements CustomSearchView.OnSearchListener {

    private CustomSearchView searchView;
    private DiseaseSearchFragment searchFragment;

    String keyword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_search_list_fragment);

        if (savedInstanceState == null) {
            keyword = getIntent().getStringExtra("keyword");
        } else {
            // On recreation the intent is not read again; the keyword comes back through the state
            // saved in onSaveInstanceState.
            Bundles.restoreInstanceState(this, savedInstanceState);
        }

        searchFragment = DiseaseSearchFragment.newInstance(keyword);
        getSupportFragmentManager().beginTransaction().replace(R.id.list_container, searchFragment).commit();
        new HeaderView(this).setTitle(R.string.disease_search_title);

        searchView = new CustomSearchView(this);
        searchView.setSearchVisible(false).setText(keyword).setHint(R.string.disease_search_tip).setSearchListener(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    public final void onSearch(String s) {
        if (searchFragment != null) {
            // Repeating the current keyword does nothing; otherwise the task gets the new keyword
            // before refresh so the reload uses it.
            if (!keyword.equals(s) ) {
                keyword = s;
                searchFragment.keyword = keyword;
                ((DiseaseSearchListTask) searchFragment.getTask()).setKeyword(keyword);
                searchFragment.refresh();
            }
        }
    }
}
