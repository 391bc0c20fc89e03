/*
 * Once the Baidu map has finished loading, moves the map view's scale control to point (30, 30),
 * so it is placed only after the map exists.
 */
package com.lanrelor.rubik.location;

import android.graphics.Point;

import com.baidu.mapapi.map.BaiduMap.OnMapLoadedCallback;

		class HospitalLocationActivityMapLoaded implements OnMapLoadedCallback {

			final HospitalLocationActivity activity;

			HospitalLocationActivityMapLoaded(HospitalLocationActivity activity) {
				this.activity = activity;
			}

			@Override
			public void onMapLoaded() {
				activity.mapView.setScaleControlPosition(new Point(30, 30));
			}
		}
