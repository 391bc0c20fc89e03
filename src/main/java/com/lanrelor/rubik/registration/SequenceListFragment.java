/*
 * Supplies a paged, refreshable list of queue numbers to PagedItemRefreshFragment. The factory
 * methods give it an empty starting list, a SequenceNumListTask as its page loader and a
 * ListItemSequenceNumAdapter over the items. Each call returns a new object.
 */
package com.lanrelor.rubik.registration;

import com.lanrelor.rubik.registration.adapter.ListItemSequenceNumAdapter;
import com.lanrelor.rubik.registration.task.SequenceNumListTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemRefreshFragment;

public class SequenceListFragment extends PagedItemRefreshFragment {

    @Override
    protected final List createItems() {
        return new ArrayList<>();
    }

    @Override
    protected final ListPagerRequestListener createPageListener() {
        // The task receives the hosting activity and this fragment as its listener.
        return new SequenceNumListTask(getActivity(), this);
    }

    @SuppressWarnings("rawtypes")
    @Override
    protected final FactoryAdapter createAdapter(List items) {
        return new ListItemSequenceNumAdapter(getActivity(), items);
    }
}
