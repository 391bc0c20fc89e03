/*
 * Opens FloorListWithoutImagesActivity with no extras whenever the floor navigation button is
 * tapped, whatever the value of locationReady.
 */
package com.lanrelor.rubik.location;

import android.content.Intent;
import android.view.View;

class HospitalWebDetailActivityFloorClick implements View.OnClickListener{
	
	final HospitalWebDetailActivity activity;

	HospitalWebDetailActivityFloorClick(HospitalWebDetailActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity,
				FloorListWithoutImagesActivity.class);
		activity.startActivity(intent);
	}
}
