/*
 * Handles Baidu route planning results for the bus, drive and walk modes. Each callback first
 * clears the activity's loading state, then shows a toast for a null or failed result. On success
 * it stores the returned route lines, records searchMode as 0, 1 or 2 for bus, drive or walk, and
 * draws the line at selectedIndex as an overlay that also takes marker taps. It then fills the
 * step list. In every success path the list puts the route's steps between a header row built with
 * 1 and a footer row built with 2, so list position p holds step p-1, which the step item click
 * handler relies on.
 */
package com.lanrelor.rubik.location;

import com.baidu.mapapi.overlayutil.DrivingRouteOverlay;
import com.baidu.mapapi.overlayutil.TransitRouteOverlay;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.route.DrivingRouteLine;
import com.baidu.mapapi.search.route.DrivingRouteLine.DrivingStep;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.TransitRouteLine;
import com.baidu.mapapi.search.route.TransitRouteLine.TransitStep;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteLine;
import com.baidu.mapapi.search.route.WalkingRouteLine.WalkingStep;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.lanrelor.guihanggy.R;
import com.lanrelor.rubik.location.adapter.ListItemMapLineBusAdapter;
import com.lanrelor.rubik.location.adapter.ListItemMapLineDriveAdapter;
import com.lanrelor.rubik.location.adapter.ListItemMapLineWalkAdapter;
import com.lanrelor.rubik.location.model.ListItemMapLineBusModel;
import com.lanrelor.rubik.location.model.ListItemMapLineDriveModel;
import com.lanrelor.rubik.location.model.ListItemMapLineWalkModel;
import com.pelvofen.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.utils.Toaster;

		class HospitalLocationActivityRouteResultListener implements OnGetRoutePlanResultListener {

			final HospitalLocationActivity activity;

			HospitalLocationActivityRouteResultListener(HospitalLocationActivity activity) {
				this.activity = activity;
			}

			@Override
			public void onGetTransitRouteResult(TransitRouteResult result) {
				// These three steps run before the result is inspected, so the progress indicators
				// go away on failure as well as on success.
				activity.isLoading = false;
				activity.headerView.setProgressVisible(false);
				ViewUtils.setGone(activity.loadingBar, true);
				if (result == null) {
					Toaster.showShort(
							activity.getApplicationContext(),
							R.string.baidu_no_data);
				} else if (result.error != SearchResult.ERRORNO.NO_ERROR) {
					// Each known bus error has its own message: buses not supported, start and end
					// in different cities, or start and end too close; any other error gets the
					// generic no-data toast.
					if (result.error.compareTo(SearchResult.ERRORNO.NOT_SUPPORT_BUS) == 0) {
						Toaster.showShort(
								activity.getApplicationContext(),
								R.string.bus_not_support);
					} else if (result.error
							.compareTo(SearchResult.ERRORNO.NOT_SUPPORT_BUS_2CITY) == 0) {
						// 起终点不在同一城市
						Toaster.showShort(
								activity.getApplicationContext(),
								R.string.bus_no_data);
					} else if (result.error
							.compareTo(SearchResult.ERRORNO.ST_EN_TOO_NEAR) == 0) {
						Toaster.showShort(
								activity.getApplicationContext(),
								R.string.bus_too_close);
					} else {
						Toaster.showShort(
								activity.getApplicationContext(),
								R.string.baidu_no_data);
					}
				} else if (result.error == SearchResult.ERRORNO.NO_ERROR) {
					// All returned lines are kept, but only the one at selectedIndex is drawn and
					// listed.
					activity.busRoutes = result.getRouteLines();
					// 0 marks bus mode; the drive and walk callbacks set 1 and 2.
					activity.searchMode = 0;
					TransitRouteOverlay overlay = new HospitalLocationActivityTransitOverlay(
							this, activity, activity.baiduMap);
					// The overlay also becomes the map's marker click listener and is kept as
					// routeOverlay, so the activity can reach the route that is now on the map.
					activity.baiduMap.setOnMarkerClickListener(overlay);
					activity.routeOverlay = overlay;
					overlay
							.setData((TransitRouteLine) activity.busRoutes
									.get(activity.selectedIndex));
					// addToMap draws the line given to setData, so setData has to come first;
					// zoomToSpan then fits the view to the drawn route.
					overlay.addToMap();
					overlay.zoomToSpan();

					List<TransitStep> steps = ((TransitRouteLine) activity.busRoutes
							.get(activity.selectedIndex)).getAllStep();
					List<ListItemMapLineBusModel> list = new ArrayList<ListItemMapLineBusModel>();
					// The header row is at position 0, so each step sits one row after its index:
					// with 3 steps the list has 5 rows, steps fill positions 1 to 3 and the footer
					// is at 4.
					list.add(new ListItemMapLineBusModel(1));
					for (int i = 0; i < steps.size(); i++) {
						ListItemMapLineBusModel p = new ListItemMapLineBusModel(
								steps.get(i));
						list.add(p);
					}
					list.add(new ListItemMapLineBusModel(2));
					activity.busAdapter = new ListItemMapLineBusAdapter(
							activity, list);
					// Replacing the adapter drops the rows of any earlier search from the list.
					activity.listView.setAdapter(activity.busAdapter);

					activity.showLoading();
				}
			}

			@Override
			public void onGetDrivingRouteResult(DrivingRouteResult result) {
				activity.isLoading = false;
				activity.headerView.setProgressVisible(false);
				ViewUtils.setGone(activity.loadingBar, true);
				// Unlike the bus callback, a null result and every error code give the same
				// generic no-data toast here.
				if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
					Toaster.showShort(
							activity.getApplicationContext(),
							R.string.baidu_no_data);
				} else if (result.error == SearchResult.ERRORNO.NO_ERROR) {
					activity.driveRoutes = result.getRouteLines();
					// 1 marks drive mode, so later code can tell which of busRoutes, driveRoutes
					// or walkRoutes is current.
					activity.searchMode = 1;
					DrivingRouteOverlay overlay = new HospitalLocationActivityDrivingOverlay(
							this, activity, activity.baiduMap);
					// Like the bus overlay, this one handles marker taps and is kept as
					// routeOverlay.
					activity.baiduMap
							.setOnMarkerClickListener(overlay);
					activity.routeOverlay = overlay;
					overlay
							.setData((DrivingRouteLine) activity.driveRoutes
									.get(activity.selectedIndex));
					overlay.addToMap();
					overlay.zoomToSpan();

					List<DrivingStep> steps = ((DrivingRouteLine) activity.driveRoutes
							.get(activity.selectedIndex)).getAllStep();
					List<ListItemMapLineDriveModel> list = new ArrayList<ListItemMapLineDriveModel>();
					// Same header, steps, footer layout as the bus list, built from the driving
					// steps of the line at selectedIndex.
					list.add(new ListItemMapLineDriveModel(1));
					for (int i = 0; i < steps.size(); i++) {
						ListItemMapLineDriveModel p = new ListItemMapLineDriveModel(
								steps.get(i));
						list.add(p);
					}
					list.add(new ListItemMapLineDriveModel(2));
					activity.driveAdapter = new ListItemMapLineDriveAdapter(
							activity, list);
					activity.listView.setAdapter(activity.driveAdapter);

					activity.showLoading();
				}
			}

			@Override
			public void onGetWalkingRouteResult(WalkingRouteResult result) {
				activity.isLoading = false;
				activity.headerView.setProgressVisible(false);
				ViewUtils.setGone(activity.loadingBar, true);
				// A null result or any error code gives the generic no-data toast and leaves the
				// earlier route state untouched.
				if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
					Toaster.showShort(
							activity.getApplicationContext(),
							R.string.baidu_no_data);
				} else if (result.error == SearchResult.ERRORNO.NO_ERROR) {
					activity.walkRoutes = result.getRouteLines();
					// 2 marks walk mode.
					activity.searchMode = 2;
					HospitalLocationActivity$MyWalkingRouteOverlay overlay = new HospitalLocationActivityWalkingOverlay(
							this, activity, activity.baiduMap);
					activity.baiduMap
							.setOnMarkerClickListener(overlay);
					activity.routeOverlay = overlay;
					overlay
							.setData((WalkingRouteLine) activity.walkRoutes
									.get(activity.selectedIndex));
					overlay.addToMap();
					overlay.zoomToSpan();

					List<WalkingStep> steps = ((WalkingRouteLine) activity.walkRoutes
							.get(activity.selectedIndex)).getAllStep();
					List<ListItemMapLineWalkModel> list = new ArrayList<ListItemMapLineWalkModel>();
					// Walking steps get the same header and footer rows, so position p again maps
					// to step p-1.
					list.add(new ListItemMapLineWalkModel(1));
					for (int i = 0; i < steps.size(); i++) {
						ListItemMapLineWalkModel p = new ListItemMapLineWalkModel(
								steps.get(i));
						list.add(p);
					}
					list.add(new ListItemMapLineWalkModel(2));
					activity.walkAdapter = new ListItemMapLineWalkAdapter(
							activity, list);
					activity.listView.setAdapter(activity.walkAdapter);

					activity.showLoading();
				}
			}
		}
