// Stand-in for the Baidu map SDK's TextOptions (not served; renderer): makes a text overlay; its settings are
// accepted and not drawn.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class TextOptions extends OverlayOptions {
    public TextOptions bgColor(int color) { return this; }
    public TextOptions fontSize(int size) { return this; }
    public TextOptions fontColor(int color) { return this; }
    public TextOptions text(String text) { return this; }
    public TextOptions position(LatLng position) { return this; }
    public TextOptions zIndex(int zIndex) { return this; }

    @Override
    Overlay newOverlay() {
        return new Overlay();
    }
}
