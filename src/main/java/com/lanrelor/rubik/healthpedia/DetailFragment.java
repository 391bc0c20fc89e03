/*
 * Shows the details of one vaccine or assay item as a paged list. newInstance sets id and type
 * directly on fields, and createPageListener picks VaccineDetailTask for type 4 and
 * AssayDetailTask otherwise, passing id as "id"; DetailAdapter renders the rows. Because those
 * fields are not in the arguments, Icepick's Bundles save and restore the fragment's state across
 * recreation.
 */
package com.lanrelor.rubik.healthpedia;

import android.os.Bundle;
import android.widget.BaseAdapter;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.rubik.healthpedia.adapter.DetailAdapter;
import com.lanrelor.rubik.healthpedia.assay.task.AssayDetailTask;
import com.lanrelor.rubik.healthpedia.vaccine.task.VaccineDetailTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * 详情: type 3 检验项目, 4 疫苗
 */
public class DetailFragment<T> extends PagedItemFragment {
    long id;
    int type;

    public static DetailFragment newInstance(long id, int type) {
        DetailFragment fragment = new DetailFragment();
        fragment.id = id;
        fragment.type = type;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before createPageListener reads id and type; on first creation the bundle is
        // null and the values from newInstance stay.
        Bundles.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    protected List createItems() {
        return new ArrayList();
    }

    @Override
    protected ListPagerRequestListener createPageListener() {
        if (type == 4) {
            VaccineDetailTask task = new VaccineDetailTask(getActivity(), this);
            task.request.add("id", id);
            return task;
        }
        // Any type other than 4, including 3, takes the assay path.
        AssayDetailTask task = new AssayDetailTask(getActivity(), this);
        task.request.add("id", id);
        return task;
    }

    @Override
    protected BaseAdapter createAdapter(List items) {
        return new DetailAdapter(getActivity(), items);
    }
}
