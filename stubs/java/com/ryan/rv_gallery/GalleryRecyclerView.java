// Stand-in for rv-gallery's GalleryRecyclerView (not served): a horizontal RecyclerView that snaps one card at a time
// (PagerSnapHelper) and reports the snapped card; the animation, fling and item-click settings are accepted and not used
// (the app's item-click handlers are empty; its adapter handles taps itself).
package com.ryan.rv_gallery;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

public class GalleryRecyclerView extends RecyclerView {
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private int initPosition;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public GalleryRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    }

    public GalleryRecyclerView initFlingSpeed(int speed) {
        return this;
    }

    public GalleryRecyclerView initPageParams(int pageMargin, int leftPageVisibleWidth) {
        return this;
    }

    public GalleryRecyclerView setAnimFactor(float factor) {
        return this;
    }

    public GalleryRecyclerView setAnimType(int type) {
        return this;
    }

    public GalleryRecyclerView setOnItemClickListener(OnItemClickListener listener) {
        return this;
    }

    public GalleryRecyclerView initPosition(int position) {
        initPosition = position;
        return this;
    }

    public GalleryRecyclerView setUp() {
        snapHelper.attachToRecyclerView(this);
        scrollToPosition(initPosition);
        return this;
    }

    public int getScrolledPosition() {
        View card = getLayoutManager() == null ? null : snapHelper.findSnapView(getLayoutManager());
        return card == null ? initPosition : getChildAdapterPosition(card);
    }

    public void release() {
        snapHelper.attachToRecyclerView(null);
    }
}
