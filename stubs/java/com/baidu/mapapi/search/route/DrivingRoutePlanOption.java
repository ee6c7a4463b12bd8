// Stand-in for the Baidu search SDK's DrivingRoutePlanOption (not served; online service): a route query.
package com.baidu.mapapi.search.route;

public class DrivingRoutePlanOption {
    public DrivingRoutePlanOption from(PlanNode from) { return this; }
    public DrivingRoutePlanOption to(PlanNode to) { return this; }
}
