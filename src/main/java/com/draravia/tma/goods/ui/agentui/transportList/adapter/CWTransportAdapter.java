/*
 * Shows a list of transport orders in a RecyclerView, choosing one of four row layouts per item
 * from its status code, its dispatch status and whether it carries a nested order list.
 * getItemViewType picks the type, onCreateViewHolder inflates the matching holder, and
 * onBindViewHolder routes the holder by class to an init method that fills in text, colours and
 * click handlers. Rows with nested orders host a second TransportMoreAdapter whose item taps open
 * a detail screen. Taps on the diaodu and check areas go out through the DiaoDuClick listener, and
 * onDestory cancels any timers kept in mArray.
 */
package com.draravia.tma.goods.ui.agentui.transportList.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.CountDownTimer;
import android.support.v7.widget.LinearLayoutManager;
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
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.bean.agent.responsebean.TransportListResponse;
import com.draravia.tma.goods.ui.agentui.transportList.activity.DBTransportDetailActivity;
import com.draravia.tma.goods.ui.agentui.transportList.activity.TransportDetailActivity;
import com.draravia.tma.goods.utils.StringUtils;
import com.draravia.tma.goods.widget.dialog.SimpleDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class CWTransportAdapter extends RecyclerView.Adapter<SuperViewHolder> {

    /**
     * Held by reference, not copied, so getItemCount and binding see the caller's later changes to
     * this list, and the caller has to notify the adapter after making them.
     */
    private List<TransportListResponse.DataBean> mList;
    private Context mContext;
    /**
     * CountDownTimers stored under int keys for onDestory to cancel; the constructor creates it
     * empty.
     */
    private SparseArray<CountDownTimer> mArray;
    /**
     * Must be set through setDiaoDuClick before any diaodu or check area can be tapped, because
     * the click handlers call it directly.
     */
    private DiaoDuClick diaoDuClick;
    /**
     * Replaced by a fresh inner adapter every time a nested-list row is bound, so it refers only
     * to the most recently bound such row.
     */
    private TransportMoreAdapter mDataAdapter = null;

    public CWTransportAdapter(Context context, List<TransportListResponse.DataBean> list) {
        mContext = context;
        mList = list;
        mArray = new SparseArray<>();
    }

    public void setDiaoDuClick(CWTransportAdapter.DiaoDuClick diaoDuClick) {
        this.diaoDuClick = diaoDuClick;
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The viewType values come from getItemViewType: 0 is the plain row, 10 the row with check
        // and diaodu controls, 20 the nested list with a diaodu control, and 30 the nested list
        // alone.
        switch (viewType) {
            case 0:
                return new Status00ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_transport_00, parent, false));
            case 10:
                return new Status10ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_transport_10_cw, parent, false));
            case 20:
                return new Status10MoreViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_transport_10_more, parent, false));
            case 30:
                return new Status00MoreViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_transport_00_more, parent, false));

        }

        // Any other viewType falls back to the plain item_transport_00 row, so a holder is always
        // returned.
        return new Status00ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_transport_00, parent, false));
    }

    @Override
    public void onBindViewHolder(SuperViewHolder holder, int position) {

        // The holder's class, not the viewType, decides which init method runs; the row object is
        // final so the phone dialog's callbacks can read it.
        final TransportListResponse.DataBean data = mList.get(position);

        if (holder instanceof Status00ViewHolder) {
            initStatus00Data((Status00ViewHolder) holder, data);
        } else if (holder instanceof Status10ViewHolder) {
            // The other three init methods also get the position, which their listeners report or
            // use to find the nested list again.
            initStatus10Data((Status10ViewHolder) holder, data, position);
        } else if (holder instanceof Status10MoreViewHolder) {
            initStatus10MoreData((Status10MoreViewHolder) holder, data, position);
        } else if (holder instanceof Status00MoreViewHolder) {
            initStatus00MoreData((Status00MoreViewHolder) holder, data, position);
        }
    }

    private void initStatus00Data(final Status00ViewHolder holder, final TransportListResponse.DataBean data) {
        holder.mTvStatusDis.setText(data.getStatus_desc());
        // 00, 20, 30 and 60 set the colour and arrow, and 10 restores the layout's own. Any other
        // status leaves the holder as it was.
        if ("00".equals(data.getStatus())) {
            holder.mTvStatusDis.setTextColor(mContext.getResources().getColor(R.color.color_999));
            holder.iv_more_status.setImageResource(R.drawable.more_999);
        } else if ("10".equals(data.getStatus())) {
            // 10：保持默认样式
            holder.mTvStatusDis.setTextColor(holder.defaultStatusColor);
            // Restoring the captured drawable matters because holders are recycled: a holder last
            // bound to a status 20 row would otherwise keep the more_ff8 arrow.
            holder.iv_more_status.setImageDrawable(holder.defaultMoreStatus);
        } else if ("20".equals(data.getStatus())) {
            holder.mTvStatusDis.setTextColor(mContext.getResources().getColor(R.color.yellow_ff));
            holder.iv_more_status.setImageResource(R.drawable.more_ff8);
        } else if ("30".equals(data.getStatus())) {
            holder.mTvStatusDis.setTextColor(mContext.getResources().getColor(R.color.blue_52));
            holder.iv_more_status.setImageResource(R.drawable.more_528);
        } else if ("60".equals(data.getStatus())) {
            holder.mTvStatusDis.setTextColor(mContext.getResources().getColor(R.color.red_ff1));
            holder.iv_more_status.setImageResource(R.drawable.more_ff1);
        }

        // A non-empty simplified start place is shown; a null or empty one falls back to the full
        // start place, and the destination below follows the same rule.
        if (TextUtils.isEmpty(data.getStartPlateSimplify())) {
            holder.mTvStartPlate.setText(data.getStartPlate());
        } else {
            holder.mTvStartPlate.setText(data.getStartPlateSimplify());
        }

        if (TextUtils.isEmpty(data.getEndPlateSimplify())) {
            holder.mTvEndPlate.setText(data.getEndPlate());
        } else {
            holder.mTvEndPlate.setText(data.getEndPlateSimplify());
        }

        // A null or empty description drops the bracket.
        if (TextUtils.isEmpty(data.getProdDesc())) {
            holder.mTvGoodsTypeDesc.setText(data.getGoodTypeDesc());
        } else {
            // For example, a goods type "steel" with product description "coil" shows as
            // "steel(coil)".
            holder.mTvGoodsTypeDesc.setText(data.getGoodTypeDesc() + "(" + data.getProdDesc() + ")");
        }


        // Weight is formatted with the flag false, while price and amount are formatted with true.
        holder.mTvWeight.setText(StringUtils.strDeleteDecimalPoint(data.getInitWeight(), false));
        holder.mTvPrice.setText(StringUtils.strDeleteDecimalPoint(data.getPrice(), true));
        holder.mTvAmount.setText(StringUtils.strDeleteDecimalPoint(data.getInitAmount(), true));
        // Concatenating with an empty string turns the id into text whatever its type, so the
        // CharSequence overload of setText is used and not the one that takes an int resource id.
        holder.mTvDependNum.setText("" + data.getTransId());
        holder.tv_shipper.setText("货主：" + data.getBillSender());
        // Every bind replaces this listener, so the dialog dials the shipper of the row most
        // recently bound to this holder.
        holder.ll_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
                builder.setContent("确定拨打电话吗？");
                // The confirm label is on the negative button and the cancel label on the positive
                // one; what each handler does, not which slot it sits in, decides which button
                // dials.
                builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // ACTION_DIAL opens the dialer with the number filled in and leaves
                        // placing the call to the user.
                        Intent intent =
                                new Intent(
                                        "android.intent.action.DIAL",
                                        Uri.parse("tel:" + data.getBillSenderMobile()));
                        mContext.startActivity(intent);
                        //友盟统计
                        MobclickAgent.onEvent(mContext, "owner_ysd_list_callphone");
                    }
                });
                builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();
            }
        });
    }

    private void initStatus10Data(final Status10ViewHolder holder, final TransportListResponse.DataBean data, final int position) {

        // The check image is shown only when robDeliveryType is "1"; any other value, including
        // null, hides it.
        if ("1".equals(data.getRobDeliveryType())) {
            holder.iv_is_check.setVisibility(View.VISIBLE);
        } else {
            holder.iv_is_check.setVisibility(View.GONE);
        }

        // The image follows isCheck even while it is hidden, and nothing in this adapter changes
        // isCheck, so the image changes only when the row is bound again.
        if (data.isCheck()) {
            holder.iv_is_check.setImageResource(R.drawable.ysd_check);
        } else {
            holder.iv_is_check.setImageResource(R.drawable.ysd_uncheck);
        }

        holder.mTvStatusDis.setText(data.getStatus_desc());
        // The status mapping matches the plain row, but this holder keeps no default colour or
        // drawable, so the 10 branch changes nothing.
        if ("00".equals(data.getStatus())) {
            holder.mTvStatusDis.setTextColor(mContext.getResources().getColor(R.color.color_999));
            holder.iv_more_status.setImageResource(R.drawable.more_999);
        } else if ("10".equals(data.getStatus())) {
            // 10：保持默认样式
        } else if ("20".equals(data.getStatus())) {
            holder.mTvStatusDis.setTextColor(mContext.getResources().getColor(R.color.yellow_ff));
            holder.iv_more_status.setImageResource(R.drawable.more_ff8);
        } else if ("30".equals(data.getStatus())) {
            holder.mTvStatusDis.setTextColor(mContext.getResources().getColor(R.color.blue_52));
            holder.iv_more_status.setImageResource(R.drawable.more_528);
        } else if ("60".equals(data.getStatus())) {
            holder.mTvStatusDis.setTextColor(mContext.getResources().getColor(R.color.red_ff1));
            holder.iv_more_status.setImageResource(R.drawable.more_ff1);
        }

        if (TextUtils.isEmpty(data.getStartPlateSimplify())) {
            holder.mTvStartPlate.setText(data.getStartPlate());
        } else {
            holder.mTvStartPlate.setText(data.getStartPlateSimplify());
        }

        if (TextUtils.isEmpty(data.getEndPlateSimplify())) {
            holder.mTvEndPlate.setText(data.getEndPlate());
        } else {
            holder.mTvEndPlate.setText(data.getEndPlateSimplify());
        }

        if (TextUtils.isEmpty(data.getProdDesc())) {
            holder.mTvGoodsTypeDesc.setText(data.getGoodTypeDesc());
        } else {
            holder.mTvGoodsTypeDesc.setText(data.getGoodTypeDesc() + "(" + data.getProdDesc() + ")");
        }


        holder.mTvWeight.setText(StringUtils.strDeleteDecimalPoint(data.getInitWeight(), false));
        holder.mTvPrice.setText(StringUtils.strDeleteDecimalPoint(data.getPrice(), true));
        holder.mTvAmount.setText(StringUtils.strDeleteDecimalPoint(data.getInitAmount(), true));
        holder.mTvDependNum.setText("" + data.getTransId());
        holder.tv_shipper.setText("货主：" + data.getBillSender());
        // This is the same confirm-then-dial flow as the plain row, tied to this row's shipper
        // number.
        holder.ll_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
                builder.setContent("确定拨打电话吗？");
                builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        Intent intent =
                                new Intent(
                                        "android.intent.action.DIAL",
                                        Uri.parse("tel:" + data.getBillSenderMobile()));
                        mContext.startActivity(intent);
                        //友盟统计
                        MobclickAgent.onEvent(mContext, "owner_ysd_list_callphone");
                    }
                });
                builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();
            }
        });
        // Reports the position captured at bind time to DiaoDuClick.click; because each bind
        // replaces the listener, the value follows the latest binding.
        holder.ll_transport_diaodu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                diaoDuClick.click(position);
            }
        });
        // Tapping ll_check only reports the position through checkClick.
        holder.ll_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                diaoDuClick.checkClick(position);

            }
        });
    }

    private void initStatus10MoreData(final Status10MoreViewHolder holder, final TransportListResponse.DataBean data, final int position) {
        holder.mTvStatusDis.setText(data.getStatus_desc());
        if ("00".equals(data.getStatus())) {
            holder.mTvStatusDis.setTextColor(mContext.getResources().getColor(R.color.color_999));
            holder.iv_more_status.setImageResource(R.drawable.more_999);
        } else if ("10".equals(data.getStatus())) {
            // 10：保持默认样式
        } else if ("20".equals(data.getStatus())) {
            holder.mTvStatusDis.setTextColor(mContext.getResources().getColor(R.color.yellow_ff));
            holder.iv_more_status.setImageResource(R.drawable.more_ff8);
        } else if ("30".equals(data.getStatus())) {
            holder.mTvStatusDis.setTextColor(mContext.getResources().getColor(R.color.blue_52));
            holder.iv_more_status.setImageResource(R.drawable.more_528);
        } else if ("60".equals(data.getStatus())) {
            holder.mTvStatusDis.setTextColor(mContext.getResources().getColor(R.color.red_ff1));
            holder.iv_more_status.setImageResource(R.drawable.more_ff1);
        }
        // A new inner adapter and layout manager are built on every bind from the nested list of
        // the item at this position, so a recycled holder never shows the previous row's entries.
        mDataAdapter = new TransportMoreAdapter(mContext, mList.get(position).getDocuPriList());
        holder.lrv_content.setLayoutManager(new LinearLayoutManager(mContext));
        holder.lrv_content.setAdapter(mDataAdapter);
        mDataAdapter.setItemClick(new TransportMoreAdapter.ItemClick() {
            @Override
            public void click(int position2) {
                // The entry is read again from mList at tap time, using the outer position
                // captured at bind and the inner index; for example, outer 3 and inner 1 opens
                // mList.get(3).getDocuPriList().get(1).
                TransportListResponse.DataBean resourceOrd = mList.get(position).getDocuPriList().get(position2);
                // Entries whose from-type code is "JK_U12" open DBTransportDetailActivity, and any
                // other code, including null, opens TransportDetailActivity; both screens receive
                // the entry under the "resourceOrd" extra.
                if ("JK_U12".equals(resourceOrd.getFromTypeCode())) {
                    //担保
                    Intent intent = new Intent(mContext, DBTransportDetailActivity.class);
                    intent.putExtra("resourceOrd", resourceOrd);
                    mContext.startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, TransportDetailActivity.class);
                    intent.putExtra("resourceOrd", resourceOrd);
                    mContext.startActivity(intent);
                }
            }
        });
        // Unlike the status-only nested row, this row also has a diaodu area that reports the
        // outer position to DiaoDuClick.click.
        holder.ll_transport_diaodu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                diaoDuClick.click(position);
            }
        });
    }

    /**
     * This row has no status text or diaodu control; it only rebuilds the inner list and its tap
     * routing, in the same way as the Status10More version.
     */
    private void initStatus00MoreData(final Status00MoreViewHolder holder, final TransportListResponse.DataBean data, final int position) {
        mDataAdapter = new TransportMoreAdapter(mContext, mList.get(position).getDocuPriList());
        holder.lrv_content.setLayoutManager(new LinearLayoutManager(mContext));
        holder.lrv_content.setAdapter(mDataAdapter);
        mDataAdapter.setItemClick(new TransportMoreAdapter.ItemClick() {
            @Override
            public void click(int position2) {
                TransportListResponse.DataBean resourceOrd = mList.get(position).getDocuPriList().get(position2);
                if ("JK_U12".equals(resourceOrd.getFromTypeCode())) {
                    //担保
                    Intent intent = new Intent(mContext, DBTransportDetailActivity.class);
                    intent.putExtra("resourceOrd", resourceOrd);
                    mContext.startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, TransportDetailActivity.class);
                    intent.putExtra("resourceOrd", resourceOrd);
                    mContext.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Only outer items are counted; nested entries are counted by each row's own inner
        // adapter.
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Status 10 always maps to the plain row, even with nested orders, while status 20 with
        // dispatchStatus "0" maps to 20 or 10, and every other case, including an unknown or null
        // status, goes through handRetrunWhat. For example, status "20" with dispatchStatus "0"
        // and two nested entries gives 20, and the same item with dispatchStatus "1" gives 30.
        TransportListResponse.DataBean data = mList.get(position);
        if ("00".equals(data.getStatus())) {
            return handRetrunWhat(position);
        } else if ("10".equals(data.getStatus())) {
            return 0;
        } else if ("20".equals(data.getStatus())) {
            // dispatchStatus is compared as the string "0", so a null value takes the
            // handRetrunWhat branch.
            if ("0".equals(data.getDispatchStatus())) {
                if (mList.get(position).getDocuPriList() != null && mList.get(position).getDocuPriList().size() > 0) {
                    return 20;
                } else {
                    return 10;
                }
            } else {
                return handRetrunWhat(position);
            }
        } else if ("30".equals(data.getStatus())) {
            return handRetrunWhat(position);
        } else if ("60".equals(data.getStatus())) {
            return handRetrunWhat(position);
        } else {
            return handRetrunWhat(position);
        }
    }

    /**
     * A null list and an empty list both count as having no nested orders, which picks the plain
     * row.
     */
    private int handRetrunWhat(int position) {
        if (mList.get(position).getDocuPriList() != null && mList.get(position).getDocuPriList().size() > 0) {
            //多订单
            return 30;
        } else {
            //正常单
            return 0;
        }
    }


    /**
     * Holder for viewType 30, whose fields are package-private so the ViewBinder class in this
     * package can assign them when ButterKnife.bind runs in the constructor.
     */
    public static class Status00MoreViewHolder extends SuperViewHolder {
        RecyclerView lrv_content;

        public Status00MoreViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, getRootView());
        }
    }

    public static class Status00ViewHolder extends SuperViewHolder {
        TextView mTvNumTitle;
        TextView mTvDependNum;
        TextView mTvStatusDis;
        TextView mTvGoodsTypeDesc;
        TextView mTvPrice;
        TextView mTvWeight;
        TextView mTvAmount;
        TextView mTvStartPlate;
        TextView mTvEndPlate;
        LinearLayout mLinearPriceInfo;
        TextView tv_shipper;
        View ll_phone;
        ImageView iv_more_status;

        ColorStateList defaultStatusColor;
        Drawable defaultMoreStatus;

        public Status00ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, getRootView());
            // The defaults have to be read after ButterKnife.bind, because the fields are null
            // until then; they keep the layout's own colour and arrow from before any bind changes
            // them, for the status 10 branch to restore.
            defaultStatusColor = mTvStatusDis.getTextColors();
            defaultMoreStatus = iv_more_status.getDrawable();
        }
    }


    /**
     * Holder for viewType 10, which getItemViewType returns only for status 20 items with
     * dispatchStatus "0" and no nested orders.
     */
    public static class Status10ViewHolder extends SuperViewHolder {
        TextView mTvNumTitle;
        TextView mTvDependNum;
        TextView mTvStatusDis;
        TextView mTvGoodsTypeDesc;
        TextView mTvPrice;
        TextView mTvWeight;
        TextView mTvAmount;
        TextView mTvStartPlate;
        TextView mTvEndPlate;
        LinearLayout mLinearPriceInfo;
        TextView tv_shipper;
        View ll_phone;
        View ll_transport_diaodu;
        ImageView iv_more_status;
        ImageView iv_is_check;
        LinearLayout ll_check;

        public Status10ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, getRootView());
        }
    }


    /**
     * Holder for viewType 20, which getItemViewType returns for status 20 items with
     * dispatchStatus "0" and a non-empty nested list.
     */
    public static class Status10MoreViewHolder extends SuperViewHolder {
        RecyclerView lrv_content;
        View ll_transport_diaodu;
        TextView mTvStatusDis;
        ImageView iv_more_status;

        public Status10MoreViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, getRootView());
        }
    }


    /**
     * 释放资源
     */
    public void onDestory() {
        if (mArray == null) return;
        // Walking the indices and calling keyAt reaches every stored key however sparse the keys
        // are, and null timers are skipped; the timers stay in the array after they are cancelled.
        for (int i = 0; i < mArray.size(); i++) {
            CountDownTimer timer = mArray.get(mArray.keyAt(i));
            if (timer != null) {
                timer.cancel();
            }
        }
    }

    /**
     * Both methods receive the adapter position captured when the row was bound, not the position
     * at the time of the tap.
     */
    public interface DiaoDuClick {
        void click(int position);

        void checkClick(int position);
    }
}
