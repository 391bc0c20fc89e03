/*
 * Stand-in of the Baidu map SDK (com.baidu.mapapi): a marker put on the map.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class Marker {

    public final MarkerOptions options;

    Marker(MarkerOptions options) {
        this.options = options;
    }

    public String getTitle() {
        return options.title;
    }

    public LatLng getPosition() {
        return options.position;
    }
}
