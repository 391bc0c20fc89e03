/*
 * Filters the adapter's medicines by a case-insensitive substring of the name on the filter's
 * worker thread, then swaps the result in as the displayed list. The first run copies the current
 * items into originalItems, which from then on is the source every filter reads. Copies are taken
 * under the adapter's lock so that addItems can append concurrently.
 */
package com.lanrelor.rubik.medicine.adapter;

import android.annotation.SuppressLint;
import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.model.Medicine;

@SuppressLint("DefaultLocale")
class MedicineLetterAdapter$DiseaseLetterFilter extends Filter {
    final MedicineLetterAdapter adapter;

    MedicineLetterAdapter$DiseaseLetterFilter(MedicineLetterAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence prefix) {
        FilterResults results = new FilterResults();
        if (this.adapter.originalItems == null) {
            synchronized (this.adapter.lock) {
                this.adapter.originalItems = new ArrayList(this.adapter.items);
            }
        }

        // A null or empty query restores the full original list.
        if (prefix != null && prefix.length() != 0) {
            String filterString = prefix.toString().toLowerCase();
            ArrayList snapshot;
            synchronized (this.adapter.lock) {
                snapshot = new ArrayList(this.adapter.originalItems);
            }

            int count = snapshot.size();
            ArrayList newValues = new ArrayList();

            for (int i = 0; i < count; ++i) {
                Medicine medicine = (Medicine) snapshot.get(i);
                String valueText = medicine.name.toLowerCase();
                // The match uses contains rather than startsWith, so "pi" matches both "Aspirin"
                // and "Pilocarpine".
                if (valueText.contains(filterString)) {
                    newValues.add(medicine);
                }
            }

            results.values = newValues;
            results.count = newValues.size();
        } else {
            ArrayList items;
            synchronized (this.adapter.lock) {
                items = new ArrayList(this.adapter.originalItems);
            }
            results.values = items;
            results.count = items.size();
        }
        return results;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        // An empty result invalidates the list; any hit triggers the adapter's
        // notifyDataSetChanged, which also rebuilds the letter sections.
        adapter.items = (List) results.values;
        if (results.count > 0) {
            adapter.notifyDataSetChanged();
        } else {
            adapter.notifyDataSetInvalidated();
        }
    }
}
