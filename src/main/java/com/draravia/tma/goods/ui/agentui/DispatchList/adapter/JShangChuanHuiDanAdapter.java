/*
 * Shows one row per entry in the supplied picture list. An entry whose URL equals "add" becomes an
 * arrow-only row with no delete icon; any other URL is loaded into the row's image with Glide.
 * onBindViewHolder reads the URL, and initData sets visibility and click handlers. Row and delete
 * taps go back by position through the ItemCLick callback. The list is held by reference, so the
 * owner changes it and then calls a notify method.
 */
package com.draravia.tma.goods.ui.agentui.DispatchList.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.commonlib.commonwidget.SuperViewHolder;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.bean.agent.responsebean.JDispatchListDetailResponse;

import java.util.List;

public class JShangChuanHuiDanAdapter extends RecyclerView.Adapter<SuperViewHolder> {

    private Context mContext;
    private List<JDispatchListDetailResponse.DataBean.PicListBean> mList;
    /**
     * Receives row and delete taps. It must be set before any tap, since the click handlers call
     * it without a null check.
     */
    private ItemCLick itemCLick;

    public void setItemCLick(ItemCLick itemCLick) {
        this.itemCLick = itemCLick;
    }
    public JShangChuanHuiDanAdapter(Context mContext, List<JDispatchListDetailResponse.DataBean.PicListBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }



    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shangchuan_huidan, parent, false));
    }

    @Override
    public void onBindViewHolder(final SuperViewHolder holder, final int position) {
        // getPicUrl must not return null, because initData calls equals on it.
        String someData =mList.get(position).getPicUrl();
        initData((ViewHolder) holder,someData,position);
    }
    private void initData(final ViewHolder holder,String s,final int position) {
        if (s.equals("add")){
            // INVISIBLE rather than GONE keeps the hidden views' space, so the row layout does not
            // shift between the two kinds.
            holder.iv_delete.setVisibility(View.INVISIBLE);
            holder.iv_arrow.setVisibility(View.VISIBLE);
            holder.image.setVisibility(View.INVISIBLE);
        }else {
            holder.iv_delete.setVisibility(View.VISIBLE);
            holder.iv_arrow.setVisibility(View.INVISIBLE);
            holder.image.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(s).into(holder.image);
        }
        // Handlers are replaced on every bind, so a recycled row reports the position it was last
        // bound to.
        holder.iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemCLick.delete(position);
            }
        });
        holder.rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemCLick.click(position);
            }
        });
    }
    public interface  ItemCLick{
        void click(int position);
        void delete(int position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
    static class ViewHolder extends SuperViewHolder {
        ImageView image;
        ImageView iv_delete;
        ImageView iv_arrow;
        View rl;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
