/*
 * Stand-in of the Baidu route search SDK (com.baidu.mapapi.search.route): what a transit route search asks for.
 */
package com.baidu.mapapi.search.route;

/**
 * Unlike the Baidu class, this stub has no policy() setter for a transit policy.
 */
public class TransitRoutePlanOption {

    PlanNode from;
    PlanNode to;
    String city;

    public TransitRoutePlanOption from(PlanNode from) {
        this.from = from;
        return this;
    }

    public TransitRoutePlanOption to(PlanNode to) {
        this.to = to;
        return this;
    }

    public TransitRoutePlanOption city(String city) {
        this.city = city;
        return this;
    }
}
