// Stand-in for the Baidu map SDK's Overlay (not served; renderer): something kept on a BaiduMap.
package com.baidu.mapapi.map;

public class Overlay {
}
