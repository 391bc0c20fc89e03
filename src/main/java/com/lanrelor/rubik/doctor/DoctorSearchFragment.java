/*
 * Lists the doctors matching a search keyword as pages on top of PagedItemFragment. newInstance
 * puts the keyword into the fragment arguments, onCreate reads it back, and DoctorSearchListTask
 * loads the pages while ListItemDoctorAdapter draws the rows. Tapping a row starts
 * DoctorDetailActivity for that doctor.
 */
package com.lanrelor.rubik.doctor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.lanrelor.rubik.doctor.adapter.ListItemDoctorAdapter;
import com.lanrelor.rubik.doctor.model.ListItemDoctor;
import com.lanrelor.rubik.doctor.task.DoctorSearchListTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * 医生搜索结果: the hospital's doctors found by the keyword, page by page; a tap opens the doctor.
 */
public class DoctorSearchFragment extends PagedItemFragment {

    String keyword;

    /**
     * The keyword goes into the arguments rather than a field, so the framework hands it back when
     * it recreates the fragment.
     */
    public static DoctorSearchFragment newInstance(String keyword) {
        DoctorSearchFragment instance = new DoctorSearchFragment();
        Bundle bundle = new Bundle();
        bundle.putString("keyword", keyword);
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes the fragment was built through newInstance; without arguments getArguments()
        // returns null and this line throws.
        keyword = getArguments().getString("keyword");
    }

    @Override
    protected final List createItems() {
        return new ArrayList();
    }

    @Override
    protected final ListPagerRequestListener createPageListener() {
        // Reads keyword, so it must run after onCreate has filled it in.
        return new DoctorSearchListTask(getActivity(), this).setKeyword(keyword);
    }

    @Override
    protected final FactoryAdapter createAdapter(List items) {
        return new ListItemDoctorAdapter(getActivity(), items);
    }

    @Override
    public final void onListItemClick(ListView listView, View view, int position, long id) {
        super.onListItemClick(listView, view, position, id);
        if (!isItemClickable()) {
            return;
        }
        Intent intent = new Intent(getActivity(), DoctorDetailActivity.class);
        // This id is the adapter's row id for the tapped position, while the name below is read
        // from the row object itself.
        intent.putExtra("class_id", id);
        // The cast requires every row to be a ListItemDoctor.
        intent.putExtra("class_name", ((ListItemDoctor) listView.getItemAtPosition(position)).name);
        startActivity(intent);
    }
}
