/*
 * Stand-in of the Baidu map SDK (com.baidu.mapapi): the map, kept as data. It holds its markers,
 * the info window shown, where it is centred and zoomed, its layers and the user's position;
 * a tap on a marker is its marker-click listener's.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {

    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public final List<Marker> markers = new ArrayList<Marker>();
    public InfoWindow infoWindow;
    public LatLng center;
    public float zoom = 12;
    public int mapType = MAP_TYPE_NORMAL;
    public boolean trafficEnabled;
    public boolean myLocationEnabled;
    public MyLocationConfiguration myLocationConfiguration;
    public MyLocationData myLocationData;
    public OnMarkerClickListener markerClickListener;

    /** the map loads at once */
    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        callback.onMapLoaded();
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setMapStatus(MapStatusUpdate update) {
        if (update.target != null) {
            center = update.target;
        }
        if (update.zoom > 0) {
            zoom = update.zoom;
        }
    }

    public void animateMapStatus(MapStatusUpdate update) {
        setMapStatus(update);
    }

    public Marker addOverlay(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    public void showInfoWindow(InfoWindow window) {
        infoWindow = window;
    }

    public void hideInfoWindow() {
        infoWindow = null;
    }

    /** takes every marker and the info window off the map */
    public void clear() {
        markers.clear();
        infoWindow = null;
    }

    public void setTrafficEnabled(boolean enabled) {
        trafficEnabled = enabled;
    }

    public void setMapType(int type) {
        mapType = type;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void setMyLocationConfigeration(MyLocationConfiguration configuration) {
        myLocationConfiguration = configuration;
    }

    public void setMyLocationData(MyLocationData data) {
        myLocationData = data;
    }
}
