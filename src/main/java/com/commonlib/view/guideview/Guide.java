/*
 * Puts a translucent mask over the activity's decor view, with a hole around the target and the
 * builder's components placed beside it. show() reads the target's position and current size, pads
 * them into the hole, places each component, attaches the mask and then calls onShown. MaskView
 * paints the mask and decides for each touch whether it passes through; a consumed release with
 * autoDismiss on calls dismiss(), which detaches the mask and calls onDismiss.
 */
package com.commonlib.view.guideview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A dark mask over the activity with a hole around the target view and the components placed next
 * to it.
 */
public class Guide {
    private final GuideBuilder builder;
    private boolean shouldCheckLocInWindow;
    private MaskView mask;

    Guide(GuideBuilder builder) {
        this.builder = builder;
    }

    public void setShouldCheckLocInWindow(boolean check) {
        this.shouldCheckLocInWindow = check;
    }

    public void show(FragmentActivity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        int[] loc = new int[2];
        // Window coordinates match the decor view's own; screen coordinates also include the
        // window's offset on the screen.
        if (shouldCheckLocInWindow) {
            builder.targetView.getLocationInWindow(loc);
        } else {
            builder.targetView.getLocationOnScreen(loc);
        }
        int padding = builder.highTargetPadding;
        // E.g. a target at (100, 200) that is 80×40 px, with padding 10, gives the hole (90, 190)
        // to (190, 250).
        Rect target = new Rect(loc[0] - padding, loc[1] - padding, loc[0] + builder.targetView.getWidth() + padding,
                loc[1] + builder.targetView.getHeight() + padding);
        mask = new MaskView(activity, target);
        float density = activity.getResources().getDisplayMetrics().density;
        for (Component component : builder.components) {
            View view = component.getView(LayoutInflater.from(activity));
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            int w = view.getMeasuredWidth();
            int h = view.getMeasuredHeight();
            // Both axes start from the fit position, and the anchor then replaces one of them.
            // E.g. fit 48 and a 60 px wide view over that hole give x = (90 + 190 − 60) / 2 = 110,
            // and anchor 4 sets y = 250.
            int x = fit(component.getFitPosition(), target.left, target.right, w);
            int y = fit(component.getFitPosition(), target.top, target.bottom, h);
            // Anchor 5, or any other value, keeps both fitted values and so lays the view over the
            // hole.
            switch (component.getAnchor()) {
                case 1: x = target.left - w; break;
                case 2: y = target.top - h; break;
                case 3: x = target.right; break;
                case 4: y = target.bottom; break;
                default: break;
            }
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // Offsets are dp scaled by density and truncated, e.g. 10 dp at density 2.5 adds 25
            // px.
            lp.leftMargin = x + (int) (component.getXOffset() * density);
            lp.topMargin = y + (int) (component.getYOffset() * density);
            mask.addView(view, lp);
        }
        decor.addView(mask, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (builder.onVisibilityChangedListener != null) {
            builder.onVisibilityChangedListener.onShown();
        }
    }

    /**
     * 32 aligns the view's end with end, 48 centres it, and any other value, 16 included, aligns
     * its start with start.
     */
    private static int fit(int fitPosition, int start, int end, int size) {
        if (fitPosition == 32) {
            return end - size;
        }
        return fitPosition == 48 ? (start + end - size) / 2 : start;
    }

    private void dismiss() {
        if (mask != null && mask.getParent() != null) {
            ((ViewGroup) mask.getParent()).removeView(mask);
            mask = null;
            if (builder.onVisibilityChangedListener != null) {
                builder.onVisibilityChangedListener.onDismiss();
            }
        }
    }

    private class MaskView extends FrameLayout {
        private final Rect target;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        MaskView(Context context, Rect target) {
            super(context);
            this.target = target;
            setWillNotDraw(false);
            paint.setColor(Color.argb(builder.alpha, 0, 0, 0));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            Path path = new Path();
            // Even-odd filling leaves unpainted the area covered by both the full rectangle and
            // the hole shape, which cuts the hole.
            path.setFillType(Path.FillType.EVEN_ODD);
            path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            if (builder.highTargetGraphStyle == 1) {
                path.addRoundRect(new RectF(target), builder.highTargetCorner, builder.highTargetCorner, Path.Direction.CW);
            } else {
                // The radius is half the longer side, so a 100×60 hole becomes a circle of radius
                // 50 that reaches past its top and bottom.
                path.addCircle(target.exactCenterX(), target.exactCenterY(),
                        Math.max(target.width(), target.height()) / 2f, Path.Direction.CW);
            }
            canvas.drawPath(path, paint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            boolean onTarget = target.contains((int) event.getX(), (int) event.getY());
            // Returning false passes the touch to the views under the mask: on the hole only when
            // overlayTarget is false, elsewhere only when outsideTouchable is true.
            if (onTarget ? !builder.overlayTarget : builder.outsideTouchable) {
                return false;
            }
            // A consumed gesture closes the guide only on release and only with autoDismiss;
            // otherwise the mask just swallows it.
            if (event.getAction() == MotionEvent.ACTION_UP && builder.autoDismiss) {
                dismiss();
            }
            return true;
        }
    }
}
