/*
 * Serves two lists from one class. Type 0 loads the floors and faculties of one building through
 * ListFloorTask, with id sent as "build_id"; any other type searches faculties by name through
 * ListFloorSearchTask. The factories put their inputs in the arguments. onCreate reads them on
 * first creation and otherwise relies on Icepick's Bundles to restore the saved state.
 * ListItemFloorFacultyAdapter draws the mixed row types.
 */
package com.lanrelor.rubik.location;

import android.os.Bundle;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.rubik.location.adapter.ListItemFloorFacultyAdapter;
import com.lanrelor.rubik.location.task.ListFloorSearchTask;
import com.lanrelor.rubik.location.task.ListFloorTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.MultiTypeFactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemMultiTypeFragment;

/**
 * 楼层科室：type 0 为一栋楼的楼层和科室，type 1 为按科室名搜索
 */
public class ListFloorFacultyFragment extends PagedItemMultiTypeFragment {
    long id;
    int type;
    String keyword;

    /**
     * No "type" is stored, so onCreate reads 0 and the building mode applies; the int id widens to
     * long.
     */
    public static ListFloorFacultyFragment newInstance(int id) {
        ListFloorFacultyFragment fragment = new ListFloorFacultyFragment();
        Bundle args = new Bundle();
        args.putLong("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * No "id" is stored, so it reads back as 0. The keyword is stored under "key", the name
     * onCreate reads.
     */
    public static ListFloorFacultyFragment newSearchInstance(String keyword) {
        ListFloorFacultyFragment fragment = new ListFloorFacultyFragment();
        Bundle args = new Bundle();
        args.putInt("type", 1);
        args.putString("key", keyword);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null bundle means a fresh start, so the arguments are the source; after recreation the
        // saved state is used instead.
        if (savedInstanceState == null) {
            Bundle args = getArguments();
            id = args.getLong("id");
            type = args.getInt("type");
            keyword = args.getString("key");
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    protected final List createItems() {
        return new ArrayList();
    }

    @Override
    protected final ListPagerRequestListener createPageListener() {
        // For example, newSearchInstance("x") gives type 1 and goes to the search task, while
        // newInstance(5) gives type 0 and sends build_id 5.
        if (type == 0) {
            ListFloorTask task = new ListFloorTask(getActivity(), this);
            task.request.add("build_id", id);
            return task;
        }
        return new ListFloorSearchTask(getActivity(), this).setFacultyName(keyword);
    }

    @Override
    protected final MultiTypeFactoryAdapter createAdapter(List items) {
        return new ListItemFloorFacultyAdapter(getActivity(), items);
    }
}
