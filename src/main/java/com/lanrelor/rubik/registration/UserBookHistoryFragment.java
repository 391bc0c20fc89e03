/*
 * Paged, refreshable list of the user's bookings on top of PagedItemRefreshFragment. This fragment
 * supplies the base class with an empty item list, a UserBookHistoryTask that loads the pages, and
 * an adapter that draws each booking as the date on the left and department, doctor and status on
 * the right. A tap, when the base class allows it, opens UserRegisterDetailActivity for that
 * booking's record.
 */
package com.lanrelor.rubik.registration;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrelor.rubik.registration.model.UserRegisterDetailModel;
import com.lanrelor.rubik.registration.task.UserBookHistoryTask;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.FactoryAdapter$ViewHolderFactory;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemRefreshFragment;

/** The user's bookings: date, department, doctor and state; a tap opens the detail, where it can be cancelled. */
public class UserBookHistoryFragment extends PagedItemRefreshFragment {

    public static UserBookHistoryFragment newInstance() {
        return new UserBookHistoryFragment();
    }

    @Override
    protected final List createItems() {
        return new ArrayList<UserRegisterDetailModel>();
    }

    @Override
    protected final ListPagerRequestListener createPageListener() {
        return new UserBookHistoryTask(getActivity(), this);
    }

    @Override
    protected final FactoryAdapter createAdapter(List items) {
        return new FactoryAdapter(getActivity(), items) {
            @Override
            protected int getItemLayout() {
                return R$layout.list_item_key_value;
            }

            @Override
            protected FactoryAdapter$ViewHolderFactory createViewHolder(View view) {
                final TextView date = ButterKnife.findById(view, R$id.key);
                final TextView register = ButterKnife.findById(view, R$id.value);
                // The lambda captures the two views found for this row, so each holder writes only
                // into its own row.
                return item -> {
                    UserRegisterDetailModel model = (UserRegisterDetailModel) item;
                    date.setText(model.date);
                    // Two spaces separate the parts; a null field shows up as the text null.
                    register.setText(model.deptName + "  " + model.doctName + "  " + model.status);
                };
            }
        };
    }

    @Override
    public final void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        // When isItemClickable is false, the tap does nothing beyond the super call.
        if (isItemClickable()) {
            UserRegisterDetailModel model = (UserRegisterDetailModel) l.getItemAtPosition(position);
            Intent intent = new Intent(getActivity(), UserRegisterDetailActivity.class);
            intent.putExtra("type", 0);
            // recordId is a string but is passed as an int; a value that is not a whole number
            // throws NumberFormatException here.
            intent.putExtra("id", Integer.parseInt(model.recordId));
            startActivity(intent);
        }
    }
}
