/*
 * Shows the symptoms chosen so far and lets the user add, remove or submit them. The selection is
 * kept across screens in AppContext: onCreate loads it and adds the symptom from the intent, and
 * onPause writes the list back. Removals arrive as bus events while the activity is resumed.
 * Submit joins the symptom ids with commas and opens PossibleDiseaseListActivity.
 */
package com.lanrelor.rubik.symptom;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.squareup.otto.Subscribe;
import com.lanrelor.guihanggy.R;
import com.lanrelor.resource.AppContext;
import com.lanrelor.rubik.symptom.adapter.ListItemSymptomAdapter;
import com.pelvofen.utils.ViewUtils;

import java.util.ArrayList;
import java.util.Iterator;

import butterknife.ButterKnife;
import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.model.ListItemPossibleSymptomModel;

/**
 * 症状鉴别选中可能性症状 Activity
 */

public class PossibleListAcvity extends BaseActivity {


    ListView listView;
    Button submitButton;
    TextView emptyView;
    AppContext appContext;
    /**
     * The selection given to the adapter and written back to AppContext on every pause.
     */
    ArrayList selectedItems;
    private HeaderView headerView;
    private ListItemSymptomAdapter symptomAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_top_listview);
        ViewUtils.setGone(findViewById(R.id.list_bottom_view), false);
        ViewUtils.setGone(findViewById(R.id.list_empty_view), false);
        listView = ButterKnife.findById(this, R.id.list_view);
        submitButton = ButterKnife.findById(this, R.id.submit);
        emptyView = ButterKnife.findById(this, R.id.emptyview);
        submitButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(), PossibleDiseaseListActivity.class);
                // With no items the extra is left out, and the next screen reads a null id string;
                // updateSubmitState disables the button in that case.
                if (symptomAdapter.getCount() > 0) {
                    StringBuilder symptomIds = new StringBuilder();
                    boolean isFirst = true;
                    // Commas go only between ids: ids 3, 7 and 9 give 3,7,9.
                    for (Iterator it = symptomAdapter.getList().iterator(); it.hasNext(); ) {
                        if (!isFirst)
                            symptomIds.append(',');
                        symptomIds.append(((ListItemPossibleSymptomModel) it.next()).id);
                        isFirst = false;
                    }
                    intent.putExtra("symptom_id_list", symptomIds.toString());
                }
                startActivity(intent);
            }
        });
        findViewById(R.id.header_right_small).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(), SymptomCheckActivity.class);
                intent.setAction("add");
                startActivity(intent);
            }
        });
        headerView = new HeaderView(this).setRightSmallIcon(R.drawable.ico_add);
        headerView.setTitle(R.string.symptom_possible_title);

        appContext = AppContext.getInstance();
        // A pending clear flag empties the stored selection once and is then reset, so later
        // launches keep the stored list.
        if (SharedPresUtils.shouldClearTasks(this)) {
            appContext.clearTasks();
            SharedPresUtils.setShouldClearTasks(this, false);
        }
        if (savedInstanceState == null) {
            // On first creation selectedItems is still null here, so a new list is made before the
            // stored selection is copied in.
            if (selectedItems == null) {
                selectedItems = new ArrayList();
            }
            selectedItems.addAll(appContext.getTasks());
            // The loop below reads item.id, so if there are stored entries, a missing item extra
            // throws there.
            ListItemPossibleSymptomModel item = getIntent().getParcelableExtra("item");
            // check exist
            for (Iterator sit = selectedItems.iterator(); sit.hasNext(); ) {
                // Removes every stored entry whose id equals the new item's by ==. Removal goes
                // through the iterator so the loop can keep iterating.
                ListItemPossibleSymptomModel model = (ListItemPossibleSymptomModel) sit.next();
                if (model.id == item.id)
                    sit.remove();
            }
            // Appending after the removal means a symptom added again moves to the end instead of
            // being listed twice.
            selectedItems.add(item);

        } else {
            // On recreation the list comes from the saved bundle, not from AppContext or the
            // intent.
            Bundles.restoreInstanceState(this, savedInstanceState);

        }
        submitButton.setText(R.string.symptom_possible_watch);
        emptyView.setText(R.string.symptom_possible_empty_tip);
        // The adapter is built only after selectedItems is settled on either path.
        symptomAdapter = new ListItemSymptomAdapter(this, selectedItems);
        listView.setEmptyView(emptyView);
        listView.setAdapter(symptomAdapter);

        updateSubmitState();
    }

    /**
     * Keeps submit enabled only while the adapter has rows. It is called at startup and after each
     * delete.
     */
    private void updateSubmitState() {
        if (symptomAdapter.isEmpty()) {
            submitButton.setEnabled(false);
        } else {
            submitButton.setEnabled(true);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered only between onResume and onPause, so delete events posted while paused are
        // not received here.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
        // The store is cleared before adding, so it ends up holding this screen's selection,
        // deletions included, rather than merging with the old contents.
        appContext.clearTasks();
        appContext.addTasks(selectedItems);
    }

    /**
     * Otto calls this for each posted ListItemPossibleSymptomModel. The item is removed from the
     * selection by equals, then the list view and the submit state are refreshed.
     */
    @Subscribe
    public void delete(ListItemPossibleSymptomModel item) {
        selectedItems.remove(item);
        symptomAdapter.notifyDataSetChanged();
        updateSubmitState();
    }
}
