package com.lanrelor.rubik.location;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.search.core.RouteLine;

class HospitalLocationActivityClosure1x2 extends HospitalLocationActivity$MyDrivingRouteOverlay {
  final HospitalLocationActivityClosure outer;

  HospitalLocationActivityClosure1x2(HospitalLocationActivityClosure outer, HospitalLocationActivity activity, BaiduMap map) {
    super(activity, map);
    this.outer = outer;
  }

  @Override
  public boolean onRouteNodeClick(int i) {
    HospitalLocationActivity.showStep(this.outer.activity, (RouteLine) this.outer.activity.driveRoutes.get(this.outer.activity.selectedIndex), i);
    return true;
  }
}
