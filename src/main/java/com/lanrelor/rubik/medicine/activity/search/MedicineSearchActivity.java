/*
 * Hosts a medicine search. The keyword from the intent, or from saved state, seeds both a
 * MedicineSearchFragment and the search box. Each new query from the box is pushed into the
 * fragment and its list task before the fragment reloads.
 */
package com.lanrelor.rubik.medicine.activity.search;

import android.os.Bundle;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.rubik.medicine.R$id;
import com.lanrelor.rubik.medicine.R$layout;
import com.lanrelor.rubik.medicine.R$string;
import com.lanrelor.rubik.medicine.task.MedicineSearchListTask;

import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class MedicineSearchActivity extends BaseFragmentActivity implements CustomSearchView.OnSearchListener {
    String keyword;
    private MedicineSearchFragment searchFragment;
    private CustomSearchView searchView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R$layout.layout_search_list_fragment);

        if (savedInstanceState == null) {
            keyword = getIntent().getStringExtra("keyword");
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }

        searchFragment = MedicineSearchFragment.newInstance(keyword);
        getSupportFragmentManager().beginTransaction().replace(R$id.list_container, searchFragment).commit();

        new HeaderView(this).setTitle(R$string.medicine_search_title);

        searchView = new CustomSearchView(this);
        // The search box starts filled with the current keyword and reports queries back to
        // onSearch.
        searchView.setSearchVisible(false)
                .setText(keyword)
                .setHint(R$string.medicine_search_tip)
                .setSearchListener(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    public final void onSearch(String input) {
        // Repeating the current keyword is ignored, so searching "aspirin" twice refreshes only
        // once. A new keyword is copied to the activity, the fragment and its request task before
        // refresh, so all three agree.
        if (searchFragment != null && !keyword.equals(input)) {
            keyword = input;
            searchFragment.keyword = input;
            ((MedicineSearchListTask) searchFragment.getRequestListener()).setKeyword(input);
            searchFragment.refresh();
        }
    }
}
