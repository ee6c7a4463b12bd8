/*
 * Shows transport records in a RecyclerView and picks one of two row layouts for each record from
 * its status and dispatch status. getItemViewType maps each record to type 0 or 10, and
 * onCreateViewHolder inflates the matching holder. onBindViewHolder routes by holder class to
 * initStatus00Data or initStatus10Data, which copy the route, goods, weight, price, amount, id and
 * shipper into the row. Both row kinds wire a phone area to a confirm dialog that opens the
 * dialler, and wire a root area to the ItemClick callback. onDestory cancels any countdown timers
 * held in mArray.
 */
package com.draravia.tma.goods.ui.agentui.transportList.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.commonlib.commonwidget.SuperViewHolder;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.bean.agent.responsebean.TransportListResponse;
import com.draravia.tma.goods.utils.StringUtils;
import com.draravia.tma.goods.widget.dialog.SimpleDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class TransportMoreAdapter extends RecyclerView.Adapter<SuperViewHolder> {


    private Context mContext;
    /**
     * The caller's list itself is stored, not a copy; after it changes, this adapter must be
     * notified before the rows show the change.
     */
    private List<TransportListResponse.DataBean> mList;
    /**
     * Countdown timers keyed by int, all cancelled together in onDestory.
     */
    private SparseArray<CountDownTimer> mArray;
    /**
     * Must be set through setItemClick before any row root is tapped, because both root click
     * listeners call it without a null check.
     */
    private ItemClick itemClick;

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    /**
     * Creates the timer map up front, so mArray is non-null from construction on.
     */
    public TransportMoreAdapter(Context context, List<TransportListResponse.DataBean> list) {
        this.mContext = context;
        this.mList = list;
        mArray = new SparseArray<>();
    }


    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only types 0 and 10 get a holder here; getItemViewType returns no other value, so the
        // shown mapping never reaches the null return.
        switch (viewType) {
            case 0:
                // Type 0 uses the layout that also has the status text and arrow.
                return new Status00MoreItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_transport_00_more_item, parent, false));
            case 10:
                return new Status10ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_transport_10_more_item, parent, false));
            default:
                break;
        }
        return null;
    }


    @Override
    public void onBindViewHolder(SuperViewHolder holder, int position) {

        TransportListResponse.DataBean dataBean = mList.get(position);
        // Dispatches on holder class rather than view type, so a holder of any other class is left
        // without data.
        if (holder instanceof Status00MoreItemViewHolder) {
            initStatus00Data((Status00MoreItemViewHolder) holder, dataBean, position);
        } else if (holder instanceof Status10ViewHolder) {
            initStatus10Data((Status10ViewHolder) holder, dataBean, position);
        }


    }

    private void initStatus00Data(Status00MoreItemViewHolder holder, final TransportListResponse.DataBean dataBean, final int position) {
        // Only the top row shows the status text and arrow; every other row hides them. Both
        // branches set visibility because holders are recycled between positions. A status outside
        // the listed codes keeps whatever colour and arrow the recycled view last had.
        if (position == 0) {
            ((Status00MoreItemViewHolder) holder).mTvStatusDis.setVisibility(View.VISIBLE);
            ((Status00MoreItemViewHolder) holder).iv_more_status.setVisibility(View.VISIBLE);
        } else {
            ((Status00MoreItemViewHolder) holder).mTvStatusDis.setVisibility(View.GONE);
            ((Status00MoreItemViewHolder) holder).iv_more_status.setVisibility(View.GONE);
        }
        ((Status00MoreItemViewHolder) holder).mTvStatusDis.setText(dataBean.getStatus_desc());
        // Each listed status code pairs a text colour with the arrow drawable of the same tone.
        // Status "10" restores the layout's own colour and no arrow.
        if ("00".equals(dataBean.getStatus())) {
            ((Status00MoreItemViewHolder) holder).mTvStatusDis.setTextColor(mContext.getResources().getColor(R.color.color_999));
            ((Status00MoreItemViewHolder) holder).iv_more_status.setImageResource(R.drawable.more_999);
        } else if ("10".equals(dataBean.getStatus())) {
            ((Status00MoreItemViewHolder) holder).mTvStatusDis.setTextColor(mContext.getResources().getColor(R.color.yellow_f2));
            ((Status00MoreItemViewHolder) holder).iv_more_status.setImageDrawable(null);
        } else if ("20".equals(dataBean.getStatus())) {
            ((Status00MoreItemViewHolder) holder).mTvStatusDis.setTextColor(mContext.getResources().getColor(R.color.yellow_ff));
            ((Status00MoreItemViewHolder) holder).iv_more_status.setImageResource(R.drawable.more_ff8);
        } else if ("30".equals(dataBean.getStatus())) {
            ((Status00MoreItemViewHolder) holder).mTvStatusDis.setTextColor(mContext.getResources().getColor(R.color.blue_52));
            ((Status00MoreItemViewHolder) holder).iv_more_status.setImageResource(R.drawable.more_528);
        } else if ("60".equals(dataBean.getStatus())) {
            ((Status00MoreItemViewHolder) holder).mTvStatusDis.setTextColor(mContext.getResources().getColor(R.color.red_ff1));
            ((Status00MoreItemViewHolder) holder).iv_more_status.setImageResource(R.drawable.more_ff1);
        }

        // Prefers the simplified start place name and falls back to the full name when the
        // simplified one is null or empty; the end place below follows the same rule.
        if (TextUtils.isEmpty(dataBean.getStartPlateSimplify()))
            ((Status00MoreItemViewHolder) holder).mTvStartPlate.setText(dataBean.getStartPlate());
        else {
            ((Status00MoreItemViewHolder) holder).mTvStartPlate.setText(dataBean.getStartPlateSimplify());
        }

        if (TextUtils.isEmpty(dataBean.getEndPlateSimplify()))
            ((Status00MoreItemViewHolder) holder).mTvEndPlate.setText(dataBean.getEndPlate());
        else
            ((Status00MoreItemViewHolder) holder).mTvEndPlate.setText(dataBean.getEndPlateSimplify());

        // A null or empty product description drops the brackets. For example, type "Coal"
        // with product "lump" shows "Coal(lump)".
        if (TextUtils.isEmpty(dataBean.getProdDesc()))
            ((Status00MoreItemViewHolder) holder).mTvGoodsTypeDesc.setText((dataBean.getGoodTypeDesc()));
        else
            ((Status00MoreItemViewHolder) holder).mTvGoodsTypeDesc.setText(dataBean.getGoodTypeDesc() + "(" + dataBean.getProdDesc() + ")");

        ((Status00MoreItemViewHolder) holder).mTvWeight.setText(StringUtils.strDeleteDecimalPoint(dataBean.getInitWeight(), false));
        ((Status00MoreItemViewHolder) holder).mTvPrice.setText(StringUtils.strDeleteDecimalPoint(dataBean.getPrice(), true));
        ((Status00MoreItemViewHolder) holder).mTvAmount.setText(StringUtils.strDeleteDecimalPoint(dataBean.getInitAmount(), true));
        ((Status00MoreItemViewHolder) holder).mTvDependNum.setText("" + dataBean.getTransId());

        ((Status00MoreItemViewHolder) holder).tv_shipper.setText("货主：" + dataBean.getBillSender());
        ((Status00MoreItemViewHolder) holder).ll_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the phone area opens a confirmation dialog. Its confirm button, set
                // through setNegativeButton, dismisses the dialog and opens the dialler prefilled
                // with the shipper's mobile number. ACTION_DIAL does not place the call itself.
                // The button then logs an analytics event. The other button only dismisses the
                // dialog.
                SimpleDialog.Builder isExitDialog = new SimpleDialog.Builder(mContext);
                isExitDialog.setContent("确定拨打电话吗？");
                isExitDialog.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        Intent mIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + dataBean.getBillSenderMobile()));
                        mContext.startActivity(mIntent);
                        MobclickAgent.onEvent(mContext, "owner_ysd_list_callphone");
                    }
                });
                isExitDialog.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                isExitDialog.create().show();
            }
        });
        ((Status00MoreItemViewHolder) holder).ll_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured when the row was bound, not a position looked up
                // at tap time.
                itemClick.click(position);
            }
        });


    }

    /**
     * Fills a type-10 row the same way as initStatus00Data but without the status text and arrow.
     * It sets the place names with the same fallback, the goods text, the formatted figures, the
     * id and the shipper, and attaches the same phone dialog and root click.
     */
    private void initStatus10Data(Status10ViewHolder holder, final TransportListResponse.DataBean dataBean, final int position) {
        if (TextUtils.isEmpty(dataBean.getStartPlateSimplify()))
            ((Status10ViewHolder) holder).mTvStartPlate.setText(dataBean.getStartPlate());
        else {
            ((Status10ViewHolder) holder).mTvStartPlate.setText(dataBean.getStartPlateSimplify());
        }
        if (TextUtils.isEmpty(dataBean.getEndPlateSimplify()))
            ((Status10ViewHolder) holder).mTvEndPlate.setText(dataBean.getEndPlate());
        else
            ((Status10ViewHolder) holder).mTvEndPlate.setText(dataBean.getEndPlateSimplify());

        if (TextUtils.isEmpty(dataBean.getProdDesc()))
            ((Status10ViewHolder) holder).mTvGoodsTypeDesc.setText((dataBean.getGoodTypeDesc()));
        else
            ((Status10ViewHolder) holder).mTvGoodsTypeDesc.setText(dataBean.getGoodTypeDesc() + "(" + dataBean.getProdDesc() + ")");

        ((Status10ViewHolder) holder).mTvWeight.setText(StringUtils.strDeleteDecimalPoint(dataBean.getInitWeight(), false));
        ((Status10ViewHolder) holder).mTvPrice.setText(StringUtils.strDeleteDecimalPoint(dataBean.getPrice(), true));
        ((Status10ViewHolder) holder).mTvAmount.setText(StringUtils.strDeleteDecimalPoint(dataBean.getInitAmount(), true));
        ((Status10ViewHolder) holder).mTvDependNum.setText("" + dataBean.getTransId());

        ((Status10ViewHolder) holder).tv_shipper.setText("货主：" + dataBean.getBillSender());
        ((Status10ViewHolder) holder).ll_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same confirm-then-dial flow as the status-00 row, logging the same analytics
                // event name.
                SimpleDialog.Builder isExitDialog = new SimpleDialog.Builder(mContext);
                isExitDialog.setContent("确定拨打电话吗？");
                isExitDialog.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        Intent mIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + dataBean.getBillSenderMobile()));
                        mContext.startActivity(mIntent);
                        MobclickAgent.onEvent(mContext, "owner_ysd_list_callphone");
                    }
                });
                isExitDialog.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                isExitDialog.create().show();
            }
        });
        ((Status10ViewHolder) holder).ll_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClick.click(position);
            }
        });


    }

    @Override
    public int getItemCount() {
        // One row per record with no extra header or footer rows, so getItemViewType and
        // onBindViewHolder index mList directly by position.
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {

        TransportListResponse.DataBean dataBean = mList.get(position);

        // Every record gets type 0 except one with status "20" and dispatch status "0", which gets
        // type 10. A null or unmatched status also falls through to 0. For example, status "20"
        // with dispatch "1" gives 0 and is filled by initStatus00Data, while status "20" with
        // dispatch "0" gives 10 and is filled by initStatus10Data.
        if ("00".equals(dataBean.getStatus()))
            return 0;
        else if ("10".equals(dataBean.getStatus()))
            return 0;
        else if ("20".equals(dataBean.getStatus()))
            if ("0".equals(dataBean.getDispatchStatus()))
                return 10;
            else
                return 0;
        else if ("30".equals(dataBean.getStatus()))
            return 0;
        else if ("60".equals(dataBean.getStatus()))
            return 0;

        return 0;
    }

    /**
     * Holder for type-0 rows. Its ViewBinder fills these fields when the constructor calls
     * ButterKnife.bind on the root view.
     */
    public static class Status00MoreItemViewHolder extends SuperViewHolder {
        TextView mTvNumTitle;
        TextView mTvDependNum;
        TextView mTvGoodsTypeDesc;
        TextView mTvPrice;
        TextView mTvWeight;
        TextView mTvAmount;
        TextView mTvStartPlate;
        TextView mTvEndPlate;
        LinearLayout mLinearPriceInfo;
        TextView tv_shipper;
        View ll_phone;
        TextView mTvStatusDis;
        ImageView iv_more_status;
        View ll_root;


        public Status00MoreItemViewHolder(View view) {
            super(view);
            // Binding in the constructor sets every field before onBindViewHolder touches it, and
            // a missing id fails here, when the row is created.
            ButterKnife.bind(this, getRootView());

        }
    }

    /**
     * Holder with a nested LRecyclerView and the ll_transport_diaodu view, bound the same way in
     * its constructor.
     */
    public static class Status10MoreViewHolder extends SuperViewHolder {
        LRecyclerView lrv_content;
        View ll_transport_diaodu;

        public Status10MoreViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, getRootView());

        }
    }

    /**
     * Holder for type-10 rows, with the type-0 field set minus the status text and arrow.
     */
    public static class Status10ViewHolder extends SuperViewHolder {

        TextView mTvNumTitle;
        TextView mTvDependNum;
        TextView mTvGoodsTypeDesc;
        TextView mTvPrice;
        TextView mTvWeight;
        TextView mTvAmount;
        TextView mTvStartPlate;
        TextView mTvEndPlate;
        LinearLayout mLinearPriceInfo;
        TextView tv_shipper;
        View ll_phone;
        View ll_root;

        public Status10ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, getRootView());
        }
    }

    /**
     * Cancels each timer still held in mArray so none keeps running after the owner is gone. The
     * adapter never calls this itself, so its owner must. keyAt walks every stored key by index
     * whatever gaps lie between the keys, and null entries are skipped. Cancelled timers stay in
     * the map.
     */
    public void onDestory() {
        if (mArray == null)
            return;
        for (int i = 0; i < mArray.size(); i++) {
            CountDownTimer countDownTimer = mArray.get(mArray.keyAt(i));
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        }

    }

    /**
     * Callback for taps on a row's root view, receiving the position fixed when that row was
     * bound.
     */
    public interface ItemClick {
        void click(int position);
    }

}
