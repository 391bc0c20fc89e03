/*
 * Handles the list button by calling toggleSlidingLayer, so the same tap opens the sliding layer
 * when it is closed and closes it when it is open.
 */
package com.lanrelor.rubik.location;

import android.view.View;

		class HospitalLocationActivityListClick implements View.OnClickListener {

			final HospitalLocationActivity activity;

			HospitalLocationActivityListClick(HospitalLocationActivity activity) {
				this.activity = activity;
			}

			@Override
			public void onClick(View v) {
				activity.toggleSlidingLayer();
			}
		}
