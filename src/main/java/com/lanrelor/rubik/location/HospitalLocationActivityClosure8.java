package com.lanrelor.rubik.location;

import android.view.View;

import com.baidu.mapapi.search.core.RouteLine;

		class HospitalLocationActivityClosure8 implements View.OnClickListener {

			final HospitalLocationActivity activity;

			HospitalLocationActivityClosure8(HospitalLocationActivity activity) {
				this.activity = activity;
			}

			@Override
			public void onClick(View v) {
				if (activity.slidingLayer.isOpened()) {
					activity.slidingLayer.closeLayer();
				}
				RouteLine currentRoute = activity.getCurrentRoute();
				if (activity.stepIndex < (currentRoute.getAllStep().size() - 1)) {
					activity.stepIndex += 1;
					HospitalLocationActivity.access$2600(activity);
					HospitalLocationActivity.access$2500(activity, activity.stepIndex, false);
					HospitalLocationActivity.access$2800(activity, currentRoute, activity.stepIndex);
				}
			}
		}
