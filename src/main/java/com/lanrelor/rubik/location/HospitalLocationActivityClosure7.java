package com.lanrelor.rubik.location;

import android.view.View;

import com.baidu.mapapi.search.core.RouteLine;

		class HospitalLocationActivityClosure7 implements View.OnClickListener {

			final HospitalLocationActivity activity;

			HospitalLocationActivityClosure7(HospitalLocationActivity activity) {
				this.activity = activity;
			}

			@Override
			public void onClick(View v) {
				if (activity.stepIndex != -1) {
					if (activity.slidingLayer.isOpened()) {
						activity.slidingLayer.closeLayer();
					}
					RouteLine currentRoute = activity.getCurrentRoute();
					if (activity.stepIndex > 0) {
						activity.stepIndex -= 1;
						HospitalLocationActivity.access$2600(activity);
						HospitalLocationActivity.access$2500(activity, activity.stepIndex, false);
						HospitalLocationActivity.access$2800(activity, currentRoute, activity.stepIndex);
					}
				}
			}
		}
