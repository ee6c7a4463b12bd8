// Stand-in for the Baidu map SDK's BaiduMap (not served; renderer): keeps the overlays added to it until clear() and
// the camera position, starting at level 15; info-window, location and click calls are accepted and not used, as nothing is drawn.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    final List<Overlay> overlays = new ArrayList<>();
    private MapStatus status = new MapStatus(null, 15f);

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);

        boolean onMapPoiClick(MapPoi mapPoi);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.newOverlay();
        overlays.add(overlay);
        return overlay;
    }

    public void clear() {
        overlays.clear();
    }

    public void showInfoWindow(InfoWindow window) {}
    public void hideInfoWindow() {}
    public void setMapStatus(MapStatusUpdate update) { status = update.status.over(status); }
    public void animateMapStatus(MapStatusUpdate update) { status = update.status.over(status); }
    public MapStatus getMapStatus() { return status; }
    public void setMyLocationData(MyLocationData data) {}
    public void setOnMapClickListener(OnMapClickListener listener) {}
    public void setOnMarkerClickListener(OnMarkerClickListener listener) {}
}
