/*
 * Feeds a RecyclerView from a list of JDispatchListResponse.DataBean items. getItemViewType maps
 * each item's status string to 0, 10, 20, 30 or 90, and onCreateViewHolder inflates a matching row
 * layout and holder. onBindViewHolder dispatches on the holder's class to an initStatus method,
 * which fills the shared route, goods, weight, price, driver and vehicle fields and then calls an
 * initDebangView method. That method swaps the normal price block for an amount field when the
 * from-type code is "JK_U12". Row actions go either to the ItemChildClick callback with the bound
 * position or to the two status 90 listeners, and phone taps open a confirm dialog before dialing.
 */
package com.draravia.tma.goods.ui.agentui.DispatchList.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.CountDownTimer;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.commonlib.commonwidget.SuperViewHolder;
import com.commonlib.util.InputFilterMinMax;
import com.commonlib.util.SoftInputUtil;
import com.commonlib.util.TimeUtils;
import com.commonlib.util.ToastUitl;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.bean.agent.responsebean.JDispatchListResponse;
import com.draravia.tma.goods.utils.StringUtils;
import com.draravia.tma.goods.widget.dialog.SimpleDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class JDispatchAdapter extends RecyclerView.Adapter<SuperViewHolder> {

    /**
     * Attached to status 90 rows while they are bound, so setting it later only affects rows bound
     * afterwards. The view's tag holds the row position for the listener to read.
     */
    private View.OnClickListener mReBackListener;
    private View.OnClickListener mEvaluateListener;
    private Context mContext;
    /**
     * Holds the same list object passed to the constructor. getItemCount and every bind read it
     * live, so the caller must notify the adapter after changing it.
     */
    private List<JDispatchListResponse.DataBean> mList;
    /**
     * Timers keyed by int. The constructor creates it empty, and onDestory cancels whatever it
     * holds.
     */
    private SparseArray<CountDownTimer> mArray;
    /**
     * Read only when a row action is tapped, not at bind time. It can be set after rows are bound,
     * but must be non-null before any of those actions is tapped.
     */
    private ItemChildClick itemChildClick;


    public void setItemChildClick(ItemChildClick itemChildClick) {
        this.itemChildClick = itemChildClick;
    }


    /**
     * 状态90（货单状态-已完成）
     */
    public void setReBackListener(View.OnClickListener reBackListener) {
        this.mReBackListener = reBackListener;
    }

    /**
     * 状态90（订单状态-已完成）
     */
    public void setEvaluateListener(View.OnClickListener evaluateListener) {
        this.mEvaluateListener = evaluateListener;
    }

    /**
     * Stores the context used for inflating nothing but dialogs, the keyboard helper and the dial
     * intent. Also keeps the caller's list as is and starts an empty timer map.
     */
    public JDispatchAdapter(Context context, List<JDispatchListResponse.DataBean> list) {
        this.mContext = context;
        this.mList = list;
        mArray = new SparseArray<>();
    }


    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SuperViewHolder holder = null;
        switch (viewType) {
            case 0:
                holder = new Status00ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_diapatch_00_j,
                        parent, false));
                break;
            case 10:
                holder = new Status10ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_diapatch_10_j,
                        parent, false));
                break;
            case 20:
                holder = new Status20ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_diapatch_20_j,
                        parent, false));
                break;
            case 30:
                holder = new Status30ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_diapatch_30_j,
                        parent, false));
                break;
            case 90:
                holder = new Status90ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_diapatch_90_j,
                        parent, false));
                break;
            default:
                holder = new Status00ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_diapatch_00_j,
                        parent, false));
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(SuperViewHolder holder, int position) {
        final JDispatchListResponse.DataBean dataBean = mList.get(position);
        if (holder instanceof Status00ViewHolder) {
            initStatus00Data((Status00ViewHolder) holder, dataBean, position);
        } else if (holder instanceof Status10ViewHolder) {
            initStatus10Data((Status10ViewHolder) holder, dataBean, position);
        } else if (holder instanceof Status20ViewHolder) {
            initStatus20Data((Status20ViewHolder) holder, dataBean, position);
        } else if (holder instanceof Status30ViewHolder) {
            initStatus30Data((Status30ViewHolder) holder, dataBean, position);
        } else if (holder instanceof Status90ViewHolder) {
            initStatus90Data((Status90ViewHolder) holder, dataBean, position);
        }
    }


    /**
     * Fills a status 00 row. Each place label prefers the simplified name and falls back to the
     * full one only when the simplified name is null or empty, because TextUtils.isEmpty treats
     * both as empty. For example, an empty start simplification with start plate "A" shows "A".
     */
    private void initStatus00Data(final Status00ViewHolder holder, final JDispatchListResponse.DataBean dataBean, final int position) {
        //处理始发地和目的地文本显示
        if (TextUtils.isEmpty(dataBean.getStartPlateSimplify())) {
            holder.mTvStartPlate.setText(dataBean.getStartPlate());
        } else {
            holder.mTvStartPlate.setText(dataBean.getStartPlateSimplify());
        }
        if (TextUtils.isEmpty(dataBean.getEndPlateSimplify())) {
            holder.mTvEndPlate.setText(dataBean.getEndPlate());
        } else {
            holder.mTvEndPlate.setText(dataBean.getEndPlateSimplify());
        }

        //货物
        if ("".equals(dataBean.getProdDesc())){
            holder.mTvGoodsTypeDesc.setText(dataBean.getGoodTypeDesc());
        }else{
            holder.mTvGoodsTypeDesc.setText(dataBean.getGoodTypeDesc()+"("+dataBean.getProdDesc()+")");
        }
        //重量
        holder.mTvWeight.setText(StringUtils.strDeleteDecimalPoint(Double.valueOf(dataBean.getWeight()), false));
        //价格
        holder.mTvPrice.setText(StringUtils.strDeleteDecimalPoint(Double.valueOf(dataBean.getPrice()), true));
        //合计
        holder.mTvAmount.setText(StringUtils.strDeleteDecimalPoint(Double.valueOf(dataBean.getAmount()),true));
        //单号


        holder.mTvDependNum.setText(dataBean.getDeliveryId() + "");
        // Appending "" turns each value into a String, so setText treats it as text; a null value
        // shows as "null".
        holder.tv_driver.setText(dataBean.getDriverName() + "");
        holder.tv_truck_num.setText(dataBean.getVehicleNum() + "");
        // The listener is replaced on every bind, and it captures this item's dataBean, so a
        // recycled row always dials the phone number of the item it currently shows.
        holder.tv_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPhoneDialog(dataBean.getDriverPhoneNo());
            }
        });

        // Runs last so the price block or amount field visibility is decided after the shared
        // texts are set.
        initDebangView00(holder, dataBean, position);
    }
    /**
     * Fills a status 10 row with the same shared fields as status 00, plus a pickup countdown and
     * the ll_querenqudan action.
     */
    private void initStatus10Data(final Status10ViewHolder holder, final JDispatchListResponse.DataBean dataBean, final int position) {
        //处理始发地和目的地文本显示
        if (TextUtils.isEmpty(dataBean.getStartPlateSimplify())) {
            holder.mTvStartPlate.setText(dataBean.getStartPlate());
        } else {
            holder.mTvStartPlate.setText(dataBean.getStartPlateSimplify());
        }
        if (TextUtils.isEmpty(dataBean.getEndPlateSimplify())) {
            holder.mTvEndPlate.setText(dataBean.getEndPlate());
        } else {
            holder.mTvEndPlate.setText(dataBean.getEndPlateSimplify());
        }

        //货物
        if ("".equals(dataBean.getProdDesc())){
            holder.mTvGoodsTypeDesc.setText(dataBean.getGoodTypeDesc());
        }else{
            holder.mTvGoodsTypeDesc.setText(dataBean.getGoodTypeDesc()+"("+dataBean.getProdDesc()+")");
        }
        //重量
        holder.mTvWeight.setText(StringUtils.strDeleteDecimalPoint(Double.valueOf(dataBean.getWeight()), false));
        //价格
        holder.mTvPrice.setText(StringUtils.strDeleteDecimalPoint(Double.valueOf(dataBean.getPrice()), true));
        //合计
        holder.mTvAmount.setText(StringUtils.strDeleteDecimalPoint(Double.valueOf(dataBean.getAmount()),true));
        //单号
        holder.mTvDependNum.setText(dataBean.getDeliveryId() + "");
        holder.tv_driver.setText(dataBean.getDriverName() + "");
        holder.tv_truck_num.setText(dataBean.getVehicleNum() + "");

        //提货时间：已过则显示日期，未到则显示剩余的天、时、分
        long nowTime = System.currentTimeMillis();
        long pickDateTime = dataBean.getPickupDate();
        if (nowTime > pickDateTime) {
            holder.mTvPickupDate.setText(TimeUtils.getTimeString(pickDateTime) + "");
        } else {
            // The countdown uses the first three entries of getDistanceTimes as days, hours and
            // minutes, each wrapped in a red font tag. For a remaining 1 day 3 hours 20 minutes
            // the text reads "1 天 3 时 20 分" with the numbers in red. The text is computed once per
            // bind and does not tick.
            String time = TimeUtils.getTimeString(pickDateTime);
            long[] distanceTimes = TimeUtils.getDistanceTimes(TimeUtils.getTimeString(nowTime), time);
            holder.mTvPickupDate.setText(Html.fromHtml("<font color=\"#f05252\">" + distanceTimes[0]
                    + "</font>"
                    + " 天 " + "<font color=\"#f05252\">" + distanceTimes[1] + "</font>" + " 时 "
                    + "<font color=\"#f05252\">" + distanceTimes[2] + "</font>"
                    + " 分"));
        }


        initDebangView10(holder, dataBean, position);

        holder.tv_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPhoneDialog(dataBean.getDriverPhoneNo());
            }
        });

        // The position passed is the one captured when this row was bound. After inserts or
        // removals the list must be rebound for the callback to point at the right entry.
        holder.ll_querenqudan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemChildClick.querenqudan(position);
            }
        });

    }

    /**
     * Fills a status 20 row: shared fields, the pickup time and the ll_querenzhuanghuo action.
     */
    private void initStatus20Data(final Status20ViewHolder holder, final JDispatchListResponse.DataBean dataBean, final int position) {

        //处理始发地和目的地文本显示
        if (TextUtils.isEmpty(dataBean.getStartPlateSimplify())) {
            holder.mTvStartPlate.setText(dataBean.getStartPlate());
        } else {
            holder.mTvStartPlate.setText(dataBean.getStartPlateSimplify());
        }
        if (TextUtils.isEmpty(dataBean.getEndPlateSimplify())) {
            holder.mTvEndPlate.setText(dataBean.getEndPlate());
        } else {
            holder.mTvEndPlate.setText(dataBean.getEndPlateSimplify());
        }

        //货物
        if ("".equals(dataBean.getProdDesc())){
            holder.mTvGoodsTypeDesc.setText(dataBean.getGoodTypeDesc());
        }else{
            holder.mTvGoodsTypeDesc.setText(dataBean.getGoodTypeDesc()+"("+dataBean.getProdDesc()+")");
        }
        //重量
        holder.mTvWeight.setText(StringUtils.strDeleteDecimalPoint(Double.valueOf(dataBean.getWeight()), false));
        //价格
        holder.mTvPrice.setText(StringUtils.strDeleteDecimalPoint(Double.valueOf(dataBean.getPrice()), true));
        //合计
        holder.mTvAmount.setText(StringUtils.strDeleteDecimalPoint(Double.valueOf(dataBean.getAmount()),true));
        //单号
        holder.mTvDependNum.setText(dataBean.getDeliveryId() + "");
        holder.tv_driver.setText(dataBean.getDriverName() + "");
        holder.tv_truck_num.setText(dataBean.getVehicleNum() + "");

        //装车日期
        long nowTime = System.currentTimeMillis();
        long pickDateTime = dataBean.getPickupDate();
        if (nowTime > pickDateTime) {
            holder.mTvPickupDate.setText(TimeUtils.getTimeString(pickDateTime) + "");
        } else {
            holder.mTvPickupDate.setText(TimeUtils.getTimeString(pickDateTime) + "");
        }


        holder.tv_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPhoneDialog(dataBean.getDriverPhoneNo());
            }
        });

        // Forwards the bound position to ItemChildClick.queRenZhuangHuo; itemChildClick is read
        // only at tap time.
        holder.ll_querenzhuanghuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemChildClick.queRenZhuangHuo(position);
            }
        });

        initDebangView20(holder, dataBean, position);
    }

    /**
     * Fills a status 30 row: shared fields, the dial prompt and the ll_querenshouhuo action, then
     * the amount field toggle.
     */
    private void initStatus30Data(final Status30ViewHolder holder, final JDispatchListResponse.DataBean dataBean, final int position) {

        //处理始发地和目的地文本显示
        if (TextUtils.isEmpty(dataBean.getStartPlateSimplify())) {
            holder.mTvStartPlate.setText(dataBean.getStartPlate());
        } else {
            holder.mTvStartPlate.setText(dataBean.getStartPlateSimplify());
        }
        if (TextUtils.isEmpty(dataBean.getEndPlateSimplify())) {
            holder.mTvEndPlate.setText(dataBean.getEndPlate());
        } else {
            holder.mTvEndPlate.setText(dataBean.getEndPlateSimplify());
        }

        //货物
        if ("".equals(dataBean.getProdDesc())){
            holder.mTvGoodsTypeDesc.setText(dataBean.getGoodTypeDesc());
        }else{
            holder.mTvGoodsTypeDesc.setText(dataBean.getGoodTypeDesc()+"("+dataBean.getProdDesc()+")");
        }
        //重量
        holder.mTvWeight.setText(StringUtils.strDeleteDecimalPoint(Double.valueOf(dataBean.getWeight()), false));
        //价格
        holder.mTvPrice.setText(StringUtils.strDeleteDecimalPoint(Double.valueOf(dataBean.getPrice()), true));
        //合计
        holder.mTvAmount.setText(StringUtils.strDeleteDecimalPoint(Double.valueOf(dataBean.getAmount()),true));
        //单号
        holder.mTvDependNum.setText(dataBean.getDeliveryId() + "");
        holder.tv_driver.setText(dataBean.getDriverName() + "");
        holder.tv_truck_num.setText(dataBean.getVehicleNum() + "");

        holder.tv_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPhoneDialog(dataBean.getDriverPhoneNo());
            }
        });

        // Forwards the bound position to ItemChildClick.queRenShouHuo when the action is tapped.
        holder.ll_querenshouhuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemChildClick.queRenShouHuo(position);
            }
        });

        initDebangView30(holder, dataBean, position);
    }

    /**
     * Fills a status 90 row. Besides the shared fields, it sets position tags for the two shared
     * listeners. It then picks the status text, colour, action label and price-edit behaviour from
     * the settle status and payment description.
     */
    private void initStatus90Data(final Status90ViewHolder holder, final JDispatchListResponse.DataBean dataBean, final int position) {

        //处理始发地和目的地文本显示
        if (TextUtils.isEmpty(dataBean.getStartPlateSimplify())) {
            holder.mTvStartPlate.setText(dataBean.getStartPlate());
        } else {
            holder.mTvStartPlate.setText(dataBean.getStartPlateSimplify());
        }
        if (TextUtils.isEmpty(dataBean.getEndPlateSimplify())) {
            holder.mTvEndPlate.setText(dataBean.getEndPlate());
        } else {
            holder.mTvEndPlate.setText(dataBean.getEndPlateSimplify());
        }

        //货物
        if ("".equals(dataBean.getProdDesc())){
            holder.mTvGoodsTypeDesc.setText(dataBean.getGoodTypeDesc());
        }else{
            holder.mTvGoodsTypeDesc.setText(dataBean.getGoodTypeDesc()+"("+dataBean.getProdDesc()+")");
        }
        //重量
        holder.mTvWeight.setText(StringUtils.strDeleteDecimalPoint(Double.valueOf(dataBean.getWeight()), false));
        //价格
        holder.mTvPrice.setText(StringUtils.strDeleteDecimalPoint(Double.valueOf(dataBean.getPrice()), true));
        //合计
        holder.mTvAmount.setText(StringUtils.strDeleteDecimalPoint(Double.valueOf(dataBean.getAmount()),true));
        //单号
        holder.mTvDependNum.setText(dataBean.getDeliveryId() + "");
        //返货按钮
        holder.mTvReback.setTag(position);
        holder.mTvEvaluate.setTag(position);
        holder.mTvReback.setOnClickListener(mReBackListener);
        holder.mTvEvaluate.setOnClickListener(mEvaluateListener);


        holder.tv_driver.setText(dataBean.getDriverName() + "");
        holder.tv_truck_num.setText(dataBean.getVehicleNum() + "");
        holder.tv_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPhoneDialog(dataBean.getDriverPhoneNo());
            }
        });

        // Both values are captured as finals so the click handler below routes the same way the
        // label was chosen at bind time.
        final String settleStatus = dataBean.getSettleStatus();
        final String payStatusDesc = dataBean.getPayStatusDesc();
        // Settle status "10" always shows "已收货" in #333333, and is the only case that allows price
        // editing through initDebangView90. Any other value, including null, shows the payment
        // description instead.
        if ("10".equals(settleStatus)) {
            holder.mTvStatusDis.setText("已收货");

            initDebangView90(holder, dataBean, position);


            holder.mTvStatusDis.setTextColor(Color.parseColor("#333333"));
            // Only a receipt flag of exactly "1" gives the view-receipt label; any other value,
            // null included, gives the upload label.
            if ("1".equals(dataBean.getIfUploadReceiptFlag())){
                holder.tv_huidan_or_yunfei.setText("查看回单");
            }else{
                holder.tv_huidan_or_yunfei.setText("上传回单");
            }

        } else {
            holder.tv_huidan_or_yunfei.setText("查看运费");
            initDebangView90NoChange(holder, dataBean, position);
            // The three known payment descriptions each get their own text and colour: the first
            // two red #F05252, "已支付" blue #528AF0. Any other description falls back to "已收货" in
            // #333333.
            if ("支付中".equals(payStatusDesc)) {
                holder.mTvStatusDis.setText("支付中");
                holder.mTvStatusDis.setTextColor(Color.parseColor("#F05252"));
            } else if ("待支付".equals(payStatusDesc)) {
                holder.mTvStatusDis.setText("待支付");
                holder.mTvStatusDis.setTextColor(Color.parseColor("#F05252"));
            } else if ("已支付".equals(payStatusDesc)) {
                holder.mTvStatusDis.setText("已支付");
                holder.mTvStatusDis.setTextColor(Color.parseColor("#528AF0"));
            } else {
                holder.mTvStatusDis.setText("已收货");
                holder.mTvStatusDis.setTextColor(Color.parseColor("#333333"));
            }
        }

        // The handler re-checks the captured settleStatus and receipt flag instead of reading the
        // label. So "10" with flag "1" goes to chaKanhuidan, "10" with any other flag goes to
        // shangchuanhuidan with that flag, and anything else goes to chakanyunfei.
        holder.ll_huidan_or_yunfei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("10".equals(settleStatus)){
                    if ("1".equals(dataBean.getIfUploadReceiptFlag())){
                        itemChildClick.chaKanhuidan(position);
                    }else{
                        itemChildClick.shangchuanhuidan(position,dataBean.getIfUploadReceiptFlag());
                    }

                }else{
                    itemChildClick.chakanyunfei(position);
                }
            }
        });
    }


    /**
     * For "JK_U12" items, shows the amount in et_pirce_debang and turns ll_xiugaijiage into a
     * two-step button keyed on its label text. Each bind resets the label to "修改价格", disables the
     * field and installs a fresh input filter, so a recycled row always starts out of edit mode.
     * Other items get the normal price block, with the edit controls hidden.
     */
    private void initDebangView90(final Status90ViewHolder holder, JDispatchListResponse.DataBean dataBean, final int position) {
        if ("JK_U12".equals(dataBean.getFromTypeCode())){
            holder.ll_xiugaijiage.setVisibility(View.VISIBLE);
            holder.mLinearPriceInfo.setVisibility(View.GONE);
            holder.ll_debang.setVisibility(View.VISIBLE);
            holder.et_pirce_debang.setText(dataBean.getAmount() + "");
            holder.tv_xiugaijiage.setText("修改价格");
            holder.et_pirce_debang.setEnabled(false);
            holder.et_pirce_debang.setFilters(new InputFilterMinMax[]{new InputFilterMinMax( "0", "55000",2)});
            holder.ll_xiugaijiage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The first tap enables the field, focuses it, puts the cursor at the end,
                    // shows the keyboard and switches the label to "确定修改". Any later tap validates
                    // and submits, and the label stays in that state until the row is rebound.
                    if ("修改价格".equals(holder.tv_xiugaijiage.getText().toString())){
                        //要修改
                        holder.et_pirce_debang.setEnabled(true);
                        holder.et_pirce_debang.requestFocus();
                        holder.et_pirce_debang.setSelection(holder.et_pirce_debang.getText().toString().length());
                        SoftInputUtil.showSoftInput(mContext);

                        //按钮状态变化
                        holder.tv_xiugaijiage.setText("确定修改");

                    }else{
                        // Only these exact strings are rejected: empty, "0", "0.", "0.0" and
                        // "0.00". For example "0.5" passes and is sent, as typed, to
                        // xiuGaiJiaGeItem.
                        if (TextUtils.isEmpty(holder.et_pirce_debang.getText().toString()) || "0".equals(holder.et_pirce_debang.getText().toString())
                                || "0.".equals(holder.et_pirce_debang.getText().toString())|| "0.0".equals(holder.et_pirce_debang.getText().toString())
                                || "0.00".equals(holder.et_pirce_debang.getText().toString())){
                            ToastUitl.showShort("请先输入价格范围为"+"1"+"-"+"55000"+"元");
                        }else{
                            itemChildClick.xiuGaiJiaGeItem(position,holder.et_pirce_debang.getText().toString());
                        }

                    }
                }
            });
        }else{
            holder.ll_xiugaijiage.setVisibility(View.GONE);
            holder.mLinearPriceInfo.setVisibility(View.VISIBLE);
            holder.ll_debang.setVisibility(View.GONE);
        }
    }
    /**
     * Both branches set both visibilities, so a recycled row never keeps the previous item's
     * choice. For "JK_U12" items the amount is written into the read-only price field; otherwise
     * mLinearPriceInfo is shown and ll_debang hidden.
     */
    private void initDebangView00(Status00ViewHolder holder, JDispatchListResponse.DataBean dataBean, int position) {
        if ("JK_U12".equals(dataBean.getFromTypeCode())){
            holder.mLinearPriceInfo.setVisibility(View.GONE);
            holder.ll_debang.setVisibility(View.VISIBLE);
            holder.et_pirce_debang.setText(dataBean.getAmount() + "");
        }else{
            holder.mLinearPriceInfo.setVisibility(View.VISIBLE);
            holder.ll_debang.setVisibility(View.GONE);
        }
    }
    /**
     * Same visibility swap as initDebangView00, applied to a status 10 row.
     */
    private void initDebangView10(final Status10ViewHolder holder, JDispatchListResponse.DataBean dataBean, int position) {
        if ("JK_U12".equals(dataBean.getFromTypeCode())){
            holder.mLinearPriceInfo.setVisibility(View.GONE);
            holder.ll_debang.setVisibility(View.VISIBLE);
            holder.et_pirce_debang.setText(dataBean.getAmount() + "");
        }else{
            holder.mLinearPriceInfo.setVisibility(View.VISIBLE);
            holder.ll_debang.setVisibility(View.GONE);
        }
    }
    /**
     * Same visibility swap as initDebangView00, applied to a status 20 row.
     */
    private void initDebangView20(final Status20ViewHolder holder, JDispatchListResponse.DataBean dataBean, int position) {
        if ("JK_U12".equals(dataBean.getFromTypeCode())){
            holder.mLinearPriceInfo.setVisibility(View.GONE);
            holder.ll_debang.setVisibility(View.VISIBLE);
            holder.et_pirce_debang.setText(dataBean.getAmount() + "");
        }else{
            holder.mLinearPriceInfo.setVisibility(View.VISIBLE);
            holder.ll_debang.setVisibility(View.GONE);
        }
    }
    /**
     * Same visibility swap as initDebangView00, applied to a status 30 row.
     */
    private void initDebangView30(final Status30ViewHolder holder, JDispatchListResponse.DataBean dataBean, int position) {
        if ("JK_U12".equals(dataBean.getFromTypeCode())){
            holder.mLinearPriceInfo.setVisibility(View.GONE);
            holder.ll_debang.setVisibility(View.VISIBLE);
            holder.et_pirce_debang.setText(dataBean.getAmount() + "");
        }else{
            holder.mLinearPriceInfo.setVisibility(View.VISIBLE);
            holder.ll_debang.setVisibility(View.GONE);
        }
    }
    /**
     * Used for status 90 rows whose settle status is not "10". It shows the amount for "JK_U12"
     * items like the other initDebangView methods, but hides ll_xiugaijiage so the price cannot be
     * edited.
     */
    private void initDebangView90NoChange(Status90ViewHolder holder, JDispatchListResponse.DataBean dataBean, int position) {
        if ("JK_U12".equals(dataBean.getFromTypeCode())){
            holder.mLinearPriceInfo.setVisibility(View.GONE);
            holder.ll_debang.setVisibility(View.VISIBLE);
            holder.et_pirce_debang.setText(dataBean.getAmount() + "");
            holder.ll_xiugaijiage.setVisibility(View.GONE);
        }else{
            holder.mLinearPriceInfo.setVisibility(View.VISIBLE);
            holder.ll_debang.setVisibility(View.GONE);
        }
    }




    @Override
    public int getItemCount() {
        // Reads the caller's list directly, so the count reflects any changes made to it since the
        // last notify call.
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        JDispatchListResponse.DataBean dataBean = mList.get(position);
        if (dataBean.getStatus().equals("00")) {
            return 0;
        } else if (dataBean.getStatus().equals("10")) {
            return 10;
        } else if (dataBean.getStatus().equals("20")) {
            return 20;
        } else if (dataBean.getStatus().equals("30")) {
            return 30;
        } else if (dataBean.getStatus().equals("90")) {
            return 90;
        } else {
            return 0;
        }
    }

    /**
     * Fields are package-private so the binder in this package can assign them. The constructor
     * calls ButterKnife.bind, so every field is set by the time onBindViewHolder sees the holder.
     */
    public static class Status00ViewHolder extends SuperViewHolder {
        TextView mTvNumTitle;
        TextView mTvDependNum;
        ImageView mIvNumTitle;
        TextView mTvStatusDis;
        TextView mTvGoodsTypeDesc;
        TextView mTvPrice;
        TextView mTvWeight;
        TextView mTvAmount;
        TextView mTvIsDirectional;
        TextView mTvStartPlate;
        TextView mTvEndPlate;
        LinearLayout mLinearPriceInfo;
        TextView tv_driver;
        TextView tv_truck_num;
        View tv_phone;
        EditText et_pirce_debang;
        View ll_debang;

        public Status00ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, getRootView());
        }
    }

    /**
     * Holds the status 10 row views; the constructor binds them, including the pickup-date and
     * ll_querenqudan views used by initStatus10Data.
     */
    public static class Status10ViewHolder extends SuperViewHolder {
        TextView mTvNumTitle;
        TextView mTvDependNum;
        ImageView mIvNumTitle;
        TextView mTvStatusDis;
        TextView mTvGoodsTypeDesc;
        TextView mTvPrice;
        TextView mTvWeight;
        TextView mTvAmount;
        TextView mTvFromType;
        TextView mTvIsDirectional;
        TextView mTvStartPlate;
        TextView mTvEndPlate;
        View rl_zhuangche_jiezhi;
        TextView mTvPickupDate;
        LinearLayout mLinearPriceInfo;
        TextView tv_driver;
        TextView tv_truck_num;
        View tv_phone;
        LinearLayout ll_querenqudan;
        EditText et_pirce_debang;
        View ll_debang;


        public Status10ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, getRootView());
        }
    }

    /**
     * Holds the status 20 row views, bound in the constructor; rl_zhuangche_jiezhi_shijian is
     * typed as RelativeLayout to match its binder's cast.
     */
    public static class Status20ViewHolder extends SuperViewHolder {
        TextView mTvNumTitle;
        TextView mTvDependNum;
        ImageView mIvNumTitle;
        TextView mTvStatusDis;
        TextView mTvGoodsTypeDesc;
        TextView mTvPrice;
        TextView mTvWeight;
        TextView mTvAmount;
        TextView mTvFromType;
        TextView mTvIsDirectional;
        TextView mTvStartPlate;
        TextView mTvEndPlate;
        TextView mTvPickupDate;
        RelativeLayout rl_zhuangche_jiezhi_shijian;
        LinearLayout mLinearPriceInfo;
        TextView tv_driver;
        TextView tv_truck_num;
        View tv_phone;
        LinearLayout ll_querenzhuanghuo;
        EditText et_pirce_debang;
        View ll_debang;

        public Status20ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, getRootView());
        }
    }

    /**
     * Holds the status 30 row views, bound in the constructor, including mLlPlan and
     * ll_querenshouhuo.
     */
    public static class Status30ViewHolder extends SuperViewHolder {

        TextView mTvNumTitle;
        TextView mTvDependNum;
        ImageView mIvNumTitle;
        TextView mTvStatusDis;
        TextView mTvGoodsTypeDesc;
        TextView mTvPrice;
        TextView mTvWeight;
        TextView mTvAmount;
        TextView mTvFromType;
        TextView mTvIsDirectional;
        TextView mTvStartPlate;
        TextView mTvEndPlate;
        TextView mTvPickupDate;
        LinearLayout mLlPlan;
        LinearLayout mLinearPriceInfo;
        TextView tv_driver;
        TextView tv_truck_num;
        View tv_phone;
        LinearLayout ll_querenshouhuo;
        EditText et_pirce_debang;
        View ll_debang;

        public Status30ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, getRootView());
        }
    }

    /**
     * Holds the status 90 row views, bound in the constructor, including the shared-listener
     * buttons and the price-edit toggle pair.
     */
    public static class Status90ViewHolder extends SuperViewHolder {
        TextView mTvNumTitle;
        TextView mTvDependNum;
        ImageView mIvNumTitle;
        TextView mTvStatusDis;
        TextView mTvGoodsTypeDesc;
        TextView mTvPrice;
        TextView mTvWeight;
        TextView mTvFromType;
        TextView mTvAmount;
        TextView mTvIsDirectional;
        TextView mTvStartPlate;
        TextView mTvEndPlate;
        TextView mTvReback;
        TextView mTvEvaluate;
        LinearLayout mLinearPriceInfo;
        TextView tv_driver;
        TextView tv_truck_num;
        View tv_phone;
        TextView tv_huidan_or_yunfei;
        LinearLayout ll_huidan_or_yunfei;
        LinearLayout ll_xiugaijiage;
        TextView tv_xiugaijiage;
        EditText et_pirce_debang;
        View ll_debang;

        public Status90ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, getRootView());
        }
    }


    /**
     * 当activity执行onDestroy的时候，timer全部取消，这里调用该方法
     */
    public void onDestory() {
        if (null == mArray) {
            return;
        }
        for (int i = 0; i < mArray.size(); i++) {
            int key = mArray.keyAt(i);
            CountDownTimer countDownTimer = mArray.get(key);
            if (null != countDownTimer) {
                countDownTimer.cancel();
            }
        }
    }

    /**
     * Builds a new SimpleDateFormat on each call, using the default time zone and locale. For
     * example 0 gives "1970-01-01 00:00:00" when the default zone is UTC. A null argument fails
     * when it is unboxed.
     */
    public static String getDateTimeFromMillisecond(Long millisecond) {
        String dateTime;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date(millisecond);
        dateTime = simpleDateFormat.format(date);
        return dateTime;
    }

    /**
     * The confirming label is set on the negative button and the cancelling label on the positive
     * one. Only the confirm path dismisses the dialog and starts ACTION_DIAL with a "tel:" URI,
     * which opens the dialer without placing the call. A null mobile yields "tel:null".
     */
    private void showPhoneDialog(final String mobile) {
        SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
        builder.setContent("确定拨打电话吗？");

        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + mobile);
                intent.setData(data);
                mContext.startActivity(intent);
            }
        });
        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }


    /**
     * Implemented by the screen that owns the list. Every method receives the adapter position
     * captured when the row was bound. xiuGaiJiaGeItem also gets the raw price text, and
     * shangchuanhuidan the item's receipt flag.
     */
    public interface ItemChildClick {
        void shangchuanhuidan(int position,String viewPhoto);

        void chaKanhuidan(int position);

        void chakanyunfei(int position);

        void queRenShouHuo(int position);

        void queRenZhuangHuo(int position);

        void querenqudan(int position);

        void xiuGaiJiaGeItem(int position, String toString);
    }
}
