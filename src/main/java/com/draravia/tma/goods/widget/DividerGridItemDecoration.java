/*
 * Adds gaps between grid cells and paints them. getItemOffsets reserves the space on the right and
 * bottom of every cell, including the last column and row. onDraw then fills that space around
 * each visible child with the paint colour.
 */
package com.draravia.tma.goods.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Grid gaps: horizontalSpace px right of every cell and verticalSpace px below it, filled with
 * color.
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {

    private final int horizontalSpace;
    private final int verticalSpace;
    private final Paint paint = new Paint();

    public DividerGridItemDecoration(int horizontalSpace, int verticalSpace, int color) {
        this.horizontalSpace = horizontalSpace;
        this.verticalSpace = verticalSpace;
        paint.setColor(color);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, horizontalSpace, verticalSpace);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // This covers the right strip down through the bottom-right corner. With right 100,
            // top 0, bottom 50, horizontalSpace 4 and verticalSpace 6, it fills (100,0)–(104,56).
            c.drawRect(child.getRight(), child.getTop(), child.getRight() + horizontalSpace, child.getBottom() + verticalSpace, paint);
            // The bottom strip under the cell, which is (0,50)–(100,56) in the same example with
            // left 0.
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + verticalSpace, paint);
        }
    }
}
