/*
 * Handles a tap on a row of the step list: selects that row, syncs stepIndex with it, refreshes
 * the step buttons and toggles the sliding layer.
 */
package com.lanrelor.rubik.location;

import android.view.View;
import android.widget.AdapterView;

		class HospitalLocationActivityStepItemClick implements AdapterView.OnItemClickListener {

			final HospitalLocationActivity activity;

			HospitalLocationActivityStepItemClick(HospitalLocationActivity activity) {
				this.activity = activity;
			}

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				HospitalLocationActivity.selectStep(activity, position, true);
				// Position 0 is the header row, so tapping position 3 gives stepIndex 2 and
				// tapping the header gives -1.
				activity.stepIndex = position - 1;
				HospitalLocationActivity.updateStepButtons(activity);
				activity.toggleSlidingLayer();
			}
		}
