// Stand-in for LRecyclerView's OnLoadMoreListener (library not served): called when the list is scrolled to its end.
package com.github.jdsjlzx.interfaces;

public interface OnLoadMoreListener {
    void onLoadMore();
}
