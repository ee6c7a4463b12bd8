package com.draravia.tma.goods.ui.agentui.mycenter.adapter;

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
 * Shows a list of bank cards plus an "add card" row in a RecyclerView, choosing one of two row
 * layouts per item. getItemViewType reads each item's add-bank flag: onCreateViewHolder inflates
 * the matching holder from it, and onBindViewHolder fills that holder. Card rows show a masked
 * card number, default and completeness state, and alternating backgrounds. Each clickable view is
 * tagged with its row position so the listeners given by the caller can tell which card was
 * tapped. setList must be called before the RecyclerView asks for the item count or for rows.
 */
public class AgentBankCardsAdapter extends RecyclerView.Adapter<SuperViewHolder> {

    private Context mContext;

    /**
     * This list is read directly by count, type and bind with no null check, so it must be set
     * before the adapter is attached.
     */
    private List<AgentBankCardsResponse.DataBean> mList;

    private View.OnClickListener mOnClickSetDefaultListener;//设置默认点击事件

    private View.OnClickListener mOnClickBankInfoListener;//银行卡详情点击事件

    private View.OnClickListener mOnClickAddBankListener;

    private View.OnClickListener mOnClickPerfectListener;//未完善跳转点击事件

    public AgentBankCardsAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Only the reference is stored. The caller must refresh the RecyclerView itself after changing
     * the data.
     */
    public void setList(List<AgentBankCardsResponse.DataBean> data) {
        this.mList = data;
    }

    public void getOnClickAddBankListener(View.OnClickListener onClickAddBankListener) {
        this.mOnClickAddBankListener = onClickAddBankListener;
    }


    public void getOnClickSetDefaultListener(View.OnClickListener onClickSetDefaultListener) {
        this.mOnClickSetDefaultListener = onClickSetDefaultListener;
    }

    public void getOnClickBankInfoListener(View.OnClickListener onClickBankInfoListener) {
        this.mOnClickBankInfoListener = onClickBankInfoListener;
    }

