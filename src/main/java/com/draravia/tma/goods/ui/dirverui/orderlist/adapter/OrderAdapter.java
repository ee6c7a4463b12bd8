/*
 * Shows a driver's dispatch orders in a RecyclerView, with one row layout per order status.
 * getItemViewType turns the status string ("00", "10", "20", "30", "90") into an int view type,
 * onCreateViewHolder inflates the matching layout into a holder whose fields ButterKnife fills,
 * and onBindViewHolder picks an init method by holder class. Each init method writes the fields
 * every status shares (route, goods, weight, price, amount, source, delivery id) and then its own
 * parts: countdowns for 10 and 20 and action buttons for 10, 20, 30 and 90. Taps go back by row
 * position to the ItemChildClick the caller set, or to two shared listeners for status 90.
 */
package com.draravia.tma.goods.ui.dirverui.orderlist.adapter;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.commonlib.commonwidget.SuperViewHolder;
import com.commonlib.util.TimeUtils;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.bean.responsebean.DispatchListResponse;
import com.draravia.tma.goods.utils.StringUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 司机端 订单列表页Adapter
 */
public class OrderAdapter extends RecyclerView.Adapter<SuperViewHolder> {

    /**
     * Rows in adapter order; the adapter keeps the caller's list itself, so after changing it the
     * caller must send RecyclerView's notify calls for rows to be counted and bound again.
     */
    private List<DispatchListResponse.DataBean> mList;
    /**
     * Countdown timers keyed by an int; onDestory cancels every timer stored here.
     */
    private SparseArray<CountDownTimer> mArray;
    /**
     * Receives the button taps of status 10, 20, 30 and 90 rows; the click handlers call it
     * without a null check, so it must be set before any such row can be tapped.
     */
    private ItemChildClick itemChildClick;

    /**
     * Only the listener object is stored; handlers created during binding read this field at tap
     * time, so replacing it takes effect for rows already on screen.
     */
    public void setItemChildClick(ItemChildClick itemChildClick) {
        this.itemChildClick = itemChildClick;
    }

    /**
     * Shared by the mTvReback view of every status-90 row; the row's position travels in that
     * view's tag.
     */
    private View.OnClickListener mReBackListener;

    /**
     * The listener is attached during binding, so rows already bound keep the previous one until
     * they are bound again.
     */
    public void setReBackListener(View.OnClickListener reBackListener) {
        mReBackListener = reBackListener;
    }

    /**
     * Shared by the mTvEvaluate view of every status-90 row; the position is read from the view's
     * tag, as for reback.
     */
    private View.OnClickListener mEvaluateListener;

    /**
     * Like the reback setter, this affects only rows bound after the call.
     */
    public void setEvaluateListener(View.OnClickListener evaluateListener) {
        mEvaluateListener = evaluateListener;
    }


    /**
     * The list is used as given; an empty list simply yields zero rows.
     */
    public OrderAdapter(List<DispatchListResponse.DataBean> list) {
        mList = list;
        mArray = new SparseArray<>();
    }

