/*
 * Static helpers that run one-shot property animations on a View. Each method builds
 * ObjectAnimators, or a single AnimatorSet, on translationY, alpha and scale, starts them
 * immediately and keeps no reference, so nothing can be cancelled or chained from here. Methods
 * come in up/down pairs whose values meet; for example, edtLoginUp ends at -285 and edtLoginDown
 * begins at -285.
 */
package com.draravia.tma.goods.utils;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;

public class AnimUtil {
    /**
     * Moves the view 500 px down over 500 ms. The alpha animator runs from 1 to 1, so it holds the
     * view fully opaque rather than fading it.
     */
    public static void upYunShuZhongCard(View view) {
        view.setVisibility(View.VISIBLE);
        ObjectAnimator oa = ObjectAnimator.ofFloat(view, "translationY", 0f, 500f);
        oa.setDuration(500);
        ObjectAnimator oa2 = ObjectAnimator.ofFloat(view, "alpha", 1f, 1f);
        oa2.setDuration(500);
        oa.start();
        oa2.start();
    }
    public static void downYunShuZhongCard(View view) {
        view.setVisibility(View.VISIBLE);
        // Starts at 500, where upYunShuZhongCard leaves the view, overshoots to -20 and settles at
        // 0, which gives a small bounce.
        ObjectAnimator oa = ObjectAnimator.ofFloat(view, "translationY", 500f, -20f,0f);
        oa.setDuration(500);
        ObjectAnimator oa2 = ObjectAnimator.ofFloat(view, "alpha", 1f, 1f);
        oa2.setDuration(500);
        oa.start();
        oa2.start();
    }
    public static void edtHeadDown(View view) {
        view.setVisibility(View.VISIBLE);
        // Drops the view 50 px while fading alpha from 1 to 0, so afterwards the view is still
        // VISIBLE but fully transparent.
        ObjectAnimator oa = ObjectAnimator.ofFloat(view, "translationY", 0, 50f);
        oa.setDuration(500);
        ObjectAnimator oa2 = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f);
        oa2.setDuration(500);
        oa.start();
        oa2.start();
    }

    public static void edtLoginUp(View view){
        // Keyframes rise to -300, then swing through -280 and -290, and settle at -285 over 1000
        // ms.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY",0,-300,-280,-290,-285);
        animator.setDuration(1000);
        animator.start();
    }
    public static void edtLoginDown(View view){
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY",-285,20,10,-10,0);
        animator.setDuration(1000);
        animator.start();
    }

    public static void logoImgUp(View v){
        // All four properties share one animator, so the logo fades, shrinks to scale 0 and rises
        // 200 px together. The set's 500 ms duration applies to that animator.
        ObjectAnimator transformationAnim = ObjectAnimator.ofPropertyValuesHolder(v, PropertyValuesHolder.ofFloat("alpha", 1f, 0f),
                PropertyValuesHolder.ofFloat("scaleX", 1f, 0f), PropertyValuesHolder.ofFloat("scaleY", 1f, 0f),
                PropertyValuesHolder.ofFloat("translationY", 0f, -200f));

        AnimatorSet set = new AnimatorSet();
        set.play(transformationAnim);
        set.setDuration(500);
        set.start();
    }

    public static void logoImgDown(View v){
        ObjectAnimator transformationAnim = ObjectAnimator.ofPropertyValuesHolder(v, PropertyValuesHolder.ofFloat("alpha", 0f, 1f),
                PropertyValuesHolder.ofFloat("scaleX", 0f, 1f), PropertyValuesHolder.ofFloat("scaleY", 0f, 1f),
                PropertyValuesHolder.ofFloat("translationY", -200f, 0f));

        AnimatorSet set = new AnimatorSet();
        set.play(transformationAnim);
        set.setDuration(1000);
        set.start();
    }
}
