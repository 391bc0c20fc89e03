/*
 * Receives Baidu location fixes, stores the user's latitude and longitude on the activity,
 * rebuilds the shared MyLocationData and then recentres the map through moveToUserLocation. The
 * builder created on the first fix stays on the activity and is reused by the sensor listener to
 * add the compass direction.
 */
package com.lanrelor.rubik.location;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.map.MyLocationData;

		class HospitalLocationActivityLocationListener implements BDLocationListener {

			final HospitalLocationActivity activity;

			HospitalLocationActivityLocationListener(HospitalLocationActivity activity) {
				this.activity = activity;
			}

			@Override
			public void onReceiveLocation(BDLocation location) {
				// A missing fix, or a map view that no longer exists, ends the call before any
				// activity state is changed.
				if (location == null || activity.mapView == null)
					return;
				activity.userLatitude = location.getLatitude();
				activity.userLongitude = location.getLongitude();
				// Only the first fix creates the builder and sets accuracy from the fix radius;
				// later fixes reuse that builder, so they update position while keeping the
				// accuracy from the first fix.
				if (activity.myLocationData == null) {
					activity.myLocationDataBuilder = new MyLocationData.Builder();
					activity.myLocationData = activity.myLocationDataBuilder
							.latitude(location.getLatitude())
							.longitude(location.getLongitude())
							.accuracy(location.getRadius()).build();
				} else {
					activity.myLocationData = activity.myLocationDataBuilder.latitude(
							location.getLatitude()).longitude(
							location.getLongitude()).build();
				}
				HospitalLocationActivity.moveToUserLocation(activity);
			}
		}
