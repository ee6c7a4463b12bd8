// Stand-in for the Baidu map SDK's MapStatusUpdate (not served; renderer): a camera change.
package com.baidu.mapapi.map;

public class MapStatusUpdate {
}
