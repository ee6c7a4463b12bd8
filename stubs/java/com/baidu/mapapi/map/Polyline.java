// Stand-in for the Baidu map SDK's Polyline (not served; renderer): a line overlay.
package com.baidu.mapapi.map;

public class Polyline extends Overlay {
}
