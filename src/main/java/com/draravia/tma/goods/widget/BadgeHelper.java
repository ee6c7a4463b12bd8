/*
 * Draws a red count badge next to a view. The badge is a TextView that stays hidden until
 * setBadgeNumber gives it a positive count. The fluent setters only take effect at the next bind,
 * because bind is the point that reads type, overlap, centerVertical and margins to size and place
 * the badge.
 */
package com.draravia.tma.goods.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.design.widget.TabLayout;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Red count badge. bindToTargetView wraps the target in a frame and puts the badge at its top
 * right corner (overlap) or just right of it; binding again moves the badge.
 */
public class BadgeHelper extends TextView {

    private int type;
    private boolean overlap = true;
    private boolean enabled = true;
    private boolean centerVertical;
    /**
     * Left, top, right and bottom in pixels, already converted from dp; all zero until
     * setBadgeMargins is called.
     */
    private int[] margins = new int[4];

    public BadgeHelper(Context context) {
        super(context);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#F04134"));
        // A 9dp radius on an 18dp minimum size turns a one-digit badge into a circle and a wider
        // one into a pill.
        background.setCornerRadius(dp(9));
        setBackground(background);
        setTextColor(Color.WHITE);
        setTextSize(10);
        setGravity(Gravity.CENTER);
        setMinWidth(dp(18));
        setMinHeight(dp(18));
        setVisibility(GONE);
    }

    /**
     * 0 a plain dot, 1 a number.
     */
    public BadgeHelper setBadgeType(int type) {
        this.type = type;
        return this;
    }

    public BadgeHelper setBadgeCenterVertical() {
        centerVertical = true;
        return this;
    }

    /**
     * Margins in dp around the badge inside the target's frame.
     */
    public BadgeHelper setBadgeMargins(int left, int top, int right, int bottom) {
        margins = new int[]{dp(left), dp(top), dp(right), dp(bottom)};
        return this;
    }

    public void setBadgeOverlap(boolean overlap) {
        this.overlap = overlap;
    }

    /**
     * The second flag (ignore the target's padding) makes no difference here.
     */
    public void setBadgeOverlap(boolean overlap, boolean ignoreTargetPadding) {
        this.overlap = overlap;
    }

    public void setBadgeEnable(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Shows the count (above 99 as "99+"); 0 or less hides the badge.
     */
    public void setBadgeNumber(Integer number) {
        // Type 0 shows no text, so it stays a dot. For example, 120 gives "99+" and 7 gives "7".
        setText(type == 0 ? "" : number > 99 ? "99+" : String.valueOf(number));
        // Turning the badge off keeps it hidden whatever the count is.
        setVisibility(enabled && number > 0 ? VISIBLE : GONE);
    }

    public void bindToTargetView(ImageView target) {
        bind(target);
    }

    public void bindToTargetView(TextView target) {
        bind(target);
    }

    /**
     * Binds to the title of tab index.
     */
    public void bindToTargetView(TabLayout tabLayout, int index) {
        // The TabLayout's first child is the strip of tab views. Only the first TextView inside
        // the chosen tab gets the badge, and a tab without one is left unbound.
        ViewGroup tab = (ViewGroup) ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(index);
        for (int i = 0; i < tab.getChildCount(); i++) {
            if (tab.getChildAt(i) instanceof TextView) {
                bind(tab.getChildAt(i));
                return;
            }
        }
    }

    private void bind(View target) {
        // The badge leaves its old frame first, because a view can have only one parent.
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        FrameLayout frame;
        // A frame tagged with BadgeHelper.class was made by an earlier bind, so it is reused and
        // binding the same target again does not nest a second frame.
        if (target.getParent() instanceof FrameLayout && ((View) target.getParent()).getTag() == BadgeHelper.class) {
            frame = (FrameLayout) target.getParent();
        } else {
            ViewGroup parent = (ViewGroup) target.getParent();
            int index = parent.indexOfChild(target);
            ViewGroup.LayoutParams params = target.getLayoutParams();
            parent.removeView(target);
            frame = new FrameLayout(getContext());
            frame.setTag(BadgeHelper.class);
            frame.addView(target, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            // The frame takes the target's old index and layout params, so the parent lays out the
            // same slot as before.
            parent.addView(frame, index, params);
        }
        ((FrameLayout.LayoutParams) target.getLayoutParams()).rightMargin = overlap ? 0 : dp(20);
        // A dot is a fixed 8dp square, while a number wraps its text.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(type == 0 ? dp(8) : ViewGroup.LayoutParams.WRAP_CONTENT,
                type == 0 ? dp(8) : ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | (centerVertical ? Gravity.CENTER_VERTICAL : Gravity.TOP));
        params.setMargins(margins[0], margins[1], margins[2], margins[3]);
        frame.addView(this, params);
    }

    private int dp(int value) {
        // The result is truncated to whole pixels: at density 1.5, dp(9) gives 13.
        return (int) (value * getResources().getDisplayMetrics().density);
    }
}