    /**
     * * 创建不同类型的ViewHolder
     * * @param parent
     * * @param viewType
     * * @return
     */

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 1 gets the add-card layout. Type 0 and any other value get the bank card
        // layout.
        switch (viewType) {
            case 0:
                return new ViewTypeHolder0(LayoutInflater.from(mContext).inflate(R.layout.item_agent_bank_cards_01, parent, false));
            case 1:
                return new ViewTypeHolder1(LayoutInflater.from(mContext).inflate(R.layout.item_agent_bank_cards_02, parent, false));
            default:
                return new ViewTypeHolder0(LayoutInflater.from(mContext).inflate(R.layout.item_agent_bank_cards_01, parent, false));
        }
    }

    /**
     * 数据的绑定显示
     * @param holder
     * @param position
     */
    @Override
    public void onBindViewHolder(SuperViewHolder holder, int position) {
        // The instanceof check guards the cast, so a type 0 position handed a different holder
        // class falls into the else branch below.
        int type = getItemViewType(position);
        if (type == 0 && holder instanceof ViewTypeHolder0) {
            ViewTypeHolder0 viewTypeHolder0 = (ViewTypeHolder0) holder;
            AgentBankCardsResponse.DataBean bankDetailsEntity = mList.get(position);
            // Even positions get the deep background and odd positions the shallow one, e.g.
            // positions 0, 1, 2 show deep, shallow, deep.
            if (position % 2 != 0) {
                viewTypeHolder0.mLineatBank.setBackground(mContext.getResources().getDrawable(R.drawable.icon_my_bank_bg_shallow));
            } else {
                viewTypeHolder0.mLineatBank.setBackground(mContext.getResources().getDrawable(R.drawable.icon_my_bank_bg_deep));
            }
            // The default-pay, authority and add-bank flags are compared by calling equals on the
            // bean's value, so these fields must not be null.
            if (bankDetailsEntity.getDefaultPayFlag().equals("Y")) {
                viewTypeHolder0.mImgDefault.setVisibility(View.VISIBLE);
                viewTypeHolder0.mTvSetDefault.setVisibility(View.GONE);
            } else {
                viewTypeHolder0.mTvSetDefault.setVisibility(View.VISIBLE);
                viewTypeHolder0.mImgDefault.setVisibility(View.GONE);
            }
            // Only "T" counts as complete and hides the tip. Any other value shows "未完善" so the
            // user can tap it.
            if (bankDetailsEntity.getAuthorityFlag().equals("T")) {
                viewTypeHolder0.mTvImperfectTips.setText("已完善");
                viewTypeHolder0.mTvImperfectTips.setVisibility(View.GONE);
            } else {
                viewTypeHolder0.mTvImperfectTips.setText("未完善");
                viewTypeHolder0.mTvImperfectTips.setVisibility(View.VISIBLE);
            }
            viewTypeHolder0.mTvBankName.setText(bankDetailsEntity.getBankName());
            //显示银行卡的首4位后4位
            if (bankDetailsEntity.getBankNum().length() < 8) {
                // Numbers shorter than 8 characters are shown as they are.
                viewTypeHolder0.mTvBankNum.setText(bankDetailsEntity.getBankNum());
            } else {
                // This masks the number to its first and last four characters, e.g.
                // "1234567890123456" becomes "1234 **** **** **** 3456". A number of exactly 8
                // characters shows all its digits with the stars in between.
                String fristNum = bankDetailsEntity.getBankNum().substring(0, 4);
                String lastNum = bankDetailsEntity.getBankNum().substring(bankDetailsEntity.getBankNum().length() - 4, bankDetailsEntity.getBankNum().length());
                viewTypeHolder0.mTvBankNum.setText(fristNum + " **** **** **** " + lastNum);
                viewTypeHolder0.mTvBankOwnerName.setText("(" + bankDetailsEntity.getBankOwner() + ")");
            }
            // The owner name is set here for every card row, whatever the number's length.
            viewTypeHolder0.mTvBankOwnerName.setText("(" + bankDetailsEntity.getBankOwner() + ")");
            //设置默认
            viewTypeHolder0.mTvSetDefault.setOnClickListener(mOnClickSetDefaultListener);
            // The tag stores the adapter position, so one shared listener can look up the card
            // with getTag.
            viewTypeHolder0.mTvSetDefault.setTag(position);
            //未完善
            viewTypeHolder0.mTvImperfectTips.setOnClickListener(mOnClickPerfectListener);
            viewTypeHolder0.mTvImperfectTips.setTag(position);

            //银行卡详情
            viewTypeHolder0.mLineatBank.setOnClickListener(mOnClickBankInfoListener);
            viewTypeHolder0.mLineatBank.setTag(position);

        } else {
            // Every row other than a matched type 0 row is cast to the add-card holder. Only its
            // container gets a listener, with no tag.
            ViewTypeHolder1 viewTypeHolder1 = (ViewTypeHolder1) holder;
            viewTypeHolder1.mLinearAddBank.setOnClickListener(mOnClickAddBankListener);
        }
    }

    @Override
    public int getItemCount() {
        // Rows correspond one-to-one with list items, and the add-card entry is an item in the
        // same list.
        return mList.size();
    }

    /**
     * 返回不同类型
     * * @param position
     * * @return
     */
    @Override
    public int getItemViewType(int position) {
        // A flag value of "1" gives the add-card row and anything else gives a card row.
        Object object = mList.get(position);
        if (object instanceof AgentBankCardsResponse.DataBean) {
            if (((AgentBankCardsResponse.DataBean) object).getAddBankFlag().equals("1")) {
                return 1;
            } else {
                return 0;
            }
        } else {
            return 0;
        }

    }


    /**
     * These fields are package-private so the generated ViewBinder in the same package can assign
     * them.
     */
    public static class ViewTypeHolder0 extends SuperViewHolder {
        TextView mTvBankNum;
        ImageView mImgDefault;
        TextView mTvBankName;
        TextView mTvBankOwnerName;
        TextView mTvImperfectTips;
        TextView mTvSetDefault;
        LinearLayout mLineatBank;

        public ViewTypeHolder0(View itemView) {
            super(itemView);
            // The binder fills the fields here, so they are ready before onBindViewHolder uses
            // this holder.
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
