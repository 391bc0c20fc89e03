/*
 * Shows doctor search results for a keyword in a fragment and lets the user search again in place.
 * The keyword comes from the intent's "keyword" extra or the saved bundle, and it seeds both the
 * fragment and the search box. onSearch pushes a changed keyword into the fragment and its
 * request, then refreshes it.
 */
package com.lanrelor.rubik.doctor;

import android.os.Bundle;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.rubik.doctor.task.DoctorSearchListTask;

import zj.health.patient.CustomSearchView;
import zj.health.patient.CustomSearchView.OnSearchListener;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class DoctorSearchActivity extends BaseFragmentActivity implements CustomSearchView.OnSearchListener {

    String keyword;

    private DoctorSearchFragment searchFragment;

    private CustomSearchView searchView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R$layout.layout_search_list_fragment);
        if (savedInstanceState == null) {
            keyword = getIntent().getStringExtra("keyword");
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
        // This runs on every create, including after recreation, with the current keyword.
        searchFragment = DoctorSearchFragment.newInstance(keyword);
        getSupportFragmentManager().beginTransaction().replace(R$id.list_container, searchFragment).commit();

        new HeaderView(this)
                .setTitle(R$string.doctor_search_title);

        searchView = new CustomSearchView(this);
        searchView.setSearchVisible(false)
                .setText(keyword)
                .setSearchType(R$string.tip_no_searh_result)
                .setHint(R$string.doctor_search_tip)
                .setSearchListener(this);

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    // Reloads the result list only when the keyword actually changed.
    @Override
    public final void onSearch(String keyword) {
        // this.keyword must be non-null here, or equals throws. Submitting the same keyword again
        // causes no reload.
        if (searchFragment != null && !this.keyword.equals(keyword)) {
            this.keyword = keyword;
            // The fragment's request listener must be a DoctorSearchListTask. Its keyword is set
            // before refresh so that the reloaded request uses the new keyword.
            searchFragment.keyword = keyword;
            ((DoctorSearchListTask) searchFragment.getRequestListener()).setKeyword(keyword);
            searchFragment.refresh();
        }
    }
}
