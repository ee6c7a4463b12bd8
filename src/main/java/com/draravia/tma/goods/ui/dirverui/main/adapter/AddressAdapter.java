/*
 * Shows a list of strings, one inflated item_screen row per entry, and sends every row click to
 * the listener given at construction. Each bind points the adapter's own mTvItem and mLlItem at
 * the row being bound, then sets the row text and tags ll_item with its position, so the listener
 * can read the tag to tell rows apart.
 */
package com.draravia.tma.goods.ui.dirverui.main.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.commonlib.commonwidget.SuperViewHolder;
import com.draravia.tma.goods.R;

import java.util.List;

public class AddressAdapter extends RecyclerView.Adapter<SuperViewHolder> {
    private List<String> mList;
    TextView mTvItem;
    LinearLayout mLlItem;
    private View.OnClickListener mListener;
    public AddressAdapter(View.OnClickListener listener){
    this.mListener=listener;
    }

    /**
     * Stores the list as given; it must be set before the adapter is asked for its count, since
     * getItemCount reads its size directly.
     */
    public void setList(List<String> lists) {
        this.mList = lists;
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SuperViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_screen, parent, false));
    }

    @Override
    public void onBindViewHolder(SuperViewHolder holder, int position) {
        ButterKnife.bind(this, holder.getRootView());
        mTvItem.setText(mList.get(position));
        mLlItem.setTag(position);
        mLlItem.setOnClickListener(mListener);

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
