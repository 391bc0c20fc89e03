/*
 * Shows an alphabetical medicine list with sticky section headers, a side letter bar and a search
 * box. onCreate builds the views and starts a background load task. Results arrive through
 * onDataLoaded, which builds the adapter and hooks it to both the search filter and the list.
 * Touches on the letter bar are turned into a section and scrolled to.
 */
package com.lanrelor.rubik.medicine.activity.byletter;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.lanrelor.guihanggy.R;
import com.lanrelor.rubik.medicine.activity.detail.MedicineDetailActivity;
import com.lanrelor.rubik.medicine.adapter.MedicineLetterAdapter;
import uk.co.senab.bitmapcache.utils.AsyncTaskCompat;
import com.pelvofen.widget.LetterListView;

import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import butterknife.ButterKnife;
import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.model.Medicine;

/**
 * 字母列表
 */
public class MedicineLetterActivity extends BaseLoadViewActivity implements AdapterView.OnItemClickListener, LetterListView.OnTouchingLetterChangedListener {

    @Override
    public final void onDataLoaded(Object result) {
        // The result must be a List of Medicine; any other type fails at this unchecked cast when
        // showList reads it.
        List<Medicine> list = (List<Medicine>) result;
        showList(list);
    }

    /**
     * Built once per activity instance; an AsyncTask can only be executed once, so it is started
     * only from onCreate.
     */
    private AsyncTask loadTask = new MedicineLetterActivityLoadTask(this);

    StickyListHeadersListView stickyList;
    LetterListView letterList;
    private MedicineLetterAdapter adapter;
    private CustomSearchView searchView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_search_sticky_listview);
        ButterKnife.inject(this);
        stickyList = (StickyListHeadersListView) ButterKnife.findById(this, R.id.list_view);
        letterList = (LetterListView) ButterKnife.findById(this, R.id.letterlistview);
        new HeaderView(this).setTitle(R.string.medicine_title);
        this.searchView = new CustomSearchView(this).setSearchType(R.string.medicine_search_tip).setHint(R.string.medicine_search_tip);
        letterList.setOnTouchingLetterChangedListener(this);

        // The task takes no parameters, hence the empty Void array.
        AsyncTaskCompat.execute(loadTask, new Void[0]);
    }

    @Override
    protected final int getLoadingViewId() {
        // Returns the view ids of the progress bar and the list, so the base activity can tell the
        // loading view from the content.
        return R.id.pb_loading;
    }

    @Override
    protected final int getContentViewId() {
        return R.id.list_view;
    }

    public final void showList(List<Medicine> data) {
        // adapter stays null until data arrives, which is why onTouchingLetterChanged checks it
        // first.
        adapter = new MedicineLetterAdapter(this, data);
        // The search box filters through the same adapter the list shows.
        searchView.setFilter(adapter.getFilter());
        stickyList.setAdapter(adapter);
        stickyList.setOnItemClickListener(this);
    }

    @Override
    public final void onTouchingLetterChanged(int letterIndex) {

        if (adapter != null) {

            // the bar reports the letter (0 = A); the adapter's sections hold only the letters in the list
            int section = 0;
            // Counting the sections that sort before the touched letter gives the first section at
            // or after it. For example, with sections A, C, F and a touch on D (index 3), A and C
            // count, section is 2, and the list jumps to F.
            for (Object letter : adapter.getSections()) {
                // The cast assumes the adapter's sections are Character objects.
                if ((Character) letter < 'A' + letterIndex) {
                    section++;
                }
            }
            int position = adapter.getPositionForSection(section);
            stickyList.setSelection(position);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The row comes from the sticky list, which yields the Medicine objects handed to the
        // adapter.
        Medicine item = (Medicine) stickyList.getItemAtPosition(position);
        Intent intent = new Intent(this, MedicineDetailActivity.class);
        intent.putExtra("class_id", item.id);
        intent.putExtra("class_name", item.name);
        startActivity(intent);
    }
}
