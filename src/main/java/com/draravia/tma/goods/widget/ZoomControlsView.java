/*
 * Adds a plus and a minus text button that step the attached map's zoom by one level. Each tap
 * reads the map's current zoom, adjusts and clamps it, and writes a new map status back.
 */
package com.draravia.tma.goods.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;

/**
 * "+" and "-" buttons that zoom the given map one level in or out from its current level.
 */
public class ZoomControlsView extends LinearLayout implements View.OnClickListener {

    private MapView mapView;
    /**
     * The last level used; it stands in for the map's own level only while no map view is set.
     */
    private float zoom = 15f;

    public ZoomControlsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.END);
        for (String text : new String[]{"+", "-"}) {
            TextView button = new TextView(context);
            button.setText(text);
            button.setTextSize(24);
            button.setPadding(40, 10, 40, 10);
            button.setOnClickListener(this);
            addView(button);
        }
    }

    public void setMapView(MapView mapView) {
        this.mapView = mapView;
    }

    @Override
    public void onClick(View v) {
        if (mapView != null) {
            zoom = mapView.getMap().getMapStatus().zoom;
        }
        // The button label picks the direction, and the result is clamped to 3-21, so plus at 21
        // stays at 21.
        zoom = Math.max(3f, Math.min(21f, zoom + ("+".equals(((TextView) v).getText().toString()) ? 1 : -1)));
        if (mapView != null) {
            mapView.getMap().setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().zoom(zoom).build()));
        }
    }
}
