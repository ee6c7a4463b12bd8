// Stand-in for the Baidu search SDK's DrivingRouteLine (not served; online service): a driving route of steps, each
// entered at a place and running through its way points; steps carry no instructions (no road data here).
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.RouteNode;

import java.util.List;

public class DrivingRouteLine extends RouteLine<DrivingRouteLine.DrivingStep> {
    DrivingRouteLine(List<DrivingStep> steps, LatLng terminal) {
        super(steps, new RouteNode(terminal));
    }

    public static class DrivingStep {
        private final RouteNode entrance;
        private final List<LatLng> wayPoints;

        DrivingStep(LatLng entrance, List<LatLng> wayPoints) {
            this.entrance = new RouteNode(entrance);
            this.wayPoints = wayPoints;
        }

        public RouteNode getEntrance() { return entrance; }
        public String getInstructions() { return null; }
        public List<LatLng> getWayPoints() { return wayPoints; }
    }
}
