/*
 * Opens HospitalLocationActivity with the detail screen's HospitalLocationModel under the "model"
 * extra. It does this only once locationReady is true; before that the tap is ignored.
 */
package com.lanrelor.rubik.location;

import android.content.Intent;
import android.view.View;

class HospitalWebDetailActivityNavigationClick implements View.OnClickListener{
	
	final HospitalWebDetailActivity activity;

	HospitalWebDetailActivityNavigationClick(HospitalWebDetailActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		// Guards against sending a model that onCreate has not finished filling.
		if (activity.locationReady) {
			Intent intent = new Intent(activity,
					HospitalLocationActivity.class);
			intent.putExtra("model", activity.hospitalLocation);
			activity.startActivity(intent);
		}
		
	}
}
