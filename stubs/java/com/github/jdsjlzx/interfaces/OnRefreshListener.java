// Stand-in for LRecyclerView's OnRefreshListener (library not served): called on refresh() or a pull down at the top.
package com.github.jdsjlzx.interfaces;

public interface OnRefreshListener {
    void onRefresh();
}
