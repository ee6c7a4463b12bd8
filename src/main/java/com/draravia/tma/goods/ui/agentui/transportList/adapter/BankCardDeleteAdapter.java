/*
 * Lists deleted bank cards in a RecyclerView, one row per DataBean. Each row shows the bank name
 * with its owner, the deletion date and a masked card number. onBindViewHolder passes the bean at
 * each position to initData, which fills the holder's text views.
 */
package com.draravia.tma.goods.ui.agentui.transportList.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.commonlib.commonwidget.SuperViewHolder;
import com.commonlib.util.TimeUtils;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.bean.agent.responsebean.BandDeleteInfoResponse;

import java.util.List;

//银行卡删除记录
public class BankCardDeleteAdapter extends RecyclerView.Adapter<SuperViewHolder> {
    private Context mContext;
    /**
     * Stored by reference; getItemCount and onBindViewHolder read it directly on each call.
     */
    private List<BandDeleteInfoResponse.DataBean> mList;


    public BankCardDeleteAdapter(Context mContext, List<BandDeleteInfoResponse.DataBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            default:
                ViewHolder vh = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bankcard_delete, parent, false));
                return vh;
        }
    }

    @Override
    public void onBindViewHolder(SuperViewHolder holder, int position) {
        final BandDeleteInfoResponse.DataBean dataBean = mList.get(position);
        initData((ViewHolder) holder, dataBean);
    }

    private void initData(ViewHolder holder, final BandDeleteInfoResponse.DataBean dataBean) {

        holder.tv_name.setText(""+dataBean.getBankName()+"("+dataBean.getBankOwner()+")");
        // The value from getCreateDate is formatted by TimeUtils.getTimeNianYueRi before it is
        // appended after the deletion-time label.
        holder.tv_time.setText("删除时间："+ TimeUtils.getTimeNianYueRi(dataBean.getCreateDate()));

        // Numbers shorter than 8 characters are shown unmasked, because a 4-character head and
        // tail need at least 8 characters not to overlap. getBankNum must be non-null here, since
        // length() is called on it.
        if(dataBean.getBankNum().length() < 8){
            holder.tv_num.setText(dataBean.getBankNum());
        }else{
            // Otherwise the first and last four characters are kept around a fixed mask, whatever
            // the real length. Example: "1234567890123456" becomes "1234 **** **** **** 3456".
            String s1 = dataBean.getBankNum().substring(0, 4);
            String s2 = dataBean.getBankNum().substring(dataBean.getBankNum().length() - 4, dataBean.getBankNum().length());
            holder.tv_num.setText(s1+" **** **** **** "+s2);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends SuperViewHolder {
        TextView tv_name;
        TextView tv_num;
        TextView tv_time;
        View rl_root;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
