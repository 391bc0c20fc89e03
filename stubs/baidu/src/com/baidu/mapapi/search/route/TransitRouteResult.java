/*
 * Stand-in of the Baidu route search SDK (com.baidu.mapapi.search.route): the routes a transit route search found.
 */
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

public class TransitRouteResult extends SearchResult {

    final List<TransitRouteLine> routeLines = new ArrayList<TransitRouteLine>();

    public List<TransitRouteLine> getRouteLines() {
        return routeLines;
    }
}
