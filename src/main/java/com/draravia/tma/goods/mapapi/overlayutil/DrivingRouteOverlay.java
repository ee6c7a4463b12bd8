package com.draravia.tma.goods.mapapi.overlayutil;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.DrivingRouteLine;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a driving route on a Baidu map: the line through all step way points, plus start and end
 * markers when a subclass supplies their icons.
 */
public class DrivingRouteOverlay {

    private final BaiduMap map;
    private final List<LatLng> points = new ArrayList<>();

    public DrivingRouteOverlay(BaiduMap baiduMap) {
        map = baiduMap;
    }

    public void setData(DrivingRouteLine line) {
        points.clear();
        for (DrivingRouteLine.DrivingStep step : line.getAllStep()) {
            if (step.getWayPoints() != null) {
                points.addAll(step.getWayPoints());
            }
        }
    }

    public void addToMap() {
        if (points.size() < 2) {
            return;
        }
        map.addOverlay(new PolylineOptions().width(10).color(0xAA2B7CE9).points(points));
        if (getStartMarker() != null) {
            map.addOverlay(new MarkerOptions().position(points.get(0)).icon(getStartMarker()).zIndex(10));
        }
        if (getTerminalMarker() != null) {
            map.addOverlay(new MarkerOptions().position(points.get(points.size() - 1)).icon(getTerminalMarker()).zIndex(10));
        }
    }

    /**
     * Centres the map on the route, zoomed so the whole route fits.
     */
    public void zoomToSpan() {
        if (points.isEmpty()) {
            return;
        }
        double minLat = 90, maxLat = -90, minLng = 180, maxLng = -180;
        for (LatLng p : points) {
            minLat = Math.min(minLat, p.latitude);
            maxLat = Math.max(maxLat, p.latitude);
            minLng = Math.min(minLng, p.longitude);
            maxLng = Math.max(maxLng, p.longitude);
        }
        double span = Math.max(Math.max(maxLat - minLat, maxLng - minLng), 0.001);
        float zoom = (float) Math.max(3, Math.min(18, Math.log(360 / span) / Math.log(2)));
        map.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder()
                .target(new LatLng((minLat + maxLat) / 2, (minLng + maxLng) / 2)).zoom(zoom).build()));
    }

    /**
     * Icon of the start marker; none by default.
     */
    public BitmapDescriptor getStartMarker() {
        return null;
    }

    /**
     * Icon of the end marker; none by default.
     */
    public BitmapDescriptor getTerminalMarker() {
        return null;
    }
}
