/*
 * Stand-in of the Baidu search SDK (com.baidu.mapapi.search): one step of a route, from its
 * entrance, with the words that say what to do.
 */
package com.baidu.mapapi.search.core;

public class RouteStep {

    private final RouteNode entrance;
    private final String instructions;

    protected RouteStep(RouteNode entrance, String instructions) {
        this.entrance = entrance;
        this.instructions = instructions;
    }

    public RouteNode getEntrace() {
        return entrance;
    }

    public String getInstructions() {
        return instructions;
    }
}
