/*
 * Stand-in of the Baidu route search SDK (com.baidu.mapapi.search.route), a remote service: it
 * plans each route from the start and end it is given and answers on the main thread. Walks and
 * drives go along the start's street to the corner below the end, then up to it; transit walks
 * to a stop, rides a bus line (a metro line beyond 10 km) and walks from the last stop. Start and
 * end too near, a bus ride between cities or a start or end that is missing get their error.
 */
package com.baidu.mapapi.search.route;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteNode;
import com.baidu.mapapi.search.core.SearchResult.ERRORNO;
import com.baidu.mapapi.search.core.VehicleInfo;
import com.baidu.mapapi.search.route.TransitRouteLine.TransitStep;
import com.baidu.mapapi.search.route.TransitRouteLine.TransitStep.TransitRouteStepType;

public class RoutePlanSearch {

    /** start and end nearer than this, in metres, are too near for a route */
    static final double TOO_NEAR = 200;
    /** start and end farther apart than this, in metres, are in different cities */
    static final double CITY_SPAN = 50000;
    static final double METRO_SPAN = 10000;
    static final double STOP_SPAN = 800;

    private static final String[] DIRECTIONS = {"东", "东北", "北", "西北", "西", "西南", "南", "东南"};

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetRoutePlanResultListener listener;

    public static RoutePlanSearch newInstance() {
        return new RoutePlanSearch();
    }

    public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) {
        this.listener = listener;
    }

    /** releases the search: answers not yet given are dropped */
    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        listener = null;
    }

    /**
     * Unlike the real search, which asks Baidu's servers, this builds its one route from the two
     * points alone. It still answers later through the listener, even on error.
     */
    public boolean transitSearch(TransitRoutePlanOption option) {
        final TransitRouteResult result = new TransitRouteResult();
        result.error = check(option.from, option.to, true);
        if (result.error == ERRORNO.NO_ERROR) {
            LatLng from = option.from.location;
            LatLng to = option.to.location;
            LatLng board = between(from, to, 0.1);
            LatLng alight = between(from, to, 0.9);
            double ride = distance(board, alight);
            boolean metro = distance(from, to) > METRO_SPAN;
            // Line names are invented from the length of the ride: a 2.4 km bus ride gives "3路",
            // and a 12 km metro ride gives "地铁2号线".
            String title = metro ? "地铁" + (1 + (int) (ride / METRO_SPAN)) + "号线" : (1 + (int) (ride / 1000)) + "路";
            TransitRouteLine line = new TransitRouteLine(new RouteNode(from), new RouteNode(to));
            line.getAllStep().add(new TransitStep(TransitRouteStepType.WAKLING, null, new RouteNode(from),
                    "步行" + metres(from, board) + "米到" + title + "上车站"));
            line.getAllStep().add(new TransitStep(metro ? TransitRouteStepType.SUBWAY : TransitRouteStepType.BUSLINE,
                    new VehicleInfo(title), new RouteNode(board),
                    "乘坐" + title + "，经过" + Math.max(1, (int) (ride / STOP_SPAN)) + "站"));
            line.getAllStep().add(new TransitStep(TransitRouteStepType.WAKLING, null, new RouteNode(alight),
                    "步行" + metres(alight, to) + "米到达终点"));
            result.routeLines.add(line);
        }
        handler.post(() -> listener.onGetTransitRouteResult(result));
        return true;
    }

    public boolean drivingSearch(DrivingRoutePlanOption option) {
        final DrivingRouteResult result = new DrivingRouteResult();
        result.error = check(option.from, option.to, false);
        if (result.error == ERRORNO.NO_ERROR) {
            LatLng[] points = streets(option.from.location, option.to.location);
            DrivingRouteLine line = new DrivingRouteLine(new RouteNode(points[0]), new RouteNode(points[3]));
            for (int i = 0; i < 3; i++) {
                line.getAllStep().add(new DrivingRouteLine.DrivingStep(new RouteNode(points[i]),
                        instructions(points, i, "行驶")));
            }
            result.routeLines.add(line);
        }
        handler.post(() -> listener.onGetDrivingRouteResult(result));
        return true;
    }

    public boolean walkingSearch(WalkingRoutePlanOption option) {
        final WalkingRouteResult result = new WalkingRouteResult();
        result.error = check(option.from, option.to, false);
        if (result.error == ERRORNO.NO_ERROR) {
            LatLng[] points = streets(option.from.location, option.to.location);
            WalkingRouteLine line = new WalkingRouteLine(new RouteNode(points[0]), new RouteNode(points[3]));
            for (int i = 0; i < 3; i++) {
                line.getAllStep().add(new WalkingRouteLine.WalkingStep(new RouteNode(points[i]),
                        instructions(points, i, "步行")));
            }
            result.routeLines.add(line);
        }
        handler.post(() -> listener.onGetWalkingRouteResult(result));
        return true;
    }

    private static ERRORNO check(PlanNode from, PlanNode to, boolean transit) {
        if (missing(from) || missing(to)) {
            return ERRORNO.RESULT_NOT_FOUND;
        }
        double span = distance(from.location, to.location);
        if (span < TOO_NEAR) {
            return ERRORNO.ST_EN_TOO_NEAR;
        }
        if (transit && span > CITY_SPAN) {
            return ERRORNO.NOT_SUPPORT_BUS_2CITY;
        }
        return ERRORNO.NO_ERROR;
    }

    private static boolean missing(PlanNode node) {
        return node == null || node.location == null
                || (node.location.latitude == 0 && node.location.longitude == 0);
    }

    /** start, halfway to the corner, the corner below (or above) the end, the end */
    private static LatLng[] streets(LatLng from, LatLng to) {
        LatLng corner = new LatLng(from.latitude, to.longitude);
        return new LatLng[] {from, between(from, corner, 0.5), corner, to};
    }

    private static String instructions(LatLng[] points, int i, String verb) {
        String text = "向" + direction(points[i], points[i + 1]) + verb + metres(points[i], points[i + 1]) + "米";
        return i == 0 ? "从起点" + text : i == points.length - 2 ? text + "到达终点" : "继续" + text;
    }

    private static LatLng between(LatLng from, LatLng to, double part) {
        return new LatLng(from.latitude + (to.latitude - from.latitude) * part,
                from.longitude + (to.longitude - from.longitude) * part);
    }

    private static String direction(LatLng from, LatLng to) {
        double east = (to.longitude - from.longitude) * Math.cos(Math.toRadians(from.latitude));
        double angle = Math.toDegrees(Math.atan2(to.latitude - from.latitude, east));
        return DIRECTIONS[(int) Math.round((angle + 360) / 45) % 8];
    }

    private static int metres(LatLng from, LatLng to) {
        return (int) Math.round(distance(from, to));
    }

    /** great-circle distance in metres */
    static double distance(LatLng from, LatLng to) {
        double lat1 = Math.toRadians(from.latitude);
        double lat2 = Math.toRadians(to.latitude);
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(to.longitude - from.longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }
}
