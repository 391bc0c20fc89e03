/*
 * Stand-in of the Baidu route search SDK (com.baidu.mapapi.search.route): a walking route.
 */
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.RouteNode;
import com.baidu.mapapi.search.core.RouteStep;

/**
 * Walking route whose steps hold only entrance and instructions.
 */
public class WalkingRouteLine extends RouteLine<WalkingRouteLine.WalkingStep> {

    public static class WalkingStep extends RouteStep {
        WalkingStep(RouteNode entrance, String instructions) {
            super(entrance, instructions);
        }
    }

    WalkingRouteLine(RouteNode starting, RouteNode terminal) {
        super(starting, terminal);
    }
}
