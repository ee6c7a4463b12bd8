/*
 * Reserves one pixel after each item and paints a grey line into that gap. getItemOffsets makes
 * the space and onDraw fills it for every attached child, so both must use the same orientation
 * test and the same one-pixel size.
 */
package com.draravia.tma.goods.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * One-pixel grey line after every row (VERTICAL, 1) or column (HORIZONTAL, 0).
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Compared only with VERTICAL; any other value gives vertical lines to the right of each item.
     */
    private final int orientation;
    private final Paint paint = new Paint();

    public DividerItemDecoration(Context context, int orientation) {
        this.orientation = orientation;
        paint.setColor(0xFFDDDDDD);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, 1);
        } else {
            outRect.set(0, 0, 1, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (orientation == LinearLayoutManager.VERTICAL) {
                // Spans from the child's bottom to bottom + 1, the pixel added by getItemOffsets,
                // so the line never overlaps the item.
                c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + 1, paint);
            } else {
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + 1, child.getBottom(), paint);
            }
        }
    }
}
