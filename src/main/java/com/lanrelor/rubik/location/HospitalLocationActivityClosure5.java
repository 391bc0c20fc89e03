package com.lanrelor.rubik.location;

import android.view.View;
import android.widget.AdapterView;

		class HospitalLocationActivityClosure5 implements AdapterView.OnItemClickListener {

			final HospitalLocationActivity activity;

			HospitalLocationActivityClosure5(HospitalLocationActivity activity) {
				this.activity = activity;
			}

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				HospitalLocationActivity.selectStep(activity, position, true);
				activity.stepIndex = position - 1;
				HospitalLocationActivity.updateStepButtons(activity);
				activity.toggleSlidingLayer();
			}
		}
