package zj.health.patient.ui;

import java.util.List;

import zj.health.patient.adapter.MultiTypeFactoryAdapter;

/** A paged list whose rows are of several kinds. */
public abstract class PagedItemMultiTypeFragment extends PagedItemFragment {

    @Override
    protected abstract MultiTypeFactoryAdapter createAdapter(List items);
}
