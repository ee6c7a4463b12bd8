// Stand-in for the Baidu map SDK's PolylineOptions (not served; renderer): makes a Polyline; the styling and points
// are accepted and not drawn.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public class PolylineOptions extends OverlayOptions {
    public PolylineOptions width(int width) { return this; }
    public PolylineOptions color(int color) { return this; }
    public PolylineOptions points(List<LatLng> points) { return this; }

    @Override
    Overlay newOverlay() {
        return new Polyline();
    }
}
