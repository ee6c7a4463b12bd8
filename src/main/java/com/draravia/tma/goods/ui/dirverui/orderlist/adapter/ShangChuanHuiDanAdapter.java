/*
 * Renders a list of picture items. Each row either loads its URL into an image with Glide or, when
 * the URL is the literal "add", shows an arrow tile instead. Delete taps and row taps are reported
 * by position to the ItemCLick set through setItemCLick.
 */
package com.draravia.tma.goods.ui.dirverui.orderlist.adapter;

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
import com.draravia.tma.goods.bean.responsebean.DispatchListResponse;

import java.util.List;

public class ShangChuanHuiDanAdapter extends RecyclerView.Adapter<SuperViewHolder> {
    private List<DispatchListResponse.DataBean.PicListBean> mList;
    private Context mContext;
    private ItemCLick itemCLick;

    public void setItemCLick(ItemCLick itemCLick) {
        this.itemCLick = itemCLick;
    }

    public ShangChuanHuiDanAdapter(Context mContext, List<DispatchListResponse.DataBean.PicListBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shangchuan_huidan, parent, false);
        return new  ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(SuperViewHolder holder, int position) {
        // Each item must have a non-null picture URL, because initData calls equals on it.
        String w = mList.get(position).getPicUrl();

        initData((ViewHolder) holder, w, position);
    }

    private void initData(ViewHolder holder, final String url, final int position) {
        // The "add" placeholder hides the image and the delete icon and shows only the arrow. The
        // views are INVISIBLE rather than GONE, so the row keeps its size.
        if (url.equals("add")) {
            holder.iv_delete.setVisibility(View.INVISIBLE);
            holder.iv_arrow.setVisibility(View.VISIBLE);
            holder.image.setVisibility(View.INVISIBLE);
        } else {
            holder.iv_delete.setVisibility(View.VISIBLE);
            holder.iv_arrow.setVisibility(View.INVISIBLE);
            holder.image.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(url).into(holder.image);
        }
        // Listeners are reattached on every bind so that they capture this row's position.
        // setItemCLick must be called before any tap reaches them.
        holder.iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemCLick.delete(position);
            }
        });
        holder.rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemCLick.click(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public interface ItemCLick {
        void delete(int position);

        void click(int position);
    }

    /**
     * The fields are filled by the generated ShangChuanHuiDanAdapter$ViewHolder$$ViewBinder when
     * the constructor calls ButterKnife.bind.
     */
    static class ViewHolder extends SuperViewHolder {
        ImageView image;
        ImageView iv_delete;
        ImageView iv_arrow;
        View rl;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
