/*
 * Stand-in of the Baidu map SDK (com.baidu.mapapi): how the user's position is shown.
 */
package com.baidu.mapapi.map;

public final class MyLocationConfiguration {

    public enum LocationMode {
        NORMAL, FOLLOWING, COMPASS
    }

    public final LocationMode mode;
    public final boolean directionEnabled;
    public final BitmapDescriptor icon;

    public MyLocationConfiguration(LocationMode mode, boolean directionEnabled, BitmapDescriptor icon) {
        this.mode = mode;
        this.directionEnabled = directionEnabled;
        this.icon = icon;
    }
}
