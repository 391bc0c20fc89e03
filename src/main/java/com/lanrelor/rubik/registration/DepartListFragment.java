/*
 * Lists bookable departments and narrows them by search text. ListRegisterDepartTask loads the
 * departments, and showDeparts hands a list to the base fragment's onLoadFinish. onSearch filters
 * the adapter, which relies on the list adapter implementing Filterable. A tap posts the
 * department as a RegisterDepartEvent instead of opening a screen.
 */
package com.lanrelor.rubik.registration;

import android.view.View;
import android.widget.Filterable;
import android.widget.ListView;

import com.lanrelor.rubik.registration.adapter.ListItemRegisterDapartListAdapter;
import com.lanrelor.rubik.registration.event.RegisterDepartEvent;
import com.lanrelor.rubik.registration.model.ListItemRegisterDepartModel;
import com.lanrelor.rubik.registration.task.ListRegisterDepartTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.CustomSearchView;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/** The departments that take bookings (G002001), filtered by the search text; a tap posts RegisterDepartEvent. */
public class DepartListFragment extends PagedItemFragment implements CustomSearchView.OnSearchListener {

    CustomSearchView searchView;

    public static DepartListFragment newInstance() {
        return new DepartListFragment();
    }

    @Override
    protected final List createItems() {
        return new ArrayList<ListItemRegisterDepartModel>();
    }

    @Override
    protected final ListPagerRequestListener createPageListener() {
        return new ListRegisterDepartTask(getActivity(), this);
    }

    @Override
    protected final FactoryAdapter createAdapter(List items) {
        return new ListItemRegisterDapartListAdapter(getActivity(), items);
    }

    public final void showDeparts(ArrayList<ListItemRegisterDepartModel> departs) {
        // Hands an already loaded list to the base fragment as if the page task had finished
        // loading it.
        super.onLoadFinish(departs);
    }

    @Override
    public final void onSearch(String text) {
        // The empty text is switched to the no-result tip before filtering, so a search that
        // matches nothing shows that tip.
        setEmptyText(R$string.tip_no_searh_result);
        ((Filterable) getListAdapter()).getFilter().filter(text);
    }

    @Override
    public final void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        if (isItemClickable()) {
            ListItemRegisterDepartModel depart = (ListItemRegisterDepartModel) l.getItemAtPosition(position);
            // The event's deptCode receives the model's deptId.
            BusProvider.getInstance().post(new RegisterDepartEvent(depart.deptId, depart.deptName));
        }
    }
}
