/*
 * Hides the info window on the activity's Baidu map when the user taps that window, so a tap on
 * the popup only dismisses it.
 */
package com.lanrelor.rubik.location;

import com.baidu.mapapi.map.InfoWindow.OnInfoWindowClickListener;

		class HospitalLocationActivityInfoWindowClick implements OnInfoWindowClickListener {

			final HospitalLocationActivity activity;

			HospitalLocationActivityInfoWindowClick(HospitalLocationActivity activity) {
				this.activity = activity;
			}

			@Override
			public void onInfoWindowClick() {
				activity.baiduMap.hideInfoWindow();
			}
		}
