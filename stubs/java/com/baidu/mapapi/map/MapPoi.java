// Stand-in for the Baidu map SDK's MapPoi (not served; renderer): a tapped map point of interest.
package com.baidu.mapapi.map;

public class MapPoi {
}
