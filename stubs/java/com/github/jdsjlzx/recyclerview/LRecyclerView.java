// Stand-in for LRecyclerView (library not served): a RecyclerView that calls its refresh listener on refresh() or a pull
// down at the top, and its load-more listener when scrolled to the end, unless load-more is off or setNoMore(true).
package com.github.jdsjlzx.recyclerview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;

/**
 * Keeps refresh and load state in plain flags and draws no pull-down header or loading footer. Its
 * progress-style and arrow setters therefore ignore their arguments in this stub, unlike the
 * library's LRecyclerView, which shows and styles those views.
 */
public class LRecyclerView extends RecyclerView {
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean pullRefreshEnabled = true, loadMoreEnabled = true, noMore, refreshing, loading;
    private float downY;

    public LRecyclerView(Context context) {
        this(context, null);
    }

    public LRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
    }

    public void setRefreshProgressStyle(int style) {
    }

    public void setLoadingMoreProgressStyle(int style) {
    }

    public void setArrowImageView(int resId) {
    }

    public void refresh() {
        if (refreshing || !pullRefreshEnabled || refreshListener == null) return;
        refreshing = true;
        refreshListener.onRefresh();
    }

    /** Ends a refresh or a load; a finished refresh clears "no more". */
    public void refreshComplete(int pageSize) {
        if (refreshing) noMore = false;
        refreshing = loading = false;
    }

    public void setNoMore(boolean noMore) {
        this.noMore = noMore;
        loading = false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) downY = e.getY();
        else if (e.getActionMasked() == MotionEvent.ACTION_UP && !canScrollVertically(-1)
                && e.getY() - downY > getHeight() / 4f) refresh();
        return super.dispatchTouchEvent(e);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        LayoutManager lm = getLayoutManager();
        if (loadMoreListener == null || !loadMoreEnabled || noMore || refreshing || loading
                || !(lm instanceof LinearLayoutManager)) return;
        int count = lm.getItemCount();
        if (lm.getChildCount() > 0 && count > lm.getChildCount()
                && ((LinearLayoutManager) lm).findLastVisibleItemPosition() >= count - 1) {
            loading = true;
            post(new Runnable() {
                @Override
                public void run() {
                    loadMoreListener.onLoadMore();
                }
            });
        }
    }
}
