/*
 * Shows bank cards in a RecyclerView, where each entry becomes either a card row or an add-card
 * row depending on its add-card flag. getItemViewType reads that flag, onCreateViewHolder inflates
 * the layout for that type, and onBindViewHolder fills card rows from the entry and attaches the
 * listeners the screen supplied. The list and listeners are set from outside before rows are
 * bound, and clicked views carry their position as a tag so a listener can find its entry.
 */
package com.draravia.tma.goods.ui.dirverui.mycentre.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.commonlib.commonwidget.SuperViewHolder;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.bean.responsebean.AgentBankCardsResponse;

import java.util.List;

/**
 * 我的银行卡 ---  适配器
 */
public class MyBankCardsAdapter extends RecyclerView.Adapter<SuperViewHolder> {

    /**
     * The caller's own list, not a copy; getItemCount and every bind read it, so it must be set
     * before the adapter is attached.
     */
    private List<AgentBankCardsResponse.DataBean> mList;

    private View.OnClickListener mOnClickAddBankListener;
    private View.OnClickListener mOnClickSetDefaultListener;
    private View.OnClickListener mOnClickPerfectListener;
    private View.OnClickListener mOnClickBankInfoListener;

    private Context mContext;

    public MyBankCardsAdapter(Context context) {
        mContext = context;
    }

    /**
     * Only swaps the reference; nothing here tells the RecyclerView to redraw, so callers refresh
     * it themselves.
     */
    public void setList(List<AgentBankCardsResponse.DataBean> list) {
        this.mList = list;
    }

    //添加银行卡
    public void getOnClickAddBankListener(View.OnClickListener onClickListener) {
        this.mOnClickAddBankListener = onClickListener;
    }

    //设置默认银行卡
    public void getOnClickSetDefaultListener(View.OnClickListener onClickListener) {
        this.mOnClickSetDefaultListener = onClickListener;
    }

    //点击银行卡信息
    public void getOnClickBankInfoListener(View.OnClickListener onClickListener) {
        this.mOnClickBankInfoListener = onClickListener;
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 gets the add-card layout; type 0 and any other value get the card layout, though
        // getItemViewType returns only 0 or 1.
        switch (viewType) {
            //银行卡信息
            case 0:
                return new ViewTypeHolder0(LayoutInflater.from(mContext).inflate(R.layout.item_agent_bank_cards_01, parent, false));
            //添加银行卡
            case 1:
                return new ViewTypeHolder1(LayoutInflater.from(mContext).inflate(R.layout.item_agent_bank_cards_02, parent, false));

            default:
                return new ViewTypeHolder0(LayoutInflater.from(mContext).inflate(R.layout.item_agent_bank_cards_01, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(SuperViewHolder holder, int position) {
        // The holder class was chosen from the same type in onCreateViewHolder, so the else branch
        // only receives add-card holders.
        if (getItemViewType(position) == 0 && holder instanceof ViewTypeHolder0) {
            ViewTypeHolder0 viewTypeHolder0 = (ViewTypeHolder0) holder;
            AgentBankCardsResponse.DataBean bean = mList.get(position);

            //银行卡背景
            if (position % 2 != 0) {
                viewTypeHolder0.mLineatBank.setBackground(mContext.getResources().getDrawable(R.drawable.icon_my_bank_bg_shallow));
            } else {
                viewTypeHolder0.mLineatBank.setBackground(mContext.getResources().getDrawable(R.drawable.icon_my_bank_bg_deep));
            }

            //默认银行卡
            if (bean.getDefaultPayFlag().equals("Y")) {
                viewTypeHolder0.mImgDefault.setVisibility(View.VISIBLE);
                viewTypeHolder0.mTvSetDefault.setVisibility(View.GONE);
            } else {
                viewTypeHolder0.mTvSetDefault.setVisibility(View.VISIBLE);
                viewTypeHolder0.mImgDefault.setVisibility(View.GONE);
            }

            //完善
            if (bean.getAuthorityFlag().equals("T")) {
                viewTypeHolder0.mTvImperfectTips.setText("已完善");
                viewTypeHolder0.mTvImperfectTips.setVisibility(View.GONE);
            } else {
                viewTypeHolder0.mTvImperfectTips.setVisibility(View.VISIBLE);
                viewTypeHolder0.mTvImperfectTips.setText("未完善");
            }

            //银行名称
            viewTypeHolder0.mTvBankName.setText(bean.getBankName());

            //银行卡号,只显示前四尾后四位，其余的用****表示
            if (bean.getBankNum().length() < 8) {
                viewTypeHolder0.mTvBankNum.setText(bean.getBankNum());
                viewTypeHolder0.mTvBankOwnerName.setText("(" + bean.getBankOwner() + ")");
            } else {
                String headNum = bean.getBankNum().substring(0, 4);
                String footNum = bean.getBankNum().substring(bean.getBankNum().length() - 4, bean.getBankNum().length());
                viewTypeHolder0.mTvBankNum.setText(headNum + " " + "****" + " " + "****" + " " + "****" + " " + footNum);
                //拥有者姓名
                viewTypeHolder0.mTvBankOwnerName.setText("(" + bean.getBankOwner() + ")");
            }

            // Each tag holds the row position at bind time, which the shared listener reads from
            // the clicked view to tell which card was tapped.
            viewTypeHolder0.mTvSetDefault.setOnClickListener(mOnClickSetDefaultListener);
            viewTypeHolder0.mTvSetDefault.setTag(position);

            viewTypeHolder0.mTvImperfectTips.setOnClickListener(mOnClickPerfectListener);
            viewTypeHolder0.mTvImperfectTips.setTag(position);

            viewTypeHolder0.mLineatBank.setOnClickListener(mOnClickBankInfoListener);
            viewTypeHolder0.mLineatBank.setTag(position);
        } else {
            ViewTypeHolder1 viewTypeHolder2 = (ViewTypeHolder1) holder;
            viewTypeHolder2.mLinearAddBank.setOnClickListener(mOnClickAddBankListener);
        }
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry fails the instanceof test and counts as a card row; an add-card flag of "1"
        // gives type 1, any other flag type 0.
        Object obj = mList.get(position);
        if (obj instanceof AgentBankCardsResponse.DataBean) {
            if (((AgentBankCardsResponse.DataBean) obj).getAddBankFlag().equals("1")) {
                return 1;
            } else {
                return 0;
            }
        }
        return 0;
    }


    public static class ViewTypeHolder0 extends SuperViewHolder {
        TextView mTvBankNum; //银行卡号

        ImageView mImgDefault; //默认银行卡

        TextView mTvBankName; //银行卡名称

        TextView mTvBankOwnerName; //用户姓名

        TextView mTvImperfectTips; //完善提醒

        TextView mTvSetDefault;  //设置为默认

        LinearLayout mLineatBank;  //银行卡布局

        /**
         * Binding in the constructor fills the fields once per holder, so onBindViewHolder uses
         * them directly on every reuse.
         */
        public ViewTypeHolder0(View itemView) {
            super(itemView);
            ButterKnife.bind(this, getRootView());
        }
    }


    public static class ViewTypeHolder1 extends SuperViewHolder {

        TextView mTvBankName;

        LinearLayout mLinearAddBank;

        public ViewTypeHolder1(View itemView) {
            super(itemView);
            ButterKnife.bind(this, getRootView());
        }
    }
}
