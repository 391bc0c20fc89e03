/*
 * Shared handler for the bus, drive and walk buttons. It re-enables all three, disables the tapped
 * one to mark the current mode, then starts a route search for that mode via searchRoute with the
 * tapped view.
 */
package com.lanrelor.rubik.location;

import android.view.View;

		class HospitalLocationActivityRouteClick implements View.OnClickListener {

			final HospitalLocationActivity activity;

			HospitalLocationActivityRouteClick(HospitalLocationActivity activity) {
				this.activity = activity;
			}

			@Override
			public void onClick(View v) {
				activity.busButton.setEnabled(true);
				activity.driveButton.setEnabled(true);
				activity.walkButton.setEnabled(true);
				// This must run after the three enables, or the tapped button would end up enabled
				// again.
				v.setEnabled(false);
				HospitalLocationActivity.searchRoute(activity, v);
			}
		}
