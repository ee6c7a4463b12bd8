// Stand-in for the Baidu search SDK's DrivingRouteLine (not served; online service): a driving route of steps; the
// search stand-in never produces one.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.RouteNode;

import java.util.List;

public class DrivingRouteLine extends RouteLine<DrivingRouteLine.DrivingStep> {
    public static class DrivingStep {
        public RouteNode getEntrance() { return null; }
        public String getInstructions() { return null; }
        public List<LatLng> getWayPoints() { return null; }
    }
}
