/*
 * Stand-in of the Baidu route search SDK (com.baidu.mapapi.search.route): receives the results.
 */
package com.baidu.mapapi.search.route;

public interface OnGetRoutePlanResultListener {

    void onGetTransitRouteResult(TransitRouteResult result);

    void onGetDrivingRouteResult(DrivingRouteResult result);

    void onGetWalkingRouteResult(WalkingRouteResult result);
}
