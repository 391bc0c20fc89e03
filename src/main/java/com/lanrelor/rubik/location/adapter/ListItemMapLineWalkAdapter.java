/*
 * ListView adapter for a walking route. It sorts each position into a view type, picks a row
 * layout for that type, and builds the matching holder that binds the row. getItemLayout and
 * createViewHolder must map the same type numbers, 0 to 4, or a row would get a holder whose views
 * are not in its layout.
 */
package com.lanrelor.rubik.location.adapter;

import android.content.Context;
import android.view.View;

import com.lanrelor.guihanggy.R;

import java.util.List;

import zj.health.patient.adapter.MultiTypeFactoryAdapter;
import zj.health.patient.adapter.MultiTypeFactoryAdapter$MultiTypeViewHolderFactory;

public class ListItemMapLineWalkAdapter extends MultiTypeFactoryAdapter {

    @Override
    protected final int getItemLayout(int viewType) {
        int layoutId;
        // Types 2 and 3 share the bus layout, and any number outside 0 to 4 falls back to the end
        // layout.
        switch (viewType) {
            case 0:
                layoutId = R.layout.list_item_mapline_top_start;
                break;
            case 1:
                layoutId = R.layout.list_item_mapline_mid_walk;
                break;
            case 2:
                layoutId = R.layout.list_item_mapline_mid_bus;
                break;
            case 3:
                layoutId = R.layout.list_item_mapline_mid_bus;
                break;
            case 4:
                layoutId = R.layout.list_item_mapline_bottom_end;
                break;
            default:
                layoutId = R.layout.list_item_mapline_bottom_end;
                break;
        }
        return layoutId;
    }

    public ListItemMapLineWalkAdapter(Context context, List items) {
        super(context, items);
    }

    @Override
    public int getViewTypeCount() {
        // This count must cover every type that getItemViewType can return, because the list view
        // keeps a reuse pool for each type below it.
        return 5;
    }

    @Override
    public int getItemViewType(int position) {
        // First row is the start marker, last row the end marker, the rest are walking steps
        if (position == 0) {
            return 0;
        } else if (position >= items.size() - 1) {
            return 4;
        } else {
            return 1;
        }
    }

    @Override
    public boolean isEnabled(int position) {
        // Only the middle rows are clickable; with four items, only positions 1 and 2 are enabled.
        return !(position == 0 || position >= items.size() - 1);
    }

    @Override
    protected final MultiTypeFactoryAdapter$MultiTypeViewHolderFactory createViewHolder(View view, int viewType) {
        switch (viewType) {
            case 0:
                return new ListItemMapLineWalkAdapter$ViewHolderStart(view);
            case 1:
                return new ListItemMapLineWalkAdapter$ViewHolderWalking(view);
            case 2:
                return new ListItemMapLineWalkAdapter$ViewHolderBus(view);
            case 3:
                return new ListItemMapLineWalkAdapter$ViewHolderSubway(view);
            case 4:
                return new ListItemMapLineWalkAdapter$ViewHolderEnd(view);
            default:
                return new ListItemMapLineWalkAdapter$ViewHolderEnd(view);
        }
    }
}
