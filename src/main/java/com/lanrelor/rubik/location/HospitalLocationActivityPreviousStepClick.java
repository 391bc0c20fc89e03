/*
 * Moves route step navigation back by one step, closing the sliding layer first. It then updates
 * stepIndex, the step buttons, the selected list row and the step shown on the map.
 */
package com.lanrelor.rubik.location;

import android.view.View;

import com.baidu.mapapi.search.core.RouteLine;

		class HospitalLocationActivityPreviousStepClick implements View.OnClickListener {

			final HospitalLocationActivity activity;

			HospitalLocationActivityPreviousStepClick(HospitalLocationActivity activity) {
				this.activity = activity;
			}

			@Override
			public void onClick(View v) {
				// -1 means no step has been chosen yet, so the tap is ignored entirely and even an
				// open layer stays open.
				if (activity.stepIndex != -1) {
					if (activity.slidingLayer.isOpened()) {
						activity.slidingLayer.closeLayer();
					}
					RouteLine currentRoute = activity.getCurrentRoute();
					// At step 0 the index stays where it is, so this handler never takes it back
					// to -1.
					if (activity.stepIndex > 0) {
						activity.stepIndex -= 1;
						HospitalLocationActivity.updateStepButtons(activity);
						HospitalLocationActivity.selectStep(activity, activity.stepIndex, false);
						HospitalLocationActivity.showStep(activity, currentRoute, activity.stepIndex);
					}
				}
			}
		}
