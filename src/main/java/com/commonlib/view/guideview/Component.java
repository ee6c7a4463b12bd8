package com.commonlib.view.guideview;

import android.view.LayoutInflater;
import android.view.View;

/**
 * A view shown on the guide's mask next to the highlighted target.
 * Anchor: 1 left of, 2 above, 3 right of, 4 below, 5 over the target.
 * Fit position along that side: 16 start, 32 end, 48 centre. Offsets are in dp.
 */
public interface Component {
    View getView(LayoutInflater inflater);

    int getAnchor();

    int getFitPosition();

    int getXOffset();

    int getYOffset();
}
