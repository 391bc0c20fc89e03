/*
 * Stand-in of the Baidu route search SDK (com.baidu.mapapi.search.route): a route by bus or metro,
 * with the walks to and from the stops.
 */
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.RouteNode;
import com.baidu.mapapi.search.core.RouteStep;
import com.baidu.mapapi.search.core.VehicleInfo;

public class TransitRouteLine extends RouteLine<TransitRouteLine.TransitStep> {

    public static class TransitStep extends RouteStep {

        public enum TransitRouteStepType {
            BUSLINE, SUBWAY, WAKLING
        }

        private final TransitRouteStepType type;
        private final VehicleInfo vehicle;

        TransitStep(TransitRouteStepType type, VehicleInfo vehicle, RouteNode entrance, String instructions) {
            super(entrance, instructions);
            this.type = type;
            this.vehicle = vehicle;
        }

        public TransitRouteStepType getStepType() {
            return type;
        }

        /** the line ridden; null for a walk */
        public VehicleInfo getVehicleInfo() {
            return vehicle;
        }
    }

    TransitRouteLine(RouteNode starting, RouteNode terminal) {
        super(starting, terminal);
    }
}
