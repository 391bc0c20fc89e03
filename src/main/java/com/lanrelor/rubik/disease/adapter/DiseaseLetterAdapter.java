/*
 * Lists diseases under sticky letter headers, with a side index and a name filter. Items whose
 * sort keys start with the same character form one section. buildSectionStarts records where each
 * section begins and its letter, and it reruns on every notifyDataSetChanged, including the one
 * the filter sends after publishing. allItems holds the unfiltered list once a filter has run, and
 * lock guards it between the filter's background work and addItems.
 */
package com.lanrelor.rubik.disease.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.SectionIndexer;

import com.lanrelor.rubik.disease.R$layout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.FactoryAdapter$ViewHolderFactory;
import zj.health.patient.model.Disease;

@SuppressLint({"DefaultLocale"})
public class DiseaseLetterAdapter extends FactoryAdapter implements Filterable, SectionIndexer, StickyListHeadersAdapter {
    private Character[] sectionLetters;
    private boolean dataChanged;
    private DiseaseLetterAdapter$DiseaseLetterFilter filter;
    // Field initializers run after the superclass constructor returns, so this indexes whatever
    // list that constructor stored.
    private int[] sectionStarts = buildSectionStarts();
    ArrayList allItems;
    final Object lock = new Object();

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        this.dataChanged = true;
        // Rebuilding after super keeps the section lookups in step with the newly shown items.
        this.sectionStarts = buildSectionStarts();
    }

    public DiseaseLetterAdapter(Context context, List items) {
        super(context, items);
    }

    // Collects the first position of every letter group and the letters themselves.
    private int[] buildSectionStarts() {
        int[] starts;
        ArrayList startList = new ArrayList();
        ArrayList letterList = new ArrayList();
        if (this.items == null || this.items.isEmpty()) {
            return new int[0];
        }
        // Only consecutive runs are grouped, so each letter appears once only when the items are
        // ordered by sort key. Every sort key must be non-empty. For keys "Acne", "Asthma",
        // "Burn", "Cold" this yields starts [0, 2, 3] and letters [A, B, C].
        char lastChar = ((Disease) this.items.get(0)).sortKey.charAt(0);
        startList.add(0);
        letterList.add(lastChar);
        int size = this.items.size();
        for (int i = 1; i < size; i++) {
            char letter = ((Disease) this.items.get(i)).sortKey.charAt(0);
            if (letter != lastChar) {
                letterList.add(letter);
                startList.add(i);
                lastChar = letter;
            }
        }
        starts = new int[startList.size()];
        int startCount = startList.size();
        for (int i = 0; i < startCount; i++) {
            starts[i] = ((Integer) startList.get(i));
        }
        this.sectionLetters = new Character[starts.length];
        int letterCount = letterList.size();
        for (int i = 0; i < letterCount; i++) {
            this.sectionLetters[i] = ((Character) letterList.get(i));
        }
        return starts;
    }

    @Override
    public final void addItems(Collection items) {
        synchronized (this.lock) {
            // Before any filter run, items are appended through the superclass. After one, they go
            // into the full list only and become visible when the filter next runs.
            if (this.allItems == null) {
                super.addItems(items);
            } else {
                this.allItems.addAll(items);
                // dataChanged is private and only ever set to true, so this notifies whenever any
                // earlier notifyDataSetChanged has happened.
                if (this.dataChanged) {
                    notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    protected final FactoryAdapter$ViewHolderFactory createViewHolder(View v) {
        return new DiseaseLetterAdapter$ViewHolder(this, v);
    }

    @Override
    protected final int getItemLayout() {
        return R$layout.list_item_singel_key;
    }

    @Override
    public final View getHeaderView(int position, View convertView, ViewGroup parent) {
        DiseaseLetterAdapter$HeaderViewHolder holder;
        if (convertView == null) {
            convertView = this.inflater.inflate(R$layout.list_item_sticky_header, parent, false);
            holder = new DiseaseLetterAdapter$HeaderViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (DiseaseLetterAdapter$HeaderViewHolder) convertView.getTag();
        }
        Disease disease = (Disease) getItem(position);
        holder.title.setText(disease.headerTitle);
        return convertView;
    }

    @Override
    public final long getHeaderId(int position) {
        // The id is the char code of the sort key's first character, so rows sharing a section
        // letter share one header; 'A' gives 65.
        return ((Disease) getItem(position)).sortKey.charAt(0);
    }

    @Override
    public int getPositionForSection(int section) {
        // The section is clamped into range. With starts [0, 2, 3], section 5 gives position 3 and
        // section -1 gives 0; with no sections the result is 0.
        return this.sectionStarts.length == 0 ? 0 : this.sectionStarts[section >= this.sectionStarts.length ? this.sectionStarts.length - 1 : section < 0 ? 0 : section];
    }

    @Override
    public Object[] getSections() {
        return this.sectionLetters;
    }

    @Override
    public int getSectionForPosition(int position) {
        // Returns the index of the last start not past the position. With starts [0, 2, 3],
        // position 2 gives 1 and position 7 gives 2. With no starts, or with a negative position,
        // the result is -1.
        int i = 0;
        while (i < this.sectionStarts.length) {
            if (position < this.sectionStarts[i]) {
                return i - 1;
            }
            i++;
        }
        return this.sectionStarts.length - 1;
    }

    @Override
    public Filter getFilter() {
        // Created on first request and then reused, so all filtering goes through one instance
        // bound to this adapter.
        if (this.filter == null) {
            this.filter = new DiseaseLetterAdapter$DiseaseLetterFilter(this);
        }
        return this.filter;
    }
}
