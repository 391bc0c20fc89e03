/*
 * Stand-in of Baidu's overlay utilities (com.baidu.mapapi.overlayutil), which the app subclasses:
 * puts a route on the map as markers (its start, the entrance of each step, its end) and hands
 * a tap on a step's marker to onRouteNodeClick with the step's index.
 */
package com.baidu.mapapi.overlayutil;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.RouteStep;

import java.util.ArrayList;
import java.util.List;

public abstract class OverlayManager implements BaiduMap.OnMarkerClickListener {

    final BaiduMap baiduMap;
    RouteLine<? extends RouteStep> route;
    /** the start's marker, then one for each step, then the end's */
    public final List<Marker> markers = new ArrayList<Marker>();

    OverlayManager(BaiduMap baiduMap) {
        this.baiduMap = baiduMap;
    }

    public BitmapDescriptor getStartMarker() {
        return null;
    }

    public BitmapDescriptor getTerminalMarker() {
        return null;
    }

    /** a tap on the marker of step i; true when handled */
    public boolean onRouteNodeClick(int i) {
        return false;
    }

    public final void addToMap() {
        if (route == null) {
            return;
        }
        markers.add(baiduMap.addOverlay(new MarkerOptions().position(route.getStarting().getLocation())
                .icon(getStartMarker())));
        for (RouteStep step : route.getAllStep()) {
            markers.add(baiduMap.addOverlay(new MarkerOptions().position(step.getEntrace().getLocation())));
        }
        markers.add(baiduMap.addOverlay(new MarkerOptions().position(route.getTerminal().getLocation())
                .icon(getTerminalMarker())));
    }

    /** centres the map on the route */
    public final void zoomToSpan() {
        if (markers.isEmpty()) {
            return;
        }
        double south = 90, north = -90, west = 180, east = -180;
        for (Marker marker : markers) {
            south = Math.min(south, marker.getPosition().latitude);
            north = Math.max(north, marker.getPosition().latitude);
            west = Math.min(west, marker.getPosition().longitude);
            east = Math.max(east, marker.getPosition().longitude);
        }
        baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(new LatLng((south + north) / 2, (west + east) / 2)));
    }

    @Override
    public final boolean onMarkerClick(Marker marker) {
        int step = markers.indexOf(marker) - 1;
        return step >= 0 && step < route.getAllStep().size() && onRouteNodeClick(step);
    }
}
