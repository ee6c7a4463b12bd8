/*
 * Renders one row per cardholder income summary, showing the owner and the quarterly and yearly
 * amounts, with each amount colored by its warning flag. This adapter does not own the list:
 * setList stores the caller's list reference. The caller changes that list and then calls
 * notifyDataSetChanged. Each row uses ViewHolder, whose text views are bound when it is built.
 */
package com.draravia.tma.goods.ui.agentui.homepage.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.commonlib.commonwidget.SuperViewHolder;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.bean.responsebean.AgentBankIncomeSummaryResponse;

import java.util.List;

public class CardholderRevenueStatisticsAdapter extends RecyclerView.Adapter<SuperViewHolder> {
    /**
     * Null until setList is called; getItemCount and onBindViewHolder read it directly, so setList
     * must come before the adapter is attached.
     */
    private List<AgentBankIncomeSummaryResponse.DataBean>    mList;
    private Context                     mContext;

    public CardholderRevenueStatisticsAdapter(Context context){
        this.mContext=context;
    }

    public void setList(List<AgentBankIncomeSummaryResponse.DataBean> mList) {
        this.mList = mList;
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_card_holde_revenue_statistics, parent, false));
    }

    @Override
    public void onBindViewHolder(SuperViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        AgentBankIncomeSummaryResponse.DataBean dataBean = mList.get(position);
        viewHolder.mTvPayeeName.setText(dataBean.getBankOwner());
        // A null or empty amount is shown as 0, so the field never appears blank.
        viewHolder.mTvQuarterlyIncome.setText(TextUtils.isEmpty(dataBean.getQuarterAmount()) ? "0" : dataBean.getQuarterAmount());
        viewHolder.mTvAnnualIncome.setText(TextUtils.isEmpty(dataBean.getYearAmount()) ? "0" : dataBean.getYearAmount());
        // Only a non-empty flag changes the color: Y makes the amount red, any other value such as
        // N makes it gray, and a null or empty flag leaves the color as it is.
        if(dataBean.getIfQuarterWarning() != null && !dataBean.getIfQuarterWarning().equals("")){
            if(dataBean.getIfQuarterWarning().equals("Y")){
                viewHolder.mTvQuarterlyIncome.setTextColor(mContext.getResources().getColor(R.color.red));
            }else{
                viewHolder.mTvQuarterlyIncome.setTextColor(mContext.getResources().getColor(R.color.text_gray));
            }
        }
        if(dataBean.getIfYearWarning() != null && !dataBean.getIfYearWarning().equals("")){
            if(dataBean.getIfYearWarning().equals("Y")){
                viewHolder.mTvAnnualIncome.setTextColor(mContext.getResources().getColor(R.color.red));
            }else{
                viewHolder.mTvAnnualIncome.setTextColor(mContext.getResources().getColor(R.color.text_gray));
            }
        }

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    public class ViewHolder extends SuperViewHolder {
        TextView mTvPayeeName;
        TextView mTvQuarterlyIncomeTips;
        TextView mTvQuarterlyIncome;
        TextView mTvAnnualIncomeTips;
        TextView mTvAnnualIncome;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding goes through CardholderRevenueStatisticsAdapter$ViewHolder$$ViewBinder,
            // which fills the five text fields from the inflated row.
            ButterKnife.bind(this, getRootView());
        }

    }
}
