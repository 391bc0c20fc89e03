/*
 * Moves route step navigation forward by one step. It closes the sliding layer if it is open and,
 * unless the last step is already shown, increments stepIndex, refreshes the step buttons, then
 * selects and shows the new step on the current route.
 */
package com.lanrelor.rubik.location;

import android.view.View;

import com.baidu.mapapi.search.core.RouteLine;

		class HospitalLocationActivityNextStepClick implements View.OnClickListener {

			final HospitalLocationActivity activity;

			HospitalLocationActivityNextStepClick(HospitalLocationActivity activity) {
				this.activity = activity;
			}

			@Override
			public void onClick(View v) {
				if (activity.slidingLayer.isOpened()) {
					activity.slidingLayer.closeLayer();
				}
				RouteLine currentRoute = activity.getCurrentRoute();
				// With 5 steps the last index is 4, so index 3 moves to 4 and a tap at index 4
				// changes nothing; from -1 the first tap moves to step 0.
				if (activity.stepIndex < (currentRoute.getAllStep().size() - 1)) {
					activity.stepIndex += 1;
					HospitalLocationActivity.updateStepButtons(activity);
					HospitalLocationActivity.selectStep(activity, activity.stepIndex, false);
					HospitalLocationActivity.showStep(activity, currentRoute, activity.stepIndex);
				}
			}
		}