    /**
     * viewType comes from getItemViewType, so it is one of 0, 10, 20, 30 or 90; status 10 uses
     * layout item_order_01 while the others use a layout named after their status. The default
     * branch repeats the status-00 case for any other value. attachToRoot is false because
     * RecyclerView adds the row view itself.
     */
    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                return new Status00ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_00, parent, false));
            case 10:
                return new Status10ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_01, parent, false));
            case 20:
                return new Status20ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_20, parent, false));
            case 30:
                return new Status30ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_30, parent, false));
            case 90:
                return new Status90ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_90, parent, false));
            default:
                return new Status00ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_00, parent, false));
        }
    }

    /**
     * The holder class chosen in onCreateViewHolder already reflects the status, so the instanceof
     * chain selects the init method that matches the layout. Status 00 rows get no position
     * because they have no buttons; the other init methods hand this bind-time position to their
     * click handlers.
     */
    @Override
    public void onBindViewHolder(SuperViewHolder holder, int position) {
        // position is always below getItemCount(), which is mList.size().
        final DispatchListResponse.DataBean dataBean = mList.get(position);

        if (holder instanceof Status00ViewHolder) {
            //status 为 00 显示
            initStatus00Data((Status00ViewHolder) holder, dataBean);
        } else if (holder instanceof Status10ViewHolder) {
            //status 为 10 显示
            initStatus10Data((Status10ViewHolder) holder, dataBean, position);
        } else if (holder instanceof Status20ViewHolder) {
            //status 为 20 显示
            initStatus20Data((Status20ViewHolder) holder, dataBean, position);
        } else if (holder instanceof Status30ViewHolder) {
            //status 为 30 显示
            initStatus30Data((Status30ViewHolder) holder, dataBean, position);
        } else if (holder instanceof Status90ViewHolder) {
            //status 为 90 显示
            initStatus90Data((Status90ViewHolder) holder, dataBean, position);
        }
    }

    /**
     * 数据初始化
     */
    private void initStatus00Data(Status00ViewHolder holder, DispatchListResponse.DataBean bean) {
        //状态信息显示
        holder.mTvStatusDis.setText(bean.getStatusDis());
        // A simplified plate name wins when it has text; a null or empty one falls back to the
        // full start plate. The end plate and every other status follow the same rule.
        if (TextUtils.isEmpty(bean.getStartPlateSimplify())) {
            holder.mTvStartPlate.setText(bean.getStartPlate());
        } else {
            holder.mTvStartPlate.setText(bean.getStartPlateSimplify());
        }

        if (TextUtils.isEmpty(bean.getEndPlateSimplify())) {
            holder.mTvEndPlate.setText(bean.getEndPlate());
        } else {
            holder.mTvEndPlate.setText(bean.getEndPlateSimplify());
        }
        //货物信息
        if (TextUtils.isEmpty(bean.getProdDesc())) {
            // A null or empty prodDesc drops the brackets.
            holder.mTvGoodsTypeDesc.setText(bean.getGoodTypeDesc());
        } else {
            // For example goodTypeDesc "A" with prodDesc "B" gives "A(B)".
            holder.mTvGoodsTypeDesc.setText(bean.getGoodTypeDesc() + "(" + bean.getProdDesc() + ")");
        }

        // Weight is formatted with the flag false while price and amount use true; every status
        // passes the same flags.
        holder.mTvWeight.setText(StringUtils.strDeleteDecimalPoint(bean.getWeight(), false));
        holder.mTvPrice.setText(StringUtils.strDeleteDecimalPoint(bean.getPrice(), true));
        holder.mTvAmount.setText(StringUtils.strDeleteDecimalPoint(bean.getAmount(), true));
        // 调配单隐藏价格信息，显示调配标签
        if ("1".equals(bean.getDocuSource())) {
            // The newline puts the 调配 tag on its own line above the source type name. "1".equals
            // sends a null docuSource to the else branch. Both branches set the price block's
            // visibility because holders are reused: a block hidden for one order must be shown
            // again when the holder later binds another.
            holder.mTvFromType.setText("调配\n" + bean.getFromTypeName());
            holder.mLinearPriceInfo.setVisibility(View.GONE);
        } else {
            holder.mTvFromType.setText(bean.getFromTypeName());
            holder.mLinearPriceInfo.setVisibility(View.VISIBLE);
        }

        //调度单序号
        holder.mTvDependNum.setText(bean.getDeliveryId() + "");
    }

    /**
     * 初始化status 10的数据
     */
    private void initStatus10Data(Status10ViewHolder holder, DispatchListResponse.DataBean bean, int position) {
        //状态信息显示
        holder.mTvStatusDis.setText(bean.getStatusDis());
        if (TextUtils.isEmpty(bean.getStartPlateSimplify())) {
            holder.mTvStartPlate.setText(bean.getStartPlate());
        } else {
            holder.mTvStartPlate.setText(bean.getStartPlateSimplify());
        }

        if (TextUtils.isEmpty(bean.getEndPlateSimplify())) {
            holder.mTvEndPlate.setText(bean.getEndPlate());
        } else {
            holder.mTvEndPlate.setText(bean.getEndPlateSimplify());
        }
        //货物信息
        if (TextUtils.isEmpty(bean.getProdDesc())) {
            holder.mTvGoodsTypeDesc.setText(bean.getGoodTypeDesc());
        } else {
            holder.mTvGoodsTypeDesc.setText(bean.getGoodTypeDesc() + "(" + bean.getProdDesc() + ")");
        }

        holder.mTvWeight.setText(StringUtils.strDeleteDecimalPoint(bean.getWeight(), false));
        holder.mTvPrice.setText(StringUtils.strDeleteDecimalPoint(bean.getPrice(), true));
        holder.mTvAmount.setText(StringUtils.strDeleteDecimalPoint(bean.getAmount(), true));
        // 调配单隐藏价格信息，显示调配标签
        if ("1".equals(bean.getDocuSource())) {
            holder.mTvFromType.setText("调配\n" + bean.getFromTypeName());
            holder.mLinearPriceInfo.setVisibility(View.GONE);
        } else {
            holder.mTvFromType.setText(bean.getFromTypeName());
            holder.mLinearPriceInfo.setVisibility(View.VISIBLE);
        }
//        签收状态为 30 时显示驳回标识
        if ("30".equals(bean.getSignStatus())) {
            // Set in both branches so a reused holder drops a marker left by the previous row.
            holder.tv_bohui.setVisibility(View.VISIBLE);
        } else {
            holder.tv_bohui.setVisibility(View.GONE);
        }
        //调度单序号
        holder.mTvDependNum.setText(bean.getDeliveryId() + "");

        // A new listener replaces the old one on each bind and reports the bind-time position to
        // querenqudan.
        holder.ll_querenqudan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemChildClick.querenqudan(position);
            }
        });

        // The clock is read once so every comparison and countdown in this bind uses the same
        // instant; nothing refreshes the text afterwards, so a countdown shows the time left as of
        // the last bind.
        long currentTimeMillis = System.currentTimeMillis();
        // getDistanceTimes receives strings made by TimeUtils.getTimeString, so both ends of every
        // difference pass through the same formatting.
        String currentTime = TimeUtils.getTimeString(currentTimeMillis);

        // endDate must be a numeric millisecond string compared against
        // System.currentTimeMillis(); a null or non-numeric value makes Long.parseLong throw
        // NumberFormatException, and the parse happens before the docuSource check, so this
        // applies to every status-10 row.
        long endDate = Long.parseLong(bean.getEndDate());
        String endDateStr = TimeUtils.getTimeString(endDate);
        // Orders with docuSource "1" never get the cancel window: they show only pickup
        // information and rl_cexiao is always hidden.
        if ("1".equals(bean.getDocuSource())) {
//            装货剩余时间
            if (!TextUtils.isEmpty(bean.getPickupDate())) {
                // pickupDate is parsed only when it has text, as epoch milliseconds like endDate.
                long pickupDate = Long.parseLong(bean.getPickupDate());
                String pickupDateStr = TimeUtils.getTimeString(pickupDate);

                // Once the pickup time has passed the row shows that time itself; before it, the
                // row shows the days, hours and minutes left.
                if (currentTimeMillis > pickupDate) {
                    holder.rl_zhuangche_shengyu_shijian.setVisibility(View.VISIBLE);
                    holder.mTvPickupDate.setText(pickupDateStr + "");
                } else {
                    // Going by the labels that follow each value, index 0 holds days, 1 hours and
                    // 2 minutes; index 3 is used for seconds in the cancel text below.
                    long[] distanceTimes = TimeUtils.getDistanceTimes(currentTime, pickupDateStr);
                    holder.rl_zhuangche_shengyu_shijian.setVisibility(View.VISIBLE);
                    // Only the numbers sit inside font tags, so Html.fromHtml colours them #f05252
                    // and leaves the unit labels in the view's own colour; with 1 day, 2 hours and
                    // 5 minutes left the text reads 1 天 2 时 5 分.
                    holder.mTvPickupDate.setText(Html.fromHtml("<font color=\"#f05252\">" + distanceTimes[0] + "</font> 天 <font color=\"#f05252\">" + distanceTimes[1] + "</font> 时 <font color=\"#f05252\">" + distanceTimes[2] + "</font> 分"));
                }
            }
//            不显示撤销时间
            holder.rl_cexiao.setVisibility(View.GONE);
        } else {
            // For other orders endDate closes the cancel window: while now is before it the row
            // offers cancelling with its remaining time, and after it the row switches to pickup
            // information.
            if (currentTimeMillis > endDate) {
//                装货剩余时间
                holder.rl_zhuangche_shengyu_shijian.setVisibility(View.VISIBLE);
//                隐藏撤销时间
                holder.rl_cexiao.setVisibility(View.GONE);

                // This repeats the pickup logic of the docuSource "1" branch above; a change to
                // one should be made to both.
                if (!TextUtils.isEmpty(bean.getPickupDate())) {
                    long pickupDate = Long.parseLong(bean.getPickupDate());
                    String pickupDateStr = TimeUtils.getTimeString(pickupDate);


                    if (currentTimeMillis > pickupDate) {
                        holder.rl_zhuangche_shengyu_shijian.setVisibility(View.VISIBLE);
                        holder.mTvPickupDate.setText(pickupDateStr + "");
                    } else {
                        long[] distanceTimes = TimeUtils.getDistanceTimes(currentTime, pickupDateStr);
                        holder.rl_zhuangche_shengyu_shijian.setVisibility(View.VISIBLE);
                        holder.mTvPickupDate.setText(Html.fromHtml("<font color=\"#f05252\">" + distanceTimes[0] + "</font> 天 <font color=\"#f05252\">" + distanceTimes[1] + "</font> 时 <font color=\"#f05252\">" + distanceTimes[2] + "</font> 分"));
                    }

                }
            } else {
                //不显示装货剩余时间
                holder.rl_zhuangche_shengyu_shijian.setVisibility(View.GONE);
//                显示撤销时间
                holder.rl_cexiao.setVisibility(View.VISIBLE);

                // Only minutes (index 2) and seconds (index 3) are printed, so with 5 minutes 30
                // seconds left the text reads 您可在5分30秒内撤销该单; days and hours in the difference are
                // not shown.
                long[] distanceTimes = TimeUtils.getDistanceTimes(currentTime, endDateStr);
                holder.tv_cexiao.setText("您可在" + distanceTimes[2] + "分" + distanceTimes[3] + "秒内撤销该单");
            }


        }

    }

    /**
     * 初始化status 20的数据
     */
    private void initStatus20Data(Status20ViewHolder holder, DispatchListResponse.DataBean bean, int position) {
        //状态信息显示
        holder.mTvStatusDis.setText(bean.getStatusDis());
        // Plates, goods, weight, prices, source tag and delivery id are filled exactly as for
        // status 10; only the pickup rule and the button differ.
        if (TextUtils.isEmpty(bean.getStartPlateSimplify())) {
            holder.mTvStartPlate.setText(bean.getStartPlate());
        } else {
            holder.mTvStartPlate.setText(bean.getStartPlateSimplify());
        }

        if (TextUtils.isEmpty(bean.getEndPlateSimplify())) {
            holder.mTvEndPlate.setText(bean.getEndPlate());
        } else {
            holder.mTvEndPlate.setText(bean.getEndPlateSimplify());
        }
        //货物信息
        if (TextUtils.isEmpty(bean.getProdDesc())) {
            holder.mTvGoodsTypeDesc.setText(bean.getGoodTypeDesc());
        } else {
            holder.mTvGoodsTypeDesc.setText(bean.getGoodTypeDesc() + "(" + bean.getProdDesc() + ")");
        }

        holder.mTvWeight.setText(StringUtils.strDeleteDecimalPoint(bean.getWeight(), false));
        holder.mTvPrice.setText(StringUtils.strDeleteDecimalPoint(bean.getPrice(), true));
        holder.mTvAmount.setText(StringUtils.strDeleteDecimalPoint(bean.getAmount(), true));
        // 调配单隐藏价格信息，显示调配标签
        if ("1".equals(bean.getDocuSource())) {
            holder.mTvFromType.setText("调配\n" + bean.getFromTypeName());
            holder.mLinearPriceInfo.setVisibility(View.GONE);
        } else {
            holder.mTvFromType.setText(bean.getFromTypeName());
            holder.mLinearPriceInfo.setVisibility(View.VISIBLE);
        }
//        签收状态为 30 时显示驳回标识
        if ("30".equals(bean.getSignStatus())) {
            holder.tv_bohui.setVisibility(View.VISIBLE);
        } else {
            holder.tv_bohui.setVisibility(View.GONE);
        }
        //调度单序号
        holder.mTvDependNum.setText(bean.getDeliveryId() + "");

        // Taps report the bind-time position to queRenZhuangHuo.
        holder.ll_querenzhuanghuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemChildClick.queRenZhuangHuo(position);
            }
        });

        // As in status 10, the instant is taken once per bind and the countdown stays fixed until
        // the row is bound again.
        long currentTimeMillis = System.currentTimeMillis();
        String currentTime = TimeUtils.getTimeString(currentTimeMillis);
        //装货剩余时间
        if (!TextUtils.isEmpty(bean.getPickupDate())) {
            long pickupDate = Long.parseLong(bean.getPickupDate());
            String pickupDateStr = TimeUtils.getTimeString(pickupDate);

            // Unlike status 10, a passed pickup time hides the whole remaining-time row instead of
            // showing the date.
            if (currentTimeMillis > pickupDate) {
                holder.rl_zhuangche_shengyu_shijian.setVisibility(View.GONE);
            } else {
                holder.rl_zhuangche_shengyu_shijian.setVisibility(View.VISIBLE);
                // Indexes 0 to 2 are days, hours and minutes, printed with the same red number
                // markup as status 10.
                long[] distanceTimes = TimeUtils.getDistanceTimes(currentTime, pickupDateStr);
                holder.mTvPickupDate.setText(Html.fromHtml("<font color=\"#f05252\">" + distanceTimes[0] + "</font> 天 <font color=\"#f05252\">" + distanceTimes[1] + "</font> 时 <font color=\"#f05252\">" + distanceTimes[2] + "</font> 分"));
            }

        }
    }

    /**
     * 初始化status 30的数据
     */
    private void initStatus30Data(Status30ViewHolder holder, DispatchListResponse.DataBean bean, int position) {
        //状态信息显示
        holder.mTvStatusDis.setText(bean.getStatusDis());
        // Status 30 has no countdown; apart from the shared fields it sets only the tap target and
        // the formatted endDate.
        if (TextUtils.isEmpty(bean.getStartPlateSimplify())) {
            holder.mTvStartPlate.setText(bean.getStartPlate());
        } else {
            holder.mTvStartPlate.setText(bean.getStartPlateSimplify());
        }
        if (TextUtils.isEmpty(bean.getEndPlateSimplify())) {
            holder.mTvEndPlate.setText(bean.getEndPlate());
        } else {
            holder.mTvEndPlate.setText(bean.getEndPlateSimplify());
        }
        //货物信息
        if (TextUtils.isEmpty(bean.getProdDesc())) {
            holder.mTvGoodsTypeDesc.setText(bean.getGoodTypeDesc());
        } else {
            holder.mTvGoodsTypeDesc.setText(bean.getGoodTypeDesc() + "(" + bean.getProdDesc() + ")");
        }

        holder.mTvWeight.setText(StringUtils.strDeleteDecimalPoint(bean.getWeight(), false));
        holder.mTvPrice.setText(StringUtils.strDeleteDecimalPoint(bean.getPrice(), true));
        holder.mTvAmount.setText(StringUtils.strDeleteDecimalPoint(bean.getAmount(), true));
        // 调配单隐藏价格信息，显示调配标签
        if ("1".equals(bean.getDocuSource())) {
            holder.mTvFromType.setText("调配\n" + bean.getFromTypeName());
            holder.mLinearPriceInfo.setVisibility(View.GONE);
        } else {
            holder.mTvFromType.setText(bean.getFromTypeName());
            holder.mLinearPriceInfo.setVisibility(View.VISIBLE);
        }
//        签收状态为 30 时显示驳回标识
        if ("30".equals(bean.getSignStatus())) {
            // Every status except 00 shows tv_bohui only for signStatus "30"; status-00 rows have
            // no such view.
            holder.tv_bohui.setVisibility(View.VISIBLE);
        } else {
            holder.tv_bohui.setVisibility(View.GONE);
        }
        //调度单序号
        holder.mTvDependNum.setText(bean.getDeliveryId() + "");

        // Taps report the bind-time position to queRenShouHuo.
        holder.ll_querenshouhuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemChildClick.queRenShouHuo(position);
            }
        });
        // endDate is formatted with TimeUtils, as in status 10.
        holder.mTvPickupDate.setText(TimeUtils.getTimeString(Long.parseLong(bean.getEndDate())));
    }

    /**
     * 初始化status 90的数据
     */
    private void initStatus90Data(Status90ViewHolder holder, DispatchListResponse.DataBean dataBean, int position) {
        //状态信息显示
        holder.mTvStatusDis.setText(dataBean.getStatusDis());
        // The status text set just above is always replaced further down, because every
        // settleStatus branch writes mTvStatusDis.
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
        //货物信息
        if (TextUtils.isEmpty(dataBean.getProdDesc())) {
            holder.mTvGoodsTypeDesc.setText(dataBean.getGoodTypeDesc());
        } else {
            holder.mTvGoodsTypeDesc.setText(dataBean.getGoodTypeDesc() + "(" + dataBean.getProdDesc() + ")");
        }

        holder.mTvWeight.setText(StringUtils.strDeleteDecimalPoint(dataBean.getWeight(), false));
        holder.mTvPrice.setText(StringUtils.strDeleteDecimalPoint(dataBean.getPrice(), true));
        holder.mTvAmount.setText(StringUtils.strDeleteDecimalPoint(dataBean.getAmount(), true));
        // 调配单隐藏价格信息，显示调配标签
        if ("1".equals(dataBean.getDocuSource())) {
            holder.mTvFromType.setText("调配\n" + dataBean.getFromTypeName());
            holder.mLinearPriceInfo.setVisibility(View.GONE);
        } else {
            holder.mTvFromType.setText(dataBean.getFromTypeName());
            holder.mLinearPriceInfo.setVisibility(View.VISIBLE);
        }
//        签收状态为 30 时显示驳回标识
        if ("30".equals(dataBean.getSignStatus())) {
            holder.tv_bohui.setVisibility(View.VISIBLE);
        } else {
            holder.tv_bohui.setVisibility(View.GONE);
        }
        //调度单序号
        holder.mTvDependNum.setText(dataBean.getDeliveryId() + "");

        // Storing the position as a tag lets the one shared listener tell which row was tapped;
        // both tags are rewritten on each bind so reused holders carry the current position.
        holder.mTvReback.setTag(position);
        holder.mTvEvaluate.setTag(position);
        // If no listener has been set yet, null is passed and a tap on the view does nothing.
        holder.mTvReback.setOnClickListener(mReBackListener);
        holder.mTvEvaluate.setOnClickListener(mEvaluateListener);
        //回单、运费链接处理
        final String settleStatus = dataBean.getSettleStatus();//状态
        // Both values are final because the click handler below reads them.
        final String payStatusDesc = dataBean.getPayStatusDesc();//状态描述
        // settleStatus "10" replaces the status text with 已收货 and makes the button a receipt
        // action; any other value, null included, makes it a fee or detail view and takes the
        // status text from payStatusDesc.
        if ("10".equals(settleStatus)) {
            holder.mTvStatusDis.setText("已收货");
            // Every branch sets a text colour, since a reused holder would otherwise keep the
            // colour of the row it showed before.
            holder.mTvStatusDis.setTextColor(Color.parseColor("#333333"));
//            签收状态为 30 时按钮显示为前去修改
            if ("30".equals(dataBean.getSignStatus())) {
                // signStatus "30" is checked first and wins over the receipt flag: signStatus "30"
                // with flag "1" still shows 前去修改.
                holder.tv_huidan_or_yunfei.setText("前去修改");
            } else if ("1".equals(dataBean.getIfUploadReceiptFlag())) {
                holder.tv_huidan_or_yunfei.setText("查看回单");
            } else {
                holder.tv_huidan_or_yunfei.setText("上传回单");
            }
        } else {
            // The label starts as 查看运费 and is replaced only when the broker flag is "N" and
            // docuSource is "1".
            holder.tv_huidan_or_yunfei.setText("查看运费");
            String ifBrokerPeopleTollFlag = dataBean.getIfBrokerPeopleTollFlag();
            String docuSource = dataBean.getDocuSource();
            if ("N".equals(ifBrokerPeopleTollFlag) && "1".equals(docuSource)) {
                holder.tv_huidan_or_yunfei.setText("查看详情");
            }
            // payStatusDesc is matched as exact text: 支付中 and 待支付 show in #F05252, 已支付 in #528AF0,
            // and anything else, null included, falls back to 已收货 in #333333.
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
        // The handler repeats the label decisions above in the same order so each tap runs the
        // action its label names; a change to one must be mirrored in the other.
        holder.ll_huidan_or_yunfei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("10".equals(settleStatus)) {
//                    签收状态为 30 时前去修改，跳转到详情
                    if ("30".equals(dataBean.getSignStatus())) {
                        // The return keeps a signStatus "30" row from also reaching the receipt
                        // actions below.
                        itemChildClick.toDetail(position);
                        return;
                    }


                    if ("1".equals(dataBean.getIfUploadReceiptFlag())) {
                        itemChildClick.chaKanhuidan(position);
                    } else {
                        // Here the flag is anything but "1", null included, and is passed on
                        // unchanged.
                        itemChildClick.shangchuanhuidan(position, dataBean.getIfUploadReceiptFlag());
                    }
                } else {
                    String ifBrokerPeopleTollFlag = dataBean.getIfBrokerPeopleTollFlag();
                    String docuSource = dataBean.getDocuSource();
                    // Same test as for the label: broker flag "N" with docuSource "1" opens
                    // details, anything else opens the fee view.
                    if ("N".equals(ifBrokerPeopleTollFlag) && "1".equals(docuSource)) {
                        itemChildClick.chakanXiangQing(position);
                    } else {
                        itemChildClick.chakanyunfei(position);
                    }
                }
            }
        });
    }

    /**
     * One row per list element; the list is read live, so its size must match what the
     * RecyclerView was last told.
     */
    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Each known status maps to its numeric value, e.g. "20" gives 20; a null or unknown status
     * such as "15" gives 0, so it is drawn with the status-00 layout and no buttons.
     */
    @Override
    public int getItemViewType(int position) {
        DispatchListResponse.DataBean dataBean = mList.get(position);
        if ("00".equals(dataBean.getStatus())) {
            return 0;
        }
        if ("10".equals(dataBean.getStatus())) {
            return 10;
        }
        if ("20".equals(dataBean.getStatus())) {
            return 20;
        }
        if ("30".equals(dataBean.getStatus())) {
            return 30;
        }
        if ("90".equals(dataBean.getStatus())) {
            return 90;
        }
        return 0;
    }


    /**
     * Holds the views every status shares; the fields have package access so the matching
     * $$ViewBinder in this package can assign them.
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
        TextView mTvFromType;
        TextView mTvIsDirectional;
        TextView mTvStartPlate;
        TextView mTvEndPlate;
        LinearLayout mLinearPriceInfo;

        /**
         * Binding in the constructor sets every field before the first onBindViewHolder, and a
         * layout missing one of the ids fails right here.
         */
        public Status00ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, getRootView());
        }
    }

    /**
     * Adds the two countdown rows and their texts, the tv_bohui marker and the ll_querenqudan tap
     * target to the shared fields.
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
        TextView mTvPickupDate;
        TextView tv_cexiao;
        /**
         * Plain View types are enough because the adapter only toggles their visibility.
         */
        View rl_zhuangche_shengyu_shijian;
        View rl_cexiao;
        LinearLayout mLinearPriceInfo;
        LinearLayout ll_querenqudan;
        View tv_bohui;


        public Status10ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, getRootView());
        }
    }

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
        /**
         * Declared RelativeLayout here, unlike status 10, so its binder casts the view and
         * item_order_20 must use a RelativeLayout for this id.
         */
        RelativeLayout rl_zhuangche_shengyu_shijian;
        LinearLayout mLinearPriceInfo;
        LinearLayout ll_querenzhuanghuo;
        View tv_bohui;

        public Status20ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, getRootView());
        }
    }

    /**
     * Adds mTvPickupDate, which status 30 fills with the formatted endDate, plus the
     * ll_querenshouhuo tap target and the tv_bohui marker.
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
        LinearLayout ll_querenshouhuo;
        View tv_bohui;

        public Status30ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, getRootView());
        }
    }

    /**
     * Drops the pickup fields and adds the reback and evaluate buttons together with the
     * receipt-or-fee label and its container.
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
        TextView tv_huidan_or_yunfei;
        LinearLayout ll_huidan_or_yunfei;
        View tv_bohui;

        public Status90ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, getRootView());
        }
    }


    /**
     * 销毁定时器
     */
    public void onDestory() {
        // mArray is created in the constructor, so this guard only matters if it is ever cleared.
        if (mArray == null) {
            return;
        }
        // SparseArray keys need not be contiguous, so the loop walks by index and fetches each
        // value through keyAt.
        for (int index = 0; index < mArray.size(); index++) {
            CountDownTimer countDownTimer = mArray.get(mArray.keyAt(index));
            // Entries holding null are skipped; each remaining timer is stopped so it no longer
            // fires.
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        }
    }

    /**
     * 获取格式化时间
     *
     * @param timeStamp 指定的时间的毫秒数
     * @return 格式化后的时间字符串
     */
    public static String getDateTimeFromMillisecond(Long timeStamp) {
        // A new formatter is made per call because SimpleDateFormat is not thread-safe; it uses
        // the default time zone, so 0 gives 1970-01-01 00:00:00 when that zone is UTC. A null
        // timeStamp throws NullPointerException when it is unboxed for new Date.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date(timeStamp);
        String time = simpleDateFormat.format(date);
        return time;
    }

    /**
     * Every callback gets the adapter position captured when the row was bound; the implementer
     * maps it back into the list it passed to the constructor.
     */
    public interface ItemChildClick {
        /**
         * Called by status-90 rows whose settleStatus is "10" and signStatus is "30".
         */
        void toDetail(int position);

        //上传回单
        void shangchuanhuidan(int position, String ifUploadReceiptFlag);

        //查看回单
        void chaKanhuidan(int position);

        //查看运费
        void chakanyunfei(int position);

        //查看详情
        void chakanXiangQing(int position);

        //确认取单
        void querenqudan(int position);

        /**
         * Called by the ll_querenzhuanghuo tap on status-20 rows.
         */
        void queRenZhuangHuo(int position);

        /**
         * Called by the ll_querenshouhuo tap on status-30 rows.
         */
        void queRenShouHuo(int position);
    }
}
