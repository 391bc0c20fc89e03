/*
 * Opens HospitalperiheryActivity with the detail screen's HospitalLocationModel under the "model"
 * extra, once locationReady is true; earlier taps do nothing.
 */
package com.lanrelor.rubik.location;

import android.content.Intent;
import android.view.View;

class HospitalWebDetailActivityPeripheryClick implements View.OnClickListener{
	
	final HospitalWebDetailActivity activity;
	
	HospitalWebDetailActivityPeripheryClick(HospitalWebDetailActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View view) 
	{
		// Same guard as the navigation button, so both screens receive a fully built model.
		if (activity.locationReady) 
		{
			Intent intent = new Intent(
					activity,
					HospitalperiheryActivity.class);
			intent.putExtra("model", activity.hospitalLocation);
			activity.startActivity(intent);
		}
	}
}
