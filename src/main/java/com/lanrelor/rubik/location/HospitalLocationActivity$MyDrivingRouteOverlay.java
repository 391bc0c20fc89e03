/*
 * Driving route overlay for a Baidu map that keeps the library's route drawing but replaces its
 * start and end markers with the app's icon_st and icon_en drawables.
 */
package com.lanrelor.rubik.location;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.overlayutil.DrivingRouteOverlay;

	class HospitalLocationActivity$MyDrivingRouteOverlay extends
			DrivingRouteOverlay {

		final HospitalLocationActivity activity;

		public HospitalLocationActivity$MyDrivingRouteOverlay(
				HospitalLocationActivity activity, BaiduMap map) {
			// The overlay draws onto this map once route data is set and addToMap is called, as
			// the route result listener does.
			super(map);
			this.activity = activity;
		}

		@Override
		public BitmapDescriptor getStartMarker() {
			return BitmapDescriptorFactory
					.fromResource(R.drawable.icon_st);
		}

		@Override
		public BitmapDescriptor getTerminalMarker() {
			return BitmapDescriptorFactory
					.fromResource(R.drawable.icon_en);
		}
	}
