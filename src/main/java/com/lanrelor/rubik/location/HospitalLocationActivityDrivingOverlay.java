/*
 * Driving route overlay whose node taps show the tapped step on the map. It reaches the activity
 * through the stored route result listener, takes the route at selectedIndex in driveRoutes, and
 * returns true for every tap.
 */
package com.lanrelor.rubik.location;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.search.core.RouteLine;

class HospitalLocationActivityDrivingOverlay extends HospitalLocationActivity$MyDrivingRouteOverlay {
  final HospitalLocationActivityRouteResultListener outer;

  HospitalLocationActivityDrivingOverlay(HospitalLocationActivityRouteResultListener outer, HospitalLocationActivity activity, BaiduMap map) {
    super(activity, map);
    this.outer = outer;
  }

  @Override
  public boolean onRouteNodeClick(int i) {
    HospitalLocationActivity.showStep(this.outer.activity, (RouteLine) this.outer.activity.driveRoutes.get(this.outer.activity.selectedIndex), i);
    return true;
  }
}
