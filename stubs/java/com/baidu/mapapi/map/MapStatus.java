// Stand-in for the Baidu map SDK's MapStatus (not served; renderer): a camera position, kept by the map it is set on;
// the zoom is accepted and not used, as nothing is drawn.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MapStatus {
    public final LatLng target;

    MapStatus(LatLng target) {
        this.target = target;
    }

    public static class Builder {
        private LatLng target;

        public Builder target(LatLng target) { this.target = target; return this; }
        public Builder zoom(float zoom) { return this; }
        public MapStatus build() { return new MapStatus(target); }
    }
}
