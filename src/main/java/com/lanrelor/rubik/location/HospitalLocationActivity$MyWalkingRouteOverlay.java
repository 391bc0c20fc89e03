/*
 * Walking route overlay for a Baidu map that keeps the library's path drawing but uses the app's
 * icon_st and icon_en drawables for the start and end markers.
 */
package com.lanrelor.rubik.location;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.overlayutil.WalkingRouteOverlay;

	class HospitalLocationActivity$MyWalkingRouteOverlay extends
			WalkingRouteOverlay {

		final HospitalLocationActivity activity;

		public HospitalLocationActivity$MyWalkingRouteOverlay(
				HospitalLocationActivity activity, BaiduMap map) {
			// Route data is drawn onto this map only after setData and then addToMap are called on
			// the overlay.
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
