/*
 * Lists vaccines for a date as pages. newInstance sets scope, year, month and day on fields, and
 * Icepick's Bundles save and restore the fragment's state. createPageListener sends all four
 * fields as request parameters to VaccineListTask. Each ListItemVaccineModel shows as its name in
 * a single-line row, an empty result shows the vaccine no-data text, and a tap posts a
 * VaccineEvent with the row's id and name on the BusProvider bus.
 */
package com.lanrelor.rubik.healthpedia.vaccine;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.guihanggy.R;
import com.lanrelor.rubik.healthpedia.event.VaccineEvent;
import com.lanrelor.rubik.healthpedia.model.ListItemVaccineModel;
import com.lanrelor.rubik.healthpedia.vaccine.task.VaccineListTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * 某一日期 (scope 0 当日, 1 整月) 的疫苗列表
 */
public class VaccineFragment extends PagedItemFragment {
    /**
     * Sent to the server unchanged as "scope".
     */
    long scope;
    long year;
    long month;
    long day;

    public static VaccineFragment newInstance(long scope, long year, long month, long day) {
        VaccineFragment fragment = new VaccineFragment();
        fragment.scope = scope;
        fragment.year = year;
        fragment.month = month;
        fragment.day = day;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before createPageListener reads the four date fields.
        Bundles.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Set in onActivityCreated, after the list view exists.
        setEmptyText(R.string.vaccine_search_nodata);
    }

    @Override
    protected List createItems() {
        return new ArrayList();
    }

    @Override
    protected ListPagerRequestListener createPageListener() {
        VaccineListTask task = new VaccineListTask(getActivity(), this);
        // All four values go on the request whatever the scope; add returns the request, which
        // lets the calls chain.
        task.pageRequest.add("scope", scope).add("year", year).add("month", month).add("day", day);
        return task;
    }

    @Override
    protected BaseAdapter createAdapter(List items) {
        return new ArrayAdapter(getActivity(), R.layout.list_item_singel_key, R.id.list_item_single_key_text, items);
    }

    @Override
    public int getLoadMoreTextId() {
        return R.string.vaccine_load_more;
    }

    @Override
    public void onListItemClick(ListView listView, View view, int position, long id) {
        super.onListItemClick(listView, view, position, id);
        if (isItemClickable()) {
            // Rows must be ListItemVaccineModel objects for this cast.
            ListItemVaccineModel item = (ListItemVaccineModel) listView.getItemAtPosition(position);
            BusProvider.getInstance().post(new VaccineEvent(item.id, item.name));
        }
    }
}
