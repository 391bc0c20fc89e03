/*
 * Feeds the first value of each sensor event into the shared location builder as the direction,
 * then pushes the rebuilt MyLocationData to the map so the user marker turns with the device.
 */
package com.lanrelor.rubik.location;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

		class HospitalLocationActivitySensorListener implements SensorEventListener {

			final HospitalLocationActivity activity;

			HospitalLocationActivitySensorListener(HospitalLocationActivity activity) {
				this.activity = activity;
			}

			@Override
			public void onSensorChanged(SensorEvent event) {
				float direction = event.values[0];
				// Skipped until the first location fix, because the builder only exists once the
				// location listener has created it.
				if (activity.myLocationData != null) {
					activity.myLocationData = activity.myLocationDataBuilder.direction(direction)
							.build();
					activity.baiduMap.setMyLocationData(activity.myLocationData);
				}
			}

			@Override
			public void onAccuracyChanged(Sensor sensor, int accuracy) {
			}
		}
