package com.draravia.tma.goods.utils;

import android.util.SparseArray;

/**
 * Tells a repeated click apart from a new one.
 */
public class AntiShake {

    private static final SparseArray<Long> LAST_CLICKS = new SparseArray<>();

    /**
     * True when the same view id was clicked less than a second ago.
     */
    public static boolean check(int id) {
        long now = System.currentTimeMillis();
        Long last = LAST_CLICKS.get(id);
        LAST_CLICKS.put(id, now);
        return last != null && now - last < 1000;
    }
}
