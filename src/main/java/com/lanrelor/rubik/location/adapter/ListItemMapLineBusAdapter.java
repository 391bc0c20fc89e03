/*
 * Lists a transit route as rows of five kinds: a fixed start row at position 0, a fixed end row at
 * the last position, and middle rows chosen by each step's type. getItemViewType picks a type
 * number, getItemLayout maps it to a layout, and createViewHolder maps it to the matching holder,
 * so all three must agree on the numbering. isEnabled makes the start and end rows unclickable.
 */
package com.lanrelor.rubik.location.adapter;

import android.content.Context;
import android.view.View;

import com.lanrelor.guihanggy.R;
import com.lanrelor.rubik.location.model.ListItemMapLineBusModel;

import java.util.List;

import zj.health.patient.adapter.MultiTypeFactoryAdapter;
import zj.health.patient.adapter.MultiTypeFactoryAdapter$MultiTypeViewHolderFactory;

public class ListItemMapLineBusAdapter extends MultiTypeFactoryAdapter {

    public ListItemMapLineBusAdapter(Context context, List datas) {
        super(context, datas);
    }

    @Override
    public int getViewTypeCount() {
        // getItemViewType returns values 0 to 4, so this count must stay at five or more.
        return 5;
    }

    @Override
    public int getItemViewType(int position) {

        // Position checks run before any cast, so the first and last items' steps are never read.
        // With 4 items, position 0 gives 0, position 3 gives 4, and positions 1 and 2 depend on
        // step type. With one item, position 0 gives 0 because this check comes first.
        if (position == 0) {
            return 0;
        } else if (position >= this.items.size() - 1) {
            return 4;
        } else if ("WAKLING".equals(((ListItemMapLineBusModel) this.items.get(position)).step.getStepType().name())) { // 步行
            return 1;
        } else if ("BUSLINE".equals(((ListItemMapLineBusModel) this.items.get(position)).step.getStepType().name())) { // 公交
            return 2;
        } else { // 地铁
            return 3;
        }
    }

    @Override
    protected final int getItemLayout(int viewType) {

        int resID;
        switch (viewType) {

            case 0: // 起点
                resID = R.layout.list_item_mapline_top_start;
                break;
            case 1: // 中间 步行
                resID = R.layout.list_item_mapline_mid_walk;
                break;
            case 2:
                // Types 2 and 3 share one layout and differ only in which holder createViewHolder
                // builds for them.
                resID = R.layout.list_item_mapline_mid_bus; // 中间 公交
                break;
            case 3:
                resID = R.layout.list_item_mapline_mid_bus; // 中间 地铁
                break;
            default:
                resID = R.layout.list_item_mapline_bottom_end; // 终点
        }
        return resID;
    }

    @Override
    protected final MultiTypeFactoryAdapter$MultiTypeViewHolderFactory createViewHolder(View rootView, int viewType) {

        MultiTypeFactoryAdapter$MultiTypeViewHolderFactory viewHolderFactory;
        switch (viewType) {
            case 0:
                viewHolderFactory = new ListItemMapLineBusAdapter$ViewHolderStart(rootView);
                break;
            case 1:
                viewHolderFactory = new ListItemMapLineBusAdapter$ViewHolderWalking(rootView);
                break;
            case 2:
                viewHolderFactory = new ListItemMapLineBusAdapter$ViewHolderBus(rootView);
                break;
            case 3:
                viewHolderFactory = new ListItemMapLineBusAdapter$ViewHolderSubway(rootView);
                break;
            // The default branch covers type 4 and any value outside 0 to 3, giving the end-row
            // holder.
            default:
                viewHolderFactory = new ListItemMapLineBusAdapter$ViewHolderEnd(rootView);

        }
        return viewHolderFactory;
    }

    @Override
    public boolean isEnabled(int position) {
        // Mirrors getItemViewType, so the start and end rows cannot be selected. With 4 items,
        // only positions 1 and 2 are enabled; with 2 items, none are.
        if (position == 0) {
            return false;
        }
        if (position >= this.items.size() - 1) {
            return false;
        }
        return true;
    }
}
