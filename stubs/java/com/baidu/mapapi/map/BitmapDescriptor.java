// Stand-in for the Baidu map SDK's BitmapDescriptor (not served; renderer): a marker image handle.
package com.baidu.mapapi.map;

public class BitmapDescriptor {
}
