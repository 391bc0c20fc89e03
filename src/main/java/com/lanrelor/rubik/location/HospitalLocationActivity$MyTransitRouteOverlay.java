/*
 * Transit route overlay for a Baidu map that keeps the library's bus route drawing but shows the
 * app's icon_st and icon_en drawables as the start and end markers.
 */
package com.lanrelor.rubik.location;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.overlayutil.TransitRouteOverlay;

	class HospitalLocationActivity$MyTransitRouteOverlay extends
			TransitRouteOverlay {

		final HospitalLocationActivity activity;

		public HospitalLocationActivity$MyTransitRouteOverlay(
				HospitalLocationActivity activity, BaiduMap map) {
			// The overlay draws onto this map after setData and addToMap, the order the route
			// result listener uses.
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
