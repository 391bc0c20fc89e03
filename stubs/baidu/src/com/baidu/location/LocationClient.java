/*
 * Stand-in of the Baidu location SDK (com.baidu.location), which needs a device: while started,
 * it reports the configurable position of this "device" to its listeners on the main thread,
 * once at once and then every scan span.
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public final class LocationClient {

    /** where the device is; null when it can't be located */
    public static LatLng position = new LatLng(30.2590, 120.1490);
    /** accuracy of the fixes, in metres */
    public static float radius = 30;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (position != null) {
                BDLocation location = new BDLocation(position.latitude, position.longitude, radius);
                for (BDLocationListener listener : new ArrayList<BDLocationListener>(listeners)) {
                    listener.onReceiveLocation(location);
                }
            }
            if (started && option.scanSpan >= 1000) {
                handler.postDelayed(this, option.scanSpan);
            }
        }
    };

    /**
     * The context is ignored here, unlike the real client, which uses it to reach the device's
     * location services.
     */
    public LocationClient(Context context) {
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void start() {
        if (!started) {
            started = true;
            handler.post(report);
        }
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(report);
    }
}
