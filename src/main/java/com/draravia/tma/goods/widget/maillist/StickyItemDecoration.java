/*
 * Draws letter headers over a MedicineAdapter list in two parts. getItemOffsets opens a
 * HEIGHT-pixel gap above each row whose letter differs from the row before. onDrawOver paints
 * headers into those gaps and a pinned header for the top row. Group boundaries come only from
 * getLetter, so rows sharing a letter must be adjacent to share one header.
 */
package com.draravia.tma.goods.widget.maillist;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Letter headers above the first row of each letter; the current letter stays pinned at the top.
 */
public class StickyItemDecoration extends RecyclerView.ItemDecoration {

    private static final int HEIGHT = 60;
    private final MedicineAdapter adapter;
    private final Paint background = new Paint();
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);

    public StickyItemDecoration(MedicineAdapter adapter) {
        this.adapter = adapter;
        background.setColor(Color.parseColor("#EEEEEE"));
        text.setColor(Color.parseColor("#666666"));
        text.setTextSize(36);
    }

    private boolean startsGroup(int position) {
        String letter = adapter.getLetter(position);
        // A row without a letter never starts a group; position 0 with a letter always does.
        return letter != null && (position == 0 || !letter.equals(adapter.getLetter(position - 1)));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, startsGroup(parent.getChildAdapterPosition(view)) ? HEIGHT : 0, 0, 0);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // Only the first attached child gets the pinned header; if it has no letter, it is
            // handled like any other row.
            if (i == 0 && adapter.getLetter(position) != null) {
                int bottom = HEIGHT;
                // On the last row of its group the header follows that row's bottom upward: a
                // bottom of 40 draws it from -20 to 40, pushing it off as the next header arrives.
                if (!adapter.getLetter(position).equals(adapter.getLetter(position + 1))) {
                    bottom = Math.min(HEIGHT, child.getBottom());
                }
                drawHeader(c, parent, bottom, adapter.getLetter(position));
            } else if (startsGroup(position)) {
                // Other group starters get a header ending at their top, filling the gap reserved
                // in getItemOffsets.
                drawHeader(c, parent, child.getTop(), adapter.getLetter(position));
            }
        }
    }

    private void drawHeader(Canvas c, RecyclerView parent, int bottom, String letter) {
        c.drawRect(parent.getPaddingLeft(), bottom - HEIGHT, parent.getWidth() - parent.getPaddingRight(), bottom, background);
        // The baseline sits HEIGHT / 3 = 20 pixels above the header's bottom.
        c.drawText(letter, parent.getPaddingLeft() + 40, bottom - HEIGHT / 3, text);
    }
}
