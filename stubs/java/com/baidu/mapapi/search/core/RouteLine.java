// Stand-in for the Baidu search SDK's RouteLine (not served; online service): a route's steps and its end.
package com.baidu.mapapi.search.core;

import java.util.List;

public class RouteLine<T> {
    private final List<T> steps;
    private final RouteNode terminal;

    protected RouteLine(List<T> steps, RouteNode terminal) {
        this.steps = steps;
        this.terminal = terminal;
    }

    public List<T> getAllStep() { return steps; }
    public RouteNode getTerminal() { return terminal; }
}
