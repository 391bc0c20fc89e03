/*
 * Lists a driving route as a start row, middle step rows and an end row. getItemViewType assigns 0
 * to the first position, 4 to the last, and 1 to every position between, without looking at the
 * step. getItemLayout and createViewHolder turn that number into a layout and a holder, and
 * isEnabled makes the start and end rows unclickable.
 */
package com.lanrelor.rubik.location.adapter;

import android.content.Context;
import android.view.View;

import com.lanrelor.guihanggy.R;

import java.util.List;

import zj.health.patient.adapter.MultiTypeFactoryAdapter;
import zj.health.patient.adapter.MultiTypeFactoryAdapter$MultiTypeViewHolderFactory;

public class ListItemMapLineDriveAdapter extends MultiTypeFactoryAdapter {

    public ListItemMapLineDriveAdapter(Context context, List datas) {
        super(context, datas);
    }

    @Override
    public int getViewTypeCount() {
        // getItemViewType returns 0, 1 or 4, so the count of five covers every value it produces.
        return 5;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 items, position 0 gives 0, position 1 gives 1, and position 2 gives 4. With 2
        // items, there are only the start and end rows; with 1 item, position 0 gives 0 because
        // this check comes first.
        if (position == 0) {
            return 0;
        } else if (position >= this.items.size() - 1) {
            return 4;
        } else {
            return 1;
        }

    }

    @Override
    protected final int getItemLayout(int viewType) {

        int resID;
        switch (viewType) {

            case 0: // 起点
                resID = R.layout.list_item_mapline_top_start;
                break;
            // Type 1 rows use the drive layout and receive the walking-named holder from
            // createViewHolder.
            case 1: // 中间 驾车
                resID = R.layout.list_item_mapline_mid_drive;
                break;
            case 2:
                resID = R.layout.list_item_mapline_mid_bus; // 中间 公交
                break;
            case 3:
                resID = R.layout.list_item_mapline_mid_bus; // 中间 地铁
                break;
            // The default branch covers type 4 and any value outside 0 to 3, giving the end
            // layout.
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
                viewHolderFactory = new ListItemMapLineDriveAdapter$ViewHolderStart(rootView);
                break;
            case 1:
                viewHolderFactory = new ListItemMapLineDriveAdapter$ViewHolderWalking(rootView);
                break;
            case 2:
                viewHolderFactory = new ListItemMapLineDriveAdapter$ViewHolderBus(rootView);
                break;
            case 3:
                viewHolderFactory = new ListItemMapLineDriveAdapter$ViewHolderSubway(rootView);
                break;
            // Type 4 and any other unmatched value get the end-row holder, which matches the
            // default in getItemLayout.
            default:
                viewHolderFactory = new ListItemMapLineDriveAdapter$ViewHolderEnd(rootView);
        }
        return viewHolderFactory;
    }

    @Override
    public boolean isEnabled(int position) {
        // Mirrors getItemViewType: the start and end rows are disabled. With 3 items, only
        // position 1 is enabled; with 2 items, no row is.
        if (position == 0) {
            return false;
        }

        if (position >= this.items.size() - 1) {
            return false;
        }
        return true;
    }
}
