package com.lanrelor.rubik.location;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.search.core.RouteLine;

class HospitalLocationActivityClosure1x3 extends HospitalLocationActivity$MyWalkingRouteOverlay {
  final HospitalLocationActivityClosure outer;

  HospitalLocationActivityClosure1x3(HospitalLocationActivityClosure outer, HospitalLocationActivity activity, BaiduMap map) {
    super(activity, map);
    this.outer = outer;
  }

  @Override
  public boolean onRouteNodeClick(int i) {
    HospitalLocationActivity.showStep(this.outer.activity, (RouteLine) this.outer.activity.walkRoutes.get(this.outer.activity.selectedIndex), i);
    return true;
  }
}
