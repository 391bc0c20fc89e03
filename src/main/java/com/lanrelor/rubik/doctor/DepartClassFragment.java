/*
 * Shows a paged list of one hospital's departments: the hospital id comes from the arguments on
 * first creation and from the saved state afterwards, createPageListener sends it as "hospital_id"
 * with the task's page request, and a tap on a row posts a DepartEvent with that department's id
 * and name on the shared bus.
 */
package com.lanrelor.rubik.doctor;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.rubik.doctor.event.DepartEvent;
import com.lanrelor.rubik.doctor.model.ListItemDepartModel;
import com.lanrelor.rubik.doctor.task.HospitalDepartListTask;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import zj.health.patient.BusProvider;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.FactoryAdapter$ViewHolderFactory;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * 科室列表: the departments of the hospital of the id; a tap posts DepartEvent to the screen.
 */
public class DepartClassFragment extends PagedItemFragment {

    int type;
    long id;

    /**
     * The id goes into the arguments Bundle, which the framework keeps when it recreates the
     * fragment.
     */
    public static DepartClassFragment newInstance(long id) {
        DepartClassFragment instance = new DepartClassFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("id", id);
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On first creation the id is read from the arguments; after recreation the fields that
        // onSaveInstanceState wrote are restored instead.
        if (savedInstanceState == null) {
            id = getArguments().getLong("id");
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
        HospitalDepartListTask task = new HospitalDepartListTask(getActivity(), this);
        task.pageRequest.add("hospital_id", id);
        return task;
    }

    @Override
    protected final FactoryAdapter createAdapter(List items) {
        return new FactoryAdapter(getActivity(), items) {
            @Override
            protected int getItemLayout() {
                return R$layout.list_item_singel_key;
            }

            @Override
            protected FactoryAdapter$ViewHolderFactory createViewHolder(View view) {
                // Each row's name view is found once here and kept by the holder for later binds.
                final TextView name = ButterKnife.findById(view, R$id.list_item_single_key_text);
                return new FactoryAdapter$ViewHolderFactory() {
                    @Override
                    public void bind(Object item) {
                        name.setText(((ListItemDepartModel) item).name);
                    }
                };
            }
        };
    }

    @Override
    public final void onListItemClick(ListView listView, View view, int position, long id) {
        super.onListItemClick(listView, view, position, id);
        // Clicks are ignored while the base class reports items as not clickable.
        if (!isItemClickable()) {
            return;
        }
        // The row's ListItemDepartModel is read from the list view so its id and name can be
        // posted.
        ListItemDepartModel depart = (ListItemDepartModel) listView.getItemAtPosition(position);
        BusProvider.getInstance().post(new DepartEvent(depart.id, depart.name));
    }
}
