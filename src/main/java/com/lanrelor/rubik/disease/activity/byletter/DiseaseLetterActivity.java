/*
 * Shows every disease in letter order with sticky section headers, a side bar of letters for
 * jumping, and a search box that filters the list. onCreate wires the views and starts loadTask,
 * which reads diseases from the database helper off the main thread; onPostExecute hands them
 * through onDataLoaded to showDiseases, which builds the adapter and connects its filter to the
 * search view. Until that happens adapter is null, which is why letter touches check for it.
 */
package com.lanrelor.rubik.disease.activity.byletter;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.lanrelor.guihanggy.R;
import com.lanrelor.rubik.disease.activity.detail.DiseaseDetailActivity;
import com.lanrelor.rubik.disease.adapter.DiseaseLetterAdapter;
import uk.co.senab.bitmapcache.utils.AsyncTaskCompat;
import com.pelvofen.widget.LetterListView;

import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import butterknife.ButterKnife;
import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.model.Disease;

public class DiseaseLetterActivity extends BaseLoadViewActivity implements AdapterView.OnItemClickListener, LetterListView.OnTouchingLetterChangedListener {

    StickyListHeadersListView stickyListView;

    LetterListView letterListView;

    private DiseaseLetterAdapter adapter;
    private CustomSearchView searchView;

    @Override
    protected final int getLoadingViewId() {
        return R.id.pb_loading;
    }

    @Override
    protected final int getContentViewId() {
        return R.id.list_view;
    }

    @Override
    public final void onDataLoaded(Object data) {
       // Unchecked cast: loadTask always returns a List<Disease>.
       showDiseases((List<Disease>) data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_search_sticky_listview);
        ButterKnife.inject(this);
        stickyListView = ButterKnife.findById(this, R.id.list_view);
        letterListView = ButterKnife.findById(this, R.id.letterlistview);
        new HeaderView(this).setTitle(R.string.disease_letter_title);
        searchView = new CustomSearchView(this).setHint(R.string.disease_search_tip).setSearchVisible(true);
        stickyListView.setOnItemClickListener(this);
        letterListView.setOnTouchingLetterChangedListener(this);

        AsyncTaskCompat.execute(loadTask, new Void[0]);
    }

    public final void showDiseases(List<Disease> list) {
        adapter = new DiseaseLetterAdapter(this, list);
        // The filter comes from the new adapter, so it must be set again each time the adapter is
        // replaced.
        searchView.setFilter(adapter.getFilter());
        stickyListView.setAdapter(adapter);
    }

    @Override
    public final void onTouchingLetterChanged(int index) {
        if(adapter!=null){
            // the bar holds all of A-Z, the adapter only the letters that occur: the first of those from the touched one on
            Object[] letters = adapter.getSections();
            int section = 0;
            // Worked example: sections A, C, G and touched index 1 (B): A is below B so section
            // moves to 1, C is not, so the list jumps to C. For index 25 (Z) the length-1 bound
            // stops at G; with null or no sections the result stays 0.
            while (letters != null && section < letters.length - 1 && (Character) letters[section] < 'A' + index) {
                section++;
            }
            int position = adapter.getPositionForSection(section);
            stickyListView.setSelection(position);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent it = new Intent(this, DiseaseDetailActivity.class);
        it.putExtra("class_id", ((Disease) adapter.getItem(position)).id);
        it.putExtra("class_name", ((Disease) adapter.getItem(position)).name);
        startActivity(it);
    }

    /**
     * Created as a field initializer, so it exists before onCreate runs; an AsyncTask can run only
     * once, which matches one start per activity instance.
     */
    private AsyncTask loadTask = new AsyncTask(){

        @Override
        protected Object doInBackground(Object ... args) {
            List<Disease> list = DatabaseDiseaseHelper.getInstance(DiseaseLetterActivity.this).getDiseases(DiseaseDiseaseModel.type.LETTER, 0);
            return list;
        }

        @Override
        protected void onPostExecute(Object result) {
            onDataLoaded(result);
        }
    };
}
