package com.lanrelor.rubik.location;

import android.view.View;

		class HospitalLocationActivityClosure6 implements View.OnClickListener {

			final HospitalLocationActivity activity;

			HospitalLocationActivityClosure6(HospitalLocationActivity activity) {
				this.activity = activity;
			}

			@Override
			public void onClick(View v) {
				activity.toggleSlidingLayer();
			}
		}
