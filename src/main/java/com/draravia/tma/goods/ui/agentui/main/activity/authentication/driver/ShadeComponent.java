/*
 * Supplies the guide-view library with a shade overlay inflated from shade_component, plus fixed
 * placement values for the library to read: anchor 2, fit position 16, x offset 50 and y offset
 * 150.
 */
package com.draravia.tma.goods.ui.agentui.main.activity.authentication.driver;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.commonlib.view.guideview.Component;
import com.draravia.tma.goods.R;

public class ShadeComponent implements Component {

    @Override
    public View getView(LayoutInflater inflater) {
        LinearLayout ll = (LinearLayout) inflater.inflate(R.layout.shade_component, null);

        return ll;
    }

    @Override
    public int getAnchor() {
        return 2;
    }

    @Override
    public int getFitPosition() {
        return 16;
    }

    @Override
    public int getXOffset() {
        return 50;
    }

    @Override
    public int getYOffset() {
        return 150;
    }
}
