/*
 * Shows floors either as a list for one location or as a keyword search, chosen by the "type"
 * extra. Type 0 installs a location list fragment at once and titles the header with the keyword.
 * Any other type shows a search box, and the list fragment is created only on the first search.
 * Keyword, type and location id survive recreation through the Bundle helpers.
 */
package com.lanrelor.rubik.location;

import android.os.Bundle;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.guihanggy.R;
import com.lanrelor.rubik.location.task.ListFloorSearchTask;

import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class FloorListActivity extends BaseFragmentActivity implements CustomSearchView.OnSearchListener {
    private ListFloorFacultyFragment facultyFragment;
    private CustomSearchView searchView;
    int type;
    String keyword;
    int locationId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On first launch the values come from the intent, where missing extras give type 0, id 0
        // and a null keyword; after recreation they come from the saved state instead.
        if (savedInstanceState == null) {
            type = getIntent().getIntExtra("type", 0);
            locationId = getIntent().getIntExtra("id", 0);
            keyword = getIntent().getStringExtra("keywrod");
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
        // Only type 0 adds a fragment here; in search mode list_container stays empty until
        // onSearch runs.
        if (type == 0) {
            setContentView(R.layout.layout_list_fragment);
            facultyFragment = ListFloorFacultyFragment.newInstance(locationId);
            getSupportFragmentManager()
                    .beginTransaction().replace(R.id.list_container, facultyFragment).commit();
        } else {
            setContentView(R.layout.layout_search_list_fragment);
            searchView = new CustomSearchView(this);
            searchView.setSearchVisible(false).setText(keyword).setHint(R.string.hospital_search_tip).setSearchListener(this);
        }
        if (type == 0) {
            new HeaderView(this).setTitle(keyword);
        } else {
            new HeaderView(this).setTitle(R.string.hospital_search_title);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    public final void onSearch(String keyword) {
        // The first search creates a search-mode fragment. Later searches with a changed keyword
        // update that fragment and refresh it in place instead of replacing it, and repeating the
        // same keyword does nothing.
        if (facultyFragment == null) {
            this.keyword = keyword;
            facultyFragment = ListFloorFacultyFragment.newSearchInstance(keyword);
            getSupportFragmentManager()
                    .beginTransaction().replace(R.id.list_container, facultyFragment).commit();
        } else if (facultyFragment != null && !(this.keyword.equals(keyword))) {
            this.keyword = keyword;
            // The cast below requires the fragment's request listener to be a ListFloorSearchTask,
            // or it throws ClassCastException.
            facultyFragment.keyword = keyword;
            ((ListFloorSearchTask) facultyFragment.getRequestListener()).setFacultyName(keyword);
            facultyFragment.refresh();
        }
    }

}
