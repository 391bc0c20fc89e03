/*
 * Feeds a sticky-header medicine list grouped by the first character of each sortKey, with a
 * fast-scroll index and name filtering. computeSectionPositions turns the sorted items into
 * parallel arrays of section start positions and section letters. These arrays are rebuilt in the
 * constructor and on every notifyDataSetChanged, and header ids and section lookups read them.
 * Once the filter has run, originalItems holds the full list and items holds only the filtered
 * view, and addItems then writes to the full list instead.
 */
package com.lanrelor.rubik.medicine.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.SectionIndexer;

import com.lanrelor.rubik.medicine.R$layout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.FactoryAdapter$ViewHolderFactory;
import zj.health.patient.model.Medicine;

@SuppressLint("DefaultLocale")
public class MedicineLetterAdapter extends FactoryAdapter implements Filterable, SectionIndexer, StickyListHeadersAdapter {
    /**
     * Null until the first filtering; guarded by lock together with the copies taken in the
     * filter.
     */
    ArrayList originalItems;
    final Object lock = new Object();
    private MedicineLetterAdapter$DiseaseLetterFilter filter;
    /**
     * Set when notifyDataSetChanged runs; addItems only re-notifies while it is set.
     */
    private boolean dataChanged;
    private int[] sectionPositions;
    private Character[] sections;

    @Override
    public Object[] getSections() {
        return this.sections;
    }

    public MedicineLetterAdapter(Context context, List<?> items) {
        super(context, items);
        this.sectionPositions = this.computeSectionPositions();
    }

    /**
     * Assumes items are sorted by sortKey and every sortKey is non-empty; equal first letters must
     * be adjacent, or a letter appears as several sections. Example: keys A.., A.., B.., C.. give
     * positions [0, 2, 3] and sections [A, B, C]. Index 0 is revisited by the loop but matches
     * lastLetter, so it is not added twice.
     */
    private int[] computeSectionPositions() {
        ArrayList positions = new ArrayList();
        ArrayList letters = new ArrayList();
        if (this.items != null && !this.items.isEmpty()) {
            char lastLetter = ((Medicine) this.items.get(0)).sortKey.charAt(0);
            positions.add(0);
            letters.add(lastLetter);
            int indexPos = 0;
            for (int itemCount = this.items.size(); indexPos < itemCount; ++indexPos) {
                char curLetter = ((Medicine) this.items.get(indexPos)).sortKey.charAt(0);
                if (curLetter != lastLetter) {
                    letters.add(curLetter);
                    lastLetter = curLetter;
                    positions.add(indexPos);
                }
            }
            int[] result = new int[positions.size()];
            int positionCount = positions.size();
            for (int i = 0; i < positionCount; i++) {
                result[i] = (Integer) positions.get(i);
            }

            this.sections = new Character[result.length];
            int letterCount = letters.size();
            for (int i = 0; i < letterCount; i++) {
                this.sections[i] = (Character) letters.get(i);
            }

            return result;
        } else {
            this.sections = new Character[0];
            return new int[0];
        }
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        this.dataChanged = true;
        this.sectionPositions = this.computeSectionPositions();
    }

    @Override
    public final void addItems(Collection data) {
        synchronized (this.lock) {
            // While a filter is active, new data joins only the unfiltered list; the displayed
            // items change on the next filtering.
            if (this.originalItems != null) {
                this.originalItems.addAll(data);
                if (this.dataChanged) {
                    notifyDataSetChanged();
                }
            } else {
                super.addItems(data);
            }

        }
    }

    @Override
    protected final FactoryAdapter$ViewHolderFactory createViewHolder(View view) {
        return new MedicineLetterAdapter$ViewHolder(this, view);
    }

    @Override
    protected final int getItemLayout() {
        return R$layout.list_item_singel_key;
    }

    @Override
    public final View getHeaderView(int position, View convertView, ViewGroup parent) {
        MedicineLetterAdapter$HeaderViewHolder holder;
        if (convertView == null) {
            convertView = this.inflater.inflate(R$layout.list_item_sticky_header, parent, false);
            holder = new MedicineLetterAdapter$HeaderViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (MedicineLetterAdapter$HeaderViewHolder) convertView.getTag();
        }
        Medicine item = (Medicine) this.getItem(position);
        holder.headerText.setText(item.headerTitle);
        return convertView;
    }

    @Override
    public final long getHeaderId(int position) {
        // The header id is the character's code, so all items sharing a first letter share one
        // header; for example, 'A' gives 65.
        return ((Medicine) this.getItem(position)).sortKey.charAt(0);
    }

    @Override
    public int getPositionForSection(int section) {
        // Out-of-range sections are clamped: with positions [0, 2, 3], section 5 gives 3 and
        // section -1 gives 0.
        if (this.sectionPositions.length == 0) {
            return 0;
        } else if (section >= this.sectionPositions.length) {
            section = this.sectionPositions.length - 1;
        } else if (section < 0) {
            section = 0;
        }
        return sectionPositions[section];
    }

    @Override
    public int getSectionForPosition(int position) {
        // Returns the section before the first start beyond position: with [0, 2, 3], position 2
        // gives 1, and position 7 falls through to 2.
        for (int i = 0; i < this.sectionPositions.length; ++i) {
            if (position < this.sectionPositions[i]) {
                return i - 1;
            }
        }
        return this.sectionPositions.length - 1;
    }

    @Override
    public Filter getFilter() {
        if (this.filter == null) {
            this.filter = new MedicineLetterAdapter$DiseaseLetterFilter(this);
        }
        return this.filter;
    }
}
