/*
 * RecyclerView adapter base: each row inflates the subclass's single layout into a
 * SuperViewHolder, and binding is handed to onBindItemHolder with the position, which indexes
 * mDataList. setDataList replaces the rows and redraws them all; addAll appends and notifies only
 * the new range.
 */
package com.commonlib.commonwidget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter with one row layout; keeps its own copy of the rows.
 */
public abstract class ListBaseAdapter<T> extends RecyclerView.Adapter<SuperViewHolder> {
    protected Context mContext;
    protected List<T> mDataList = new ArrayList<>();

    public ListBaseAdapter(Context context) {
        mContext = context;
    }

    public abstract int getLayoutId();

    public abstract void onBindItemHolder(SuperViewHolder holder, int position);

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row layout params from the
        // RecyclerView without adding it.
        return new SuperViewHolder(LayoutInflater.from(mContext).inflate(getLayoutId(), parent, false));
    }

    @Override
    public void onBindViewHolder(SuperViewHolder holder, int position) {
        onBindItemHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public List<T> getDataList() {
        // The live internal list; changes made through it need a notify call to appear.
        return mDataList;
    }

    /**
     * Copies the items, so later changes to the caller's list are not seen; a null list throws
     * NullPointerException.
     */
    public void setDataList(List<T> list) {
        mDataList.clear();
        mDataList.addAll(list);
        notifyDataSetChanged();
    }

    public void addAll(List<T> list) {
        int start = mDataList.size();
        mDataList.addAll(list);
        // Example: with 10 rows, adding 5 reports positions 10 to 14 as inserted.
        notifyItemRangeInserted(start, list.size());
    }
}
