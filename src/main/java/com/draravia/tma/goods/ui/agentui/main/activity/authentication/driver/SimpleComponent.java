/*
 * Supplies the guide-view library with a popup layout inflated from layer_frends, plus fixed
 * placement values for the library to read: anchor 2, fit position 48, x offset 0 and y offset 10.
 */
package com.draravia.tma.goods.ui.agentui.main.activity.authentication.driver;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.commonlib.view.guideview.Component;
import com.draravia.tma.goods.R;

/**
 * Package-private, so only classes in this package can create it.
 */
class SimpleComponent implements Component {

    @Override
    public View getView(LayoutInflater inflater) {
        LinearLayout ll = (LinearLayout) inflater.inflate(R.layout.layer_frends, null);

        return ll;
    }

    @Override
    public int getAnchor() {
        return 2;
    }

    @Override
    public int getFitPosition() {
        return 48;
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public int getYOffset() {
        return 10;
    }
}
