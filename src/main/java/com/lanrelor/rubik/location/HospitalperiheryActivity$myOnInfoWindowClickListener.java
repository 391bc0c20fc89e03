/*
 * Base info-window click listener carrying one flag, hideInfoWindow, fixed at construction for an
 * anonymous subclass to branch on when clicked.
 */
package com.lanrelor.rubik.location;

import com.baidu.mapapi.map.InfoWindow;

public abstract class HospitalperiheryActivity$myOnInfoWindowClickListener implements
        InfoWindow.OnInfoWindowClickListener {
    protected boolean hideInfoWindow;

    public HospitalperiheryActivity$myOnInfoWindowClickListener(boolean hideInfoWindow) {
        super();
        this.hideInfoWindow = hideInfoWindow;
    }
}
