// Stand-in for the Baidu map SDK's MapStatusUpdate (not served; renderer): a camera change to a new position.
package com.baidu.mapapi.map;

public class MapStatusUpdate {
    final MapStatus status;

    MapStatusUpdate(MapStatus status) {
        this.status = status;
    }
}
