/*
 * Shows carrier routes, one row per LuXianResponse.DataBean in the list given to the constructor.
 * onCreateViewHolder inflates the row and its holder binds the views. onBindViewHolder casts the
 * holder back and passes the item to initData, which writes the route text and wires the delete
 * area to the optional ItemClick callback.
 */
package com.draravia.tma.goods.ui.agentui.mycenter.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.commonlib.commonwidget.SuperViewHolder;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.bean.agent.responsebean.LuXianResponse;

import java.util.List;

/**
 * 承运路线
 */

public class ChengYunLuXianAdapter extends RecyclerView.Adapter<SuperViewHolder> {

    private Context mContext;
    private List<LuXianResponse.DataBean> mList;
    private ItemClick itemClick;
    private String userType;


    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    public interface ItemClick {
        void delete(int postion);
    }

    /**
     * The list is kept by reference and getItemCount reads its size directly, so callers change
     * the list and then notify the adapter.
     */
    public ChengYunLuXianAdapter(Context mContext, List<LuXianResponse.DataBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
        this.userType= userType;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chengyun_luxian, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SuperViewHolder holder, int position) {
        LuXianResponse.DataBean dataBean = mList.get(position);
        initData((ViewHolder) holder,dataBean,position);
    }

    private void initData(ViewHolder holder, LuXianResponse.DataBean dataBean, int position) {

        // The start and end provinces are joined with a hyphen, so "A" and "B" show as "A-B"; a
        // null province prints as "null".
        holder.tv_name.setText(dataBean.getStartProvince()+"-"+dataBean.getEndProvince());
        // Each bind creates a new listener that holds that bind's position. A tap does nothing
        // while no ItemClick is set.
        holder.ll_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClick!=null){
                    itemClick.delete(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends SuperViewHolder {

        TextView tv_name;
        View ll_delete;
        View rl_root;


        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
