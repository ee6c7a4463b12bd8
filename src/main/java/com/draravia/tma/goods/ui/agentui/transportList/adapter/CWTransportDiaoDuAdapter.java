/*
 * Shows the transport orders joined in a split order, one row each, and lets the user type how
 * much weight to dispatch from each. initData fills the title, order id, goods type, remaining
 * weight and red price text. It then swaps a fresh TextWatcher onto the weight field, which writes
 * non-empty input back into the row's DataBean via setDispatchWeight, so the caller reads the
 * entered weights from the same list it passed in. When more than one order is listed, the field
 * is prefilled with the remaining weight. onDestory cancels any CountDownTimer held in mArray.
 */
package com.draravia.tma.goods.ui.agentui.transportList.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.commonlib.commonwidget.SuperViewHolder;
import com.commonlib.util.InputFilterMinMax;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.bean.agent.responsebean.TransportListResponse;
import com.draravia.tma.goods.utils.StringUtils;

import java.util.List;

//拼单运输单列表adapter
public class CWTransportDiaoDuAdapter extends RecyclerView.Adapter<SuperViewHolder> {
    private Context mContext;
    private List<TransportListResponse.DataBean> mList;
    /**
     * Maps int keys to timers; onDestory walks it and cancels each non-null entry.
     */
    private SparseArray<CountDownTimer> mArray;
    private ItemClick itemClick;

    public CWTransportDiaoDuAdapter(Context mContext, List<TransportListResponse.DataBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
        mArray = new SparseArray<CountDownTimer>() ;
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            // Only viewType 0 gets a row. getItemViewType always returns 0, so positions in this
            // list never reach the null default branch.
            case 0:
                MyViewHolder vh = new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_transport_diaodu_detail_cw, parent, false));
                return vh;
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(SuperViewHolder holder, int position) {
        final TransportListResponse.DataBean dataBean = mList.get(position);
        // The instanceof check guards the cast, so a holder of any other type is left unbound.
        if (holder instanceof MyViewHolder) {
            initData(((MyViewHolder) holder), dataBean, position);
        }
    }

    private void initData(final MyViewHolder holder, final TransportListResponse.DataBean dataBean,int position) {
        // Titles count from 1: position 0 shows 拼单1 and position 2 shows 拼单3.
        holder.tv_title.setText("拼单"+(position+1));

        holder.tv_yunshudan.setText("运输单："+dataBean.getTransId());

        // The product description is appended in full-width brackets only when it is non-empty;
        // otherwise only the goods type is shown.
        if(TextUtils.isEmpty(dataBean.getProdDesc())){
            holder.tv_zhonglei.setText( "货品种类："+dataBean.getGoodTypeDesc());
        }else {
            holder.tv_zhonglei.setText( "货品种类："+ dataBean.getGoodTypeDesc()+"（"+dataBean.getProdDesc()+"）");
        }

        // Both weight and price go through StringUtils.strDeleteDecimalPoint with true before they
        // are displayed.
        holder.tv_weight.setText( "剩余可调度重量：" + StringUtils.strDeleteDecimalPoint(dataBean.getWeight(), true) + "吨");

        // The price sits inside a red font tag, and Html.fromHtml turns it into styled text for
        // the TextView.
        String priceStr = "运输单价：<font color='#FF0000'>" + StringUtils.strDeleteDecimalPoint(dataBean.getPrice(), true) + "</font> 元/吨";
        holder.tv_price.setText(Html.fromHtml(priceStr));


        // A recycled holder still carries the watcher from the row it showed before. Removing that
        // watcher first stops this row's input from being written into the other row's bean.
        if (holder.weightWatcher != null) {
            holder.et_weight.removeTextChangedListener(holder.weightWatcher);
        }
        holder.weightWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text is ignored, so clearing the field leaves the last non-empty value in
                // the bean instead of blanking it.
                if (!TextUtils.isEmpty(s.toString())) {
                    dataBean.setDispatchWeight(s.toString());
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        // The watcher is attached before the setText below, so the prefill also fires
        // onTextChanged and copies the remaining weight into dispatchWeight.
        holder.et_weight.addTextChangedListener(holder.weightWatcher);
        // A new filter array is set on every bind, replacing whatever filters the recycled field
        // had.
        holder.et_weight.setFilters(new InputFilterMinMax[]{new InputFilterMinMax("0", "10000000000", 3)});

        // The field is prefilled only when there are two or more orders and the weight is
        // non-empty. setSelection then puts the cursor after the prefilled text, using the length
        // of the same formatted string.
        if (mList.size() > 1) {
            if (!TextUtils.isEmpty(dataBean.getWeight())) {
                holder.et_weight.setText(""+ StringUtils.strDeleteDecimalPoint(dataBean.getWeight(),true));
                holder.et_weight.setSelection(StringUtils.strDeleteDecimalPoint(dataBean.getWeight(),true).length());
            }
        }
    }

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        TransportListResponse.DataBean dataBean = mList.get(position);
        int type = 0;

        return type;
    }

    public static class MyViewHolder extends SuperViewHolder {
        TextView tv_title;
        TextView tv_yunshudan;
        TextView tv_zhonglei;
        TextView tv_price;
        TextView tv_weight;
        EditText et_weight;
        /**
         * Kept on the holder so that the next bind can remove it before attaching a new one.
         */
        TextWatcher weightWatcher;




        public MyViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the view fields through
            // CWTransportDiaoDuAdapter$MyViewHolder$$ViewBinder.
            ButterKnife.bind(this, getRootView());
        }
    }
    /**
     * Returns at once when mArray is null. Otherwise it walks the array by index, resolves each
     * key with keyAt and cancels every non-null timer it finds.
     */
    public void onDestory() {
        if (mArray == null) {
            return;
        }
        for (int i = 0; i < mArray.size(); i++) {
            CountDownTimer timer = mArray.get(mArray.keyAt(i));
            if (timer != null) {
                timer.cancel();
            }
        }
    }



    /**
     * Callback that takes a row position; it is registered through setItemClick.
     */
    public interface ItemClick {
        void click(int position);

    }

}
