/*
 * Walking route overlay whose node taps show the tapped step on the map. It reaches the activity
 * through the stored route result listener, takes the route at selectedIndex in walkRoutes, and
 * returns true for every tap.
 */
package com.lanrelor.rubik.location;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.search.core.RouteLine;

class HospitalLocationActivityWalkingOverlay extends HospitalLocationActivity$MyWalkingRouteOverlay {
  final HospitalLocationActivityRouteResultListener outer;

  HospitalLocationActivityWalkingOverlay(HospitalLocationActivityRouteResultListener outer, HospitalLocationActivity activity, BaiduMap map) {
    super(activity, map);
    this.outer = outer;
  }

  @Override
  public boolean onRouteNodeClick(int i) {
    HospitalLocationActivity.showStep(this.outer.activity, (RouteLine) this.outer.activity.walkRoutes.get(this.outer.activity.selectedIndex), i);
    return true;
  }
}
