/*
 * Narrows the department list to entries whose name contains the typed text, ignoring case.
 * performFiltering runs on Android's filter worker thread. On first use it snapshots the adapter's
 * items into originalItems, then copies that snapshot under the adapter's lock and collects
 * matches. publishResults runs on the UI thread: it puts the result into the adapter's items and
 * redraws the list. Because every pass starts from the snapshot, narrowing and then widening the
 * query brings back entries dropped earlier.
 */
package com.lanrelor.rubik.registration.adapter;

import android.annotation.SuppressLint;
import android.widget.Filter;

import com.lanrelor.rubik.registration.model.ListItemRegisterDepartModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Suppresses the lint warning for toLowerCase() without an explicit locale, as used on both the
 * query and the names.
 */
@SuppressLint("DefaultLocale")
class ListItemRegisterDapartListAdapter$DiseaseLetterFilter extends Filter {

    final ListItemRegisterDapartListAdapter adapter;

    ListItemRegisterDapartListAdapter$DiseaseLetterFilter(ListItemRegisterDapartListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence prefix) {
        FilterResults results = new FilterResults();
        // The snapshot is taken only once. Without it, a second query would search only what the
        // first one left.
        if (adapter.originalItems == null) {
            synchronized (adapter.lock) {
                adapter.originalItems = new ArrayList(adapter.items);
            }
        }
        // A null or empty query gives back a full copy of the snapshot, which undoes any earlier
        // filtering.
        if (prefix == null || prefix.length() == 0) {
            ArrayList list;
            synchronized (adapter.lock) {
                list = new ArrayList(adapter.originalItems);
            }
            results.values = list;
            results.count = list.size();
        } else {
            // This is a substring match, not a prefix match: query "Ne" becomes "ne", which keeps
            // both "Neurology" and "General Surgery" and drops "Cardiology".
            String prefixString = prefix.toString().toLowerCase();
            ArrayList values;
            synchronized (adapter.lock) {
                values = new ArrayList(adapter.originalItems);
            }
            int count = values.size();
            ArrayList newValues = new ArrayList();
            for (int i = 0; i < count; i++) {
                ListItemRegisterDepartModel depart = (ListItemRegisterDepartModel) values
                        .get(i);
                String deptName = depart.deptName.toLowerCase();
                if (deptName
                        .contains(prefixString)) {
                    newValues.add(depart);
                }
            }
            results.values = newValues;
            results.count = newValues.size();
        }
        return results;
    }

    @Override
    protected void publishResults(CharSequence constraint,
            FilterResults results) {
        adapter.items = (List) results.values;
        // performFiltering sets count to a list size, so it is zero or more here.
        if (results.count >= 0) {
            adapter.notifyDataSetChanged();
        } else {
            adapter.notifyDataSetInvalidated();
        }
    }
}
