/*
 * Draws a pill-shaped progress bar in three passes: a pale full-width background, a red fill cut
 * to the current scale, and an outline in the settable side colour. It then centres the percentage
 * on top. Callers set either a count pair or a percentage; both end in setScale, which stores a
 * 0-1 fraction and asks for a redraw.
 */
package com.draravia.tma.goods.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Rounded bar filled to the share already grabbed, with that share written on it ("40%").
 */
public class SaleProgressView extends View {

    /**
     * Fraction from 0 to 1, clamped by setScale; onDraw uses it to size the fill and to print the
     * label.
     */
    private float scale;
    private int sideColor = Color.parseColor("#F04134");
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public SaleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Colour of the outline.
     */
    public void setSideColor(int color) {
        sideColor = color;
        invalidate();
    }

    /**
     * Fills current of total (0 of 0 is empty).
     */
    public void setTotalAndCurrentCount(int total, int current) {
        // 40 of 100 gives 40f; 150 of 100 gives 150f, which setScale clamps to a full bar. A zero
        // or negative total gives an empty bar instead of dividing by zero.
        setScale(total > 0 ? current * 100f / total : 0f);
    }

    /**
     * Fills the given percentage (0-100).
     */
    public void setScale(Float percent) {
        scale = Math.max(0f, Math.min(percent, 100f)) / 100f;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 2f;
        rect.set(1, 1, getWidth() - 1, getHeight() - 1);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#FDE3E1"));
        canvas.drawRoundRect(rect, radius, radius, paint);
        paint.setColor(Color.parseColor("#F04134"));
        // The fill's right edge scales the inner width: at scale 0.4 in a 202-pixel view it ends
        // at 1 + 200 * 0.4 = 81.
        rect.right = 1 + (getWidth() - 2) * scale;
        canvas.drawRoundRect(rect, radius, radius, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(sideColor);
        // Restored to full width so the outline encloses the whole bar, not just the fill.
        rect.right = getWidth() - 1;
        canvas.drawRoundRect(rect, radius, radius, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#333333"));
        paint.setTextSize(getHeight() * 0.6f);
        paint.setTextAlign(Paint.Align.CENTER);
        // Text size at 60% and baseline at 70% of the height centre the digits roughly vertically;
        // a scale of 0.404 prints 40%.
        canvas.drawText(Math.round(scale * 100) + "%", getWidth() / 2f, getHeight() * 0.7f, paint);
    }
}
