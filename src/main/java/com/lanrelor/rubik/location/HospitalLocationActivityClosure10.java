package com.lanrelor.rubik.location;

import com.baidu.mapapi.map.InfoWindow.OnInfoWindowClickListener;

		class HospitalLocationActivityClosure10 implements OnInfoWindowClickListener {

			final HospitalLocationActivity activity;

			HospitalLocationActivityClosure10(HospitalLocationActivity activity) {
				this.activity = activity;
			}

			@Override
			public void onInfoWindowClick() {
				activity.baiduMap.hideInfoWindow();
			}
		}
