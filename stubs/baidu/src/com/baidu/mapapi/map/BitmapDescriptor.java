/*
 * Stand-in of the Baidu map SDK (com.baidu.mapapi): an icon for the map, kept as the drawable
 * resource or the view it is made from.
 */
package com.baidu.mapapi.map;

import android.view.View;

public final class BitmapDescriptor {

    public final int resourceId;
    public final View view;
    public boolean recycled;

    BitmapDescriptor(int resourceId, View view) {
        this.resourceId = resourceId;
        this.view = view;
    }

    public void recycle() {
        recycled = true;
    }
}
