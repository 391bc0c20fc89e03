/*
 * Filters the disease adapter's list by a case-insensitive substring match on each disease name.
 * performFiltering works from a copy of the unfiltered list, taken under the adapter's lock.
 * publishResults then makes the result the adapter's visible items and notifies it.
 */
package com.lanrelor.rubik.disease.adapter;

import android.annotation.SuppressLint;
import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.model.Disease;

@SuppressLint({"DefaultLocale"})
class DiseaseLetterAdapter$DiseaseLetterFilter extends Filter {
    final DiseaseLetterAdapter adapter;

    DiseaseLetterAdapter$DiseaseLetterFilter(DiseaseLetterAdapter diseaseLetterAdapter) {
        this.adapter = diseaseLetterAdapter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence prefix) {
        FilterResults results = new FilterResults();
        // The first filter run saves the current items as the full list. Every later run filters
        // from that saved copy, so both narrowing and widening a search start from the complete
        // data.
        if (this.adapter.allItems == null) {
            synchronized (this.adapter.lock) {
                this.adapter.allItems = new ArrayList(this.adapter.items);
            }
        }
        if (prefix == null || prefix.length() == 0) {
            synchronized (this.adapter.lock) {
                ArrayList list = new ArrayList(this.adapter.allItems);
                results.values = list;
                results.count = list.size();
            }
        } else {
            String prefixString = prefix.toString().toLowerCase();
            ArrayList values;
            synchronized (this.adapter.lock) {
                values = new ArrayList(this.adapter.allItems);
            }
            int count = values.size();
            ArrayList newValues = new ArrayList();
            for (int i = 0; i < count; i++) {
                Disease value = (Disease) values.get(i);
                // The match is anywhere in the name, not only at the start: a constraint of "flu"
                // keeps "Influenza".
                if (value.name.toLowerCase().contains(prefixString)) {
                    newValues.add(value);
                }
            }
            results.values = newValues;
            results.count = newValues.size();
        }
        return results;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        this.adapter.items = (List) results.values;
        // A non-empty result notifies a change, which also rebuilds the adapter's section index;
        // an empty result is reported as invalidated.
        if (results.count > 0) {
            this.adapter.notifyDataSetChanged();
        } else {
            this.adapter.notifyDataSetInvalidated();
        }
    }
}
