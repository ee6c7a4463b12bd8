/*
 * Drives one RecyclerView from a mixed list of objects. getItemViewType maps each RobEntryResponse
 * to panel type 0 (when its type is "doing") or type 1, and maps every other element to type 3, a
 * resource row. onCreateViewHolder inflates a layout for each type, and onBindViewHolder fills it,
 * nesting an InnerAdapter, an Inner01Adapter or, for merged resource rows, a DocuPriAdapter. Click
 * handling comes from listeners set on RobAdapter beforehand and read at bind time; rows pass
 * their data through view tags, either an Integer position or a Bundle. setList has to run before
 * the list is shown, because mList starts out null.
 */
package com.draravia.tma.goods.ui.dirverui.resourcelist.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.iwgang.countdownview.CountdownView;

import com.commonlib.baserx.RxBus;
import com.commonlib.commonwidget.SuperViewHolder;
import com.commonlib.util.ToastUitl;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.bean.responsebean.ResoureDetailRespose;
import com.draravia.tma.goods.bean.responsebean.RobEntryResponse;
import com.draravia.tma.goods.ui.dirverui.resourcelist.activity.ResourcesSpecialAreaActivity;
import com.draravia.tma.goods.utils.StringUtils;
import com.draravia.tma.goods.widget.SaleProgressView;
import com.draravia.tma.goods.widget.dialog.SimpleDialog;
import com.umeng.analytics.MobclickAgent;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;

/**
 * 一个适配器搞定所有布局
 *
 * 0 进行中的特殊区域
 * 1 未开枪的特殊区域
 * 3　普通的适配器
 */

public class RobAdapter extends RecyclerView.Adapter<SuperViewHolder>{
    /**
     * Used for layout managers, dialogs, permission calls and startActivity. The dial handlers
     * cast it to Activity, so a dial tap throws ClassCastException unless the context is an
     * Activity.
     */
    private Context mContext;
    /**
     * Elements must be RobEntryResponse or ResoureDetailRespose.DataBean objects. Any other type
     * falls into type 3 and then fails the DataBean cast in onBindViewHolder.
     */
    private List<Object>mList; //先定义一个Object类型，可以是区域也可以是资源
    /**
     * Given to every InnerAdapter built for a type 0 panel. It fires with the row's ll_inner view,
     * which is tagged with a Bundle of catalogId and robbing.
     */
    private View.OnClickListener mStartInnerListener;
    /**
     * Given to every Inner01Adapter built for a type 1 panel.
     */
    private View.OnClickListener mWaitForInnerListener;

    /**
     * Stores mStartInnerListener, which type 0 panels hand to their InnerAdapter. The type 1
     * listener comes from setWaitForInnerListener instead.
     */
    public void setStartWaitForInnerListener(View.OnClickListener clickListener) {
        this.mStartInnerListener = clickListener;
    }
    /**
     * The listener fires with linearConfirmRobbing, whose tag is the Integer adapter position of
     * the resource row. The listener can use that position to look up the row's DataBean through
     * getAdapterList().
     */
    public void setConfirmRobbingListener(View.OnClickListener confirmRobbingListener) {
        this.mConfirmRobbingListener  = confirmRobbingListener;
    }

    /**
     * Stores the listener handed to each Inner01Adapter. Set it before the type 1 panel binds,
     * because the value is read during binding.
     */
    public void setWaitForInnerListener(View.OnClickListener waitForInnerListener) {
        this.mWaitForInnerListener = waitForInnerListener;
    }

    //中标合单和小面板点击事件
    public void setDocuPriSecListener(View.OnClickListener DocuPriSecListener) {
        // The listener fires with a DocuPriAdapter row's linearDocuPriSec, whose tag is a Bundle
        // carrying that sub-item's DataBean under GOODS_INFO_DETAIL.
        this.mDocuPriSecListener = DocuPriSecListener;
    }

    /**
     * Both fields are read during each bind, so a listener set later only reaches rows bound
     * afterwards.
     */
    private View.OnClickListener mConfirmRobbingListener;
    private View.OnClickListener mDocuPriSecListener;

    /**
     * Only the context is stored; mList stays null until setList is called.
     */
    public RobAdapter(Context context) {
        mContext = context;
    }

    /**
     * Returns mList through an unchecked cast. Positions that hold a RobEntryResponse still
     * contain that type, so callers should read DataBean objects only at type 3 positions.
     */
    public List<ResoureDetailRespose.DataBean> getAdapterList() {
        return (List) mList;
    }

    /**
     * Keeps the caller's list object itself and does not notify the RecyclerView, so the caller
     * has to trigger the refresh.
     */
    public void setList(List list) {
        mList = list;
    }

    /**
     * Holder for type 3 resource rows. The fields are package-private so that
     * RobAdapter$NormalViewHolder$$ViewBinder in this package can assign them.
     */
    public static class NormalViewHolder extends SuperViewHolder {

        TextView tvPublishNo1;
        TextView tvPingCount1;
        TextView tvDing1;
        TextView tvPing1;
        TextView tvSplit1;
        TextView tvBidForBid1;
        LinearLayout linearPhoneDial1;
        TextView publishCompanyName1;
        ImageView ivPhoneDial1;
        LinearLayout ll_1;
        LinearLayout ll_2;
        SaleProgressView mSpvRobbingProgress;
        TextView mTvRobbingTotal;
        View mViewDottedLine;
        TextView tvPublishNo;
        TextView tvDing;
        TextView tvPing;
        TextView tvSplit;
        TextView tvBidForBid;
        ImageView ivPhoneDial;
        LinearLayout linearPhoneDial;

        TextView startPlaceOfLoading;
        LinearLayout startingLinear;
        TextView endDestination;
        LinearLayout endLinear;
        TextView goodTypeName;

        TextView tvOfferWeight;
        LinearLayout linearOfferWeight;

        TextView tvTitlePrice;
        TextView tvTitleAmount;
        TextView goodUnitPrice;
        TextView totalWeight;
        TextView totalAmount;
        LinearLayout linearPriceInfo;
        TextView publishCompanyName;

        ImageView imageView;
        TextView confirmRobbing;
        RelativeLayout linearConfirmRobbing;
        LinearLayout linearContext;
        RecyclerView mRecyclerView;
        TextView tvPingCount;
        TextView mTvTitleShipment;
        ImageView iv_jiayouzhan;

        public NormalViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind locates RobAdapter$NormalViewHolder$$ViewBinder for this class and
            // fills every field once, so the holder keeps its own views while it is recycled.
            ButterKnife.bind(this, this.getRootView());
        }
    }
    //布局０
    public static class Position0ViewHolder extends SuperViewHolder {
        /**
         * rvInner hosts the panel's InnerAdapter, llDoing wraps the panel, and viewDevide is the
         * divider toggled by isShowDevide.
         */
        RecyclerView rvInner;
        View viewDevide;
        LinearLayout llDoing;

        public Position0ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this,this.getRootView());
        }
    }

    //布局1 即将开始的抢单特殊区域
    public static class Position1ViewHolder extends SuperViewHolder {
        /**
         * rvInner hosts an Inner01Adapter, and llWilling wraps the whole panel.
         */
        RecyclerView rvInner;
        LinearLayout llWilling;
        public Position1ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this,this.getRootView());
        }
    }

    /**
     * viewType comes from getItemViewType: 0 inflates item_grab_00, 1 inflates item_grab_01, and 3
     * inflates the resource row layout.
     */
    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SuperViewHolder superViewHolder;
        switch (viewType) {
            case 0:
                superViewHolder = new Position0ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grab_00, parent, false));
                break;
            case 1:
                superViewHolder = new Position1ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grab_01, parent, false));
                break;
            case 3:
                superViewHolder = new NormalViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_resource_list_data_two_phase, parent, false));
                break;
            // Any other type value also produces a NormalViewHolder with the resource row layout.
            default:
                superViewHolder = new NormalViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_resource_list_data_two_phase, parent, false));
                break;
        }
        return superViewHolder;
    }

    @Override
    public void onBindViewHolder(SuperViewHolder holder, int position) {
        // Each branch checks the view type and the holder class together, so a holder of another
        // class is left unbound.
        if(getItemViewType(position)==0&&holder instanceof Position0ViewHolder){
            //进行中的区域内容
                RobEntryResponse robEntryResponse = (RobEntryResponse)mList.get(position);
                // getData may return null. Both null and an empty list leave llDoing hidden.
                List<RobEntryResponse.DataBean> dataBeen = robEntryResponse.getData();
                //是否显示分割线
                if(robEntryResponse.isShowDevide()){
                    ((Position0ViewHolder) holder).viewDevide.setVisibility(View.VISIBLE);
                }else{
                    ((Position0ViewHolder) holder).viewDevide.setVisibility(View.GONE);
                }
                //是否隐藏区域整体
                ((Position0ViewHolder) holder).llDoing.setVisibility(View.GONE);
                // llDoing is first set GONE and only made VISIBLE when there are entries, so a
                // recycled holder never keeps a previous panel's visibility.
                if(dataBeen!=null&&dataBeen.size()!=0){
                    ((Position0ViewHolder)holder).llDoing.setVisibility(View.VISIBLE);
                    ((Position0ViewHolder)holder).rvInner.setLayoutManager(new LinearLayoutManager(mContext));
                    // A new LinearLayoutManager and InnerAdapter are created on each bind, so the
                    // nested list always shows the entries of the current RobEntryResponse.
                    InnerAdapter innerAdapter = new InnerAdapter(dataBeen);
                    innerAdapter.setListener(mStartInnerListener);
                    ((Position0ViewHolder)holder).rvInner.setAdapter(innerAdapter);
                }else{
                    ((Position0ViewHolder) holder).llDoing.setVisibility(View.GONE);
                }
        }else if(getItemViewType(position)==1&&holder instanceof Position1ViewHolder){
                // Type 1 panel: it follows the same show-or-hide rule as type 0, using llWilling
                // and an Inner01Adapter.
                RobEntryResponse robEntryResponse = (RobEntryResponse)mList.get(position);
                List<RobEntryResponse.DataBean> dataBeen = robEntryResponse.getData();
                ((Position1ViewHolder)holder).llWilling.setVisibility(View.GONE);
                if(dataBeen != null && dataBeen.size()!=0){
                    ((Position1ViewHolder)holder).llWilling.setVisibility(View.VISIBLE);
                    ((Position1ViewHolder)holder).rvInner.setLayoutManager(new LinearLayoutManager(mContext));
                    // Inner01Adapter gets the context because it starts
                    // ResourcesSpecialAreaActivity itself when a row is tapped.
                    Inner01Adapter innerAdapter = new Inner01Adapter(dataBeen,mContext);
                    innerAdapter.setListener(mWaitForInnerListener);
                    ((Position1ViewHolder)holder).rvInner.setAdapter(innerAdapter);
                }else{
                    ((Position1ViewHolder)holder).llWilling.setVisibility(View.GONE);
                }
        }else if (getItemViewType(position) == 3&&holder instanceof NormalViewHolder) {

            // Type 3 row. From here on, getDocuType, getDocuPriSec (for docuType 2),
            // getAppointTeamType, getQbType and, for qbType 1, getIfQuote are called with equals
            // on the returned value. They must therefore be non-null, or the bind throws
            // NullPointerException.
            final ResoureDetailRespose.DataBean dataBean = (ResoureDetailRespose.DataBean) mList.get(position);
            // A null element returns before any view is touched, so the holder keeps whatever its
            // previous binding wrote.
            if (dataBean == null) return;

            //绑定数据
            ((NormalViewHolder) holder).publishCompanyName.setText(dataBean.getBillSender());
            // A null or empty prodDesc leaves out the bracketed part.
            if (TextUtils.isEmpty(dataBean.getProdDesc())) {
                ((NormalViewHolder) holder).goodTypeName.setText(dataBean.getGoodTypeDesc());
            } else {
                ((NormalViewHolder) holder).goodTypeName.setText(dataBean.getGoodTypeDesc() + "(" + dataBean.getProdDesc() + ")");
            }
            // Any value other than "1", including null, shows the price and amount.
            if ("1".equals(dataBean.getIfHidePrice())) {//1不显示，0显示
                ((NormalViewHolder) holder).goodUnitPrice.setText("电议");
                ((NormalViewHolder) holder).totalAmount.setText("-");
            } else {
                ((NormalViewHolder) holder).goodUnitPrice.setText(StringUtils.strDeleteDecimalPoint(dataBean.getPrice(), false));
                ((NormalViewHolder) holder).totalAmount.setText(StringUtils.strDeleteDecimalPoint(dataBean.getAmount(), false));
            }
            //出发地目的地地址简化
            if (!TextUtils.isEmpty(dataBean.getStartPlateSimplify())) {
                ((NormalViewHolder) holder).startPlaceOfLoading.setText(dataBean.getStartPlateSimplify());
            } else {
                ((NormalViewHolder) holder).startPlaceOfLoading.setText(dataBean.getStartPlate());
            }
            // Same fallback as the start place: the simplified text first, and the full end place
            // when the simplified one is null or empty.
            if (!TextUtils.isEmpty(dataBean.getEndPlateSimplify())) {
                ((NormalViewHolder) holder).endDestination.setText(dataBean.getEndPlateSimplify());
            } else {
                ((NormalViewHolder) holder).endDestination.setText(dataBean.getEndPlate());
            }
            ((NormalViewHolder) holder).tvPublishNo.setText(dataBean.getPublishId() + "");

            ((NormalViewHolder) holder).linearPhoneDial.setOnClickListener(new View.OnClickListener() {
                // A new handler is set on each bind and captures this row's final dataBean, so a
                // recycled holder always dials the number of the item it currently shows.
                @Override
                public void onClick(View v) {

                    // Without CALL_PHONE, the tap shows a toast (when the system says a
                    // rationale is due) and requests the permission with request code 1. The
                    // confirm dialog opens only when the permission is already granted, so after
                    // granting, the user has to tap again.
                    if (ContextCompat.checkSelfPermission(mContext,
                            android.Manifest.permission.CALL_PHONE)
                            != PackageManager.PERMISSION_GRANTED) {

                        // The toast appears only when the system reports that a rationale should
                        // be shown; the permission request below runs in both cases.
                        if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) mContext,
                                Manifest.permission.CALL_PHONE)) {
                            ToastUitl.show("未获取拨打电话权限！", 2);
                        }
                        // Request code 1 is the code the hosting Activity's
                        // onRequestPermissionsResult receives.
                        ActivityCompat.requestPermissions((Activity) mContext,
                                new String[]{Manifest.permission.CALL_PHONE},
                                1);

                    } else {

                        // 确定 dismisses the dialog, opens the dialer with tel: plus
                        // billSenderMobile and records an analytics event. 取消 only dismisses the
                        // dialog.
                        SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
                        builder.setContent("确定拨打电话吗？");
                        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // ACTION_DIAL only fills the number into the dialer; the user
                                // still places the call, and this intent itself needs no
                                // CALL_PHONE permission.
                                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + dataBean.getBillSenderMobile()));
                                mContext.startActivity(intent);
                                MobclickAgent.onEvent(mContext, "drvier_hyd_grab_list_phonebutton");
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
                }
            });

            //合单显示拼标识
            if (dataBean.getDocuType().equals("2")) {
                ((NormalViewHolder) holder).tvPing.setVisibility(View.VISIBLE);
                //docuPriSec为2时隐藏抢单按钮
                if (dataBean.getDocuPriSec().equals("2")) {
                    ((NormalViewHolder) holder).linearConfirmRobbing.setVisibility(View.GONE);
                } else {
                    ((NormalViewHolder) holder).linearConfirmRobbing.setVisibility(View.VISIBLE);
                }

            } else {
                ((NormalViewHolder) holder).tvPing.setVisibility(View.GONE);
                ((NormalViewHolder) holder).linearConfirmRobbing.setVisibility(View.VISIBLE);
            }

            //指派车队订单
            if (dataBean.getAppointTeamType().equals("2") | dataBean.getAppointTeamType().equals("3")) {
                ((NormalViewHolder) holder).tvDing.setVisibility(View.VISIBLE);
            } else {
                ((NormalViewHolder) holder).tvDing.setVisibility(View.GONE);
            }


            ((NormalViewHolder) holder).linearConfirmRobbing.setTag(position);
            ((NormalViewHolder) holder).linearConfirmRobbing.setOnClickListener(mConfirmRobbingListener);

            // Detachable rows (detachable 1) show per-car weight and amount along with the
            // progress views. The qbType block further down runs after this one and hides the
            // progress views and tvSplit again for quote rows, so the two blocks must keep this
            // order.
            if ("1".equals(dataBean.getDetachable())) {
                //单车运费=价格*单车重量
                ((NormalViewHolder) holder).mTvTitleShipment.setText("单车重量");
                ((NormalViewHolder) holder).tvSplit.setText("拆单");
                // Worked example: price "350" and singleCarWeight "32.5" give 11375.0, which is
                // shown as "11375.00". Both strings are parsed only when the price is shown, so
                // they must then be numeric for detachable rows.
                // At least one integer digit and exactly two decimals, e.g. 0.5 becomes "0.50".
                DecimalFormat df = new DecimalFormat("######0.00");
                ((NormalViewHolder) holder).totalWeight.setText(StringUtils.strDeleteDecimalPoint(dataBean.getSingleCarWeight(), false));
                if ("1".equals(dataBean.getIfHidePrice())) {
                    ((NormalViewHolder) holder).totalAmount.setText("-");
                } else {
                    Double amountPerCar = Double.parseDouble(dataBean.getPrice()) * Double.parseDouble((dataBean.getSingleCarWeight()));
                    ((NormalViewHolder) holder).totalAmount.setText(StringUtils.strDeleteDecimalPoint(df.format(amountPerCar).toString(), true));
                }

                ((NormalViewHolder) holder).mSpvRobbingProgress.setVisibility(View.VISIBLE);
                ((NormalViewHolder) holder).mTvRobbingTotal.setVisibility(View.VISIBLE);
                ((NormalViewHolder) holder).mViewDottedLine.setVisibility(View.VISIBLE);

                // A null or empty initWeight or saleweight counts as 0. Any other text must parse
                // as a double, or the bind throws NumberFormatException.
                double dInitWeight = dataBean.getInitWeight() != null && !"".equals(dataBean.getInitWeight()) ? Double.parseDouble(dataBean.getInitWeight()) : 0;
                double dSaleweight = dataBean.getSaleweight() != null && !"".equals(dataBean.getSaleweight()) ? Double.parseDouble(dataBean.getSaleweight()) : 0;

                //初始重量为0时不做除法，避免BigDecimal收到NaN或无穷大
                double dPercent = dInitWeight > 0 ? (dSaleweight / dInitWeight) * 100 : 0;
                dPercent = dPercent > 0 ? dPercent : 0;
                double salePer = new BigDecimal(dPercent).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
                NumberFormat nf = NumberFormat.getInstance();
                ((NormalViewHolder) holder).mTvRobbingTotal.setText("已抢" + dataBean.getSaleWeightPer() + "% , 剩余" + StringUtils.strDeleteDecimalPoint(dataBean.getWeight(), false) + "吨");
                ((NormalViewHolder) holder).mSpvRobbingProgress.setScale(Float.valueOf(dataBean.getSaleWeightPer()));

            } else {
                ((NormalViewHolder) holder).mTvTitleShipment.setText("承运重量");
                ((NormalViewHolder) holder).totalWeight.setText(StringUtils.strDeleteDecimalPoint(dataBean.getWeight(), false));
                ((NormalViewHolder) holder).tvSplit.setText("不可拆");
                ((NormalViewHolder) holder).mSpvRobbingProgress.setVisibility(View.GONE);
                ((NormalViewHolder) holder).mTvRobbingTotal.setVisibility(View.GONE);
                ((NormalViewHolder) holder).mViewDottedLine.setVisibility(View.GONE);
            }

            // docuType 2 shows the combined count in full-width brackets; for example,
            // combinedNumber 3 gives （3张）.
            if ("2".equals(dataBean.getDocuType())) {
                ((NormalViewHolder) holder).tvPingCount.setVisibility(View.VISIBLE);
                ((NormalViewHolder) holder).tvPingCount.setText("（" + dataBean.getCombinedNumber() + "张）");
            } else {
                ((NormalViewHolder) holder).tvPingCount.setVisibility(View.GONE);
            }

            // A non-empty docuPriList turns the row into a merged header: ll_2 with the fields
            // ending in 1 replaces ll_1, the sub-items appear in mRecyclerView, and tvSplit is
            // hidden. Otherwise ll_1, a hidden nested list and a visible tvSplit are restored,
            // because holders are recycled.
            if ((dataBean.getDocuPriList() != null&&dataBean.getDocuPriList().size()>0)) {

                ((NormalViewHolder) holder).mRecyclerView.setVisibility(View.VISIBLE);
                ((NormalViewHolder) holder).mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                // A new DocuPriAdapter is built on each bind and receives mDocuPriSecListener as
                // it is at this moment. Its rows repeat the dial flow, each with its own DataBean.
                DocuPriAdapter manyBillingCardAdapter = new DocuPriAdapter(dataBean.getDocuPriList());
                manyBillingCardAdapter.setListener(mDocuPriSecListener);
                ((NormalViewHolder) holder).mRecyclerView.setAdapter(manyBillingCardAdapter);


                ((NormalViewHolder) holder).tvSplit.setVisibility(View.GONE);
                ((NormalViewHolder) holder).ll_1.setVisibility(View.GONE);
                ((NormalViewHolder) holder).ll_2.setVisibility(View.VISIBLE);

                ((NormalViewHolder) holder).tvPublishNo1.setText(dataBean.getPublishId() + "");
                ((NormalViewHolder) holder).tvPingCount1.setText("（" + dataBean.getCombinedNumber() + "张）");

                ((NormalViewHolder) holder).publishCompanyName1.setText(dataBean.getBillSender());

                ((NormalViewHolder) holder).linearPhoneDial1.setOnClickListener(new View.OnClickListener() {
                    // Same permission-then-confirm dial flow as linearPhoneDial, this time for the
                    // ll_2 header, dialing the outer row's billSenderMobile.
                    @Override
                    public void onClick(View v) {
                        if (ContextCompat.checkSelfPermission(mContext,
                                android.Manifest.permission.CALL_PHONE)
                                != PackageManager.PERMISSION_GRANTED) {

                            if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) mContext,
                                    Manifest.permission.CALL_PHONE)) {
                                ToastUitl.show("未获取拨打电话权限！", 2);
                            }
                            ActivityCompat.requestPermissions((Activity) mContext,
                                    new String[]{Manifest.permission.CALL_PHONE},
                                    1);

                        } else {

                            SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
                            builder.setContent("确定拨打电话吗？");
                            builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + dataBean.getBillSenderMobile()));
                                    mContext.startActivity(intent);
                                    MobclickAgent.onEvent(mContext, "drvier_hyd_grab_list_phonebutton");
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
                    }
                });


            } else {
                ((NormalViewHolder) holder).ll_1.setVisibility(View.VISIBLE);
                ((NormalViewHolder) holder).ll_2.setVisibility(View.GONE);

                ((NormalViewHolder) holder).mRecyclerView.setVisibility(View.GONE);

                ((NormalViewHolder) holder).tvSplit.setVisibility(View.VISIBLE);
            }

            //资源列表竞标/竞价文案区分
            if (dataBean.getQbType().equals("1")) {
                ((NormalViewHolder) holder).linearOfferWeight.setVisibility(View.VISIBLE);
                ((NormalViewHolder) holder).linearPriceInfo.setVisibility(View.GONE);
                ((NormalViewHolder) holder).mViewDottedLine.setVisibility(View.GONE);
                ((NormalViewHolder) holder).mSpvRobbingProgress.setVisibility(View.GONE);
                ((NormalViewHolder) holder).mTvRobbingTotal.setVisibility(View.GONE);
                ((NormalViewHolder) holder).tvSplit.setVisibility(View.GONE);
                ((NormalViewHolder) holder).imageView.setImageResource(R.drawable.icon_confirm_offer);
                ((NormalViewHolder) holder).confirmRobbing.setText("报价");
                // In quote mode (qbType 1), tvBidForBid shows only when ifQuote is 1; outside
                // quote mode it is always hidden.
                if (dataBean.getIfQuote().equals("1")) {
                    ((NormalViewHolder) holder).tvBidForBid.setVisibility(View.VISIBLE);
                } else {
                    ((NormalViewHolder) holder).tvBidForBid.setVisibility(View.GONE);
                }


                ((NormalViewHolder) holder).goodUnitPrice.setVisibility(View.GONE);

                ((NormalViewHolder) holder).confirmRobbing.setText(R.string.resource_offer);
                if (dataBean.getIfQuote().equals("1")) {
                    ((NormalViewHolder) holder).tvBidForBid.setVisibility(View.VISIBLE);
                } else {
                    ((NormalViewHolder) holder).tvBidForBid.setVisibility(View.GONE);
                }
            } else {//竞价
                ((NormalViewHolder) holder).linearPriceInfo.setVisibility(View.VISIBLE);
                ((NormalViewHolder) holder).linearOfferWeight.setVisibility(View.GONE);
                ((NormalViewHolder) holder).goodUnitPrice.setVisibility(View.VISIBLE);
                ((NormalViewHolder) holder).tvBidForBid.setVisibility(View.GONE);

                ((NormalViewHolder) holder).imageView.setImageResource(R.drawable.icon_confirm_robbing);
                ((NormalViewHolder) holder).confirmRobbing.setText("抢单");
            }
            // A null or empty jsType hides iv_jiayouzhan. Otherwise "02" shows iv_jiayouzhan and any
            // other value hides it.
            if(!TextUtils.isEmpty(dataBean.getJsType())){
                  if(dataBean.getJsType().equals("02")){
                      ((NormalViewHolder) holder).iv_jiayouzhan.setVisibility(View.VISIBLE);
                  }else{
                      ((NormalViewHolder) holder).iv_jiayouzhan.setVisibility(View.GONE);
                  }
            }else{
                ((NormalViewHolder) holder).iv_jiayouzhan.setVisibility(View.GONE);
            }
        }
    }

    /**
     * A RobEntryResponse gives 0 when getType() is "doing" and 1 for any other value, so getType
     * must be non-null. Everything else gives 3, including a DataBean and a null element, because
     * instanceof is false for null. For example, a null element maps to 3 and then hits the early
     * return in onBindViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        Object object = mList.get(position);
        if(object instanceof RobEntryResponse){
            return (((RobEntryResponse) object).getType().equals("doing")?0:1);
        }else if(object instanceof ResoureDetailRespose.DataBean){

        }
        return 3;
    }

   @Override
    public int getItemCount() {
        // mList must already have been set with setList. The count is the size of that list,
        // including panel entries.
        return mList.size();
    }

    //合单小面板列表适配器
    public class DocuPriAdapter extends RecyclerView.Adapter {
        /**
         * DocuPriAdapter is non-static so its dial handler can use RobAdapter's mContext. This
         * mList shadows the outer one, holds only the merged sub-items, and must be non-null for
         * getItemCount.
         */
        private List<ResoureDetailRespose.DataBean> mList;
        private View.OnClickListener mListener;
        /**
         * The row views live on the adapter, not on a holder. Each ButterKnife.bind call repoints
         * all of them at one row, so they are valid only for the row bound last.
         */
        TextView tvPublishNo;
        TextView tvPing;
        TextView startPlaceOfLoading;
        LinearLayout startingLinear;
        TextView endDestination;
        LinearLayout endLinear;
        TextView goodTypeName;
        TextView tvTitlePrice;
        TextView tvTitleAmount;
        TextView goodUnitPrice;
        TextView totalWeight;
        TextView totalAmount;
        LinearLayout linearPriceInfo;
        LinearLayout linearDocuPriSec;
        LinearLayout linearPhoneDial;
        TextView publishCompanyName;
        ImageView ivPhoneDial;

        public DocuPriAdapter(List<ResoureDetailRespose.DataBean> list) {
            mList = list;
        }

        public void setListener(View.OnClickListener listener) {
            mListener = listener;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rob_docu_pri, parent, false);
            // This bind points the fields at the freshly inflated row, but onBindViewHolder binds
            // again before writing anything.
            ButterKnife.bind(this, view.getRootView());
            // A plain SuperViewHolder is enough because the views are reached through the
            // adapter's own fields.
            return new SuperViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Rebinding first is required. Other rows created or bound in the meantime may have
            // moved the shared fields to their own views, and writing without this call would
            // update the wrong row.
            ButterKnife.bind(this, holder.itemView);
            final ResoureDetailRespose.DataBean dataBean = mList.get(position);
            Bundle bundle = new Bundle();
            // The tag Bundle holds the DataBean as a Parcelable under GOODS_INFO_DETAIL, and
            // mListener reads it from the tapped view.
            bundle.putParcelable("GOODS_INFO_DETAIL", dataBean);
            linearDocuPriSec.setTag(bundle);
            linearDocuPriSec.setOnClickListener(mListener);

            tvPublishNo.setText(dataBean.getPublishId() + "");

            //承运重量
            totalWeight.setText(StringUtils.strDeleteDecimalPoint(dataBean.getWeight(),false));
            // Same hidden-price rule as the outer row, except that strDeleteDecimalPoint is called
            // here with true instead of false.
            if ("1".equals(dataBean.getIfHidePrice())) {
                goodUnitPrice.setText("电议");
                totalAmount.setText("-");
            } else {
                //单价
                goodUnitPrice.setText(StringUtils.strDeleteDecimalPoint(dataBean.getPrice(),true));
                //运费总额
                totalAmount.setText(StringUtils.strDeleteDecimalPoint(dataBean.getAmount(),true));
            }

            //出发地
            startPlaceOfLoading.setText(dataBean.getStartPlateSimplify());
            //目的地
            endDestination.setText(dataBean.getEndPlateSimplify());

            // As in the outer row, a null or empty prodDesc leaves out the bracket.
            if (TextUtils.isEmpty(dataBean.getProdDesc())) {
                goodTypeName.setText(dataBean.getGoodTypeDesc());
            } else {
                goodTypeName.setText(dataBean.getGoodTypeDesc() + "(" + dataBean.getProdDesc() + ")");
            }
            //合单显示拼标识
            if (dataBean.getDocuType().equals("2")) {
                tvPing.setVisibility(View.VISIBLE);
            } else {
                tvPing.setVisibility(View.GONE);
            }

            //货主公司名称
            publishCompanyName.setText(dataBean.getBillSender());


            // Each bind sets a new handler that captures this sub-item's dataBean, so the call
            // goes to that sub-item's billSenderMobile.
            linearPhoneDial.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (ContextCompat.checkSelfPermission(mContext,
                            android.Manifest.permission.CALL_PHONE)
                            != PackageManager.PERMISSION_GRANTED) {

                        if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) mContext,
                                Manifest.permission.CALL_PHONE)) {
                            ToastUitl.show("未获取拨打电话权限！", 2);
                        }
                        ActivityCompat.requestPermissions((Activity) mContext,
                                new String[]{Manifest.permission.CALL_PHONE},
                                1);

                    } else {

                        SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
                        builder.setContent("确定拨打电话吗？");
                        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + dataBean.getBillSenderMobile()));
                                mContext.startActivity(intent);
                                MobclickAgent.onEvent(mContext, "drvier_hyd_grab_list_phonebutton");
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
                }
            });

        }

        @Override
        public int getItemCount() {
            // Counts only the sub-items passed to the constructor; the outer bind creates this
            // adapter only for a non-empty list.
            return mList.size();
        }
    }

    //未枪的特殊区域
    public static class Inner01Adapter extends RecyclerView.Adapter<SuperViewHolder>{
        private List<RobEntryResponse.DataBean> mList;
        /**
         * These fields are shared across rows as in DocuPriAdapter: every ButterKnife.bind call
         * repoints tvGoods, tvStartTime, countdownView and layout at one row.
         */
        TextView tvGoods;
        TextView tvStartTime;
        CountdownView countdownView;
        LinearLayout layout;
        /**
         * Needed to start ResourcesSpecialAreaActivity when a row is tapped.
         */
        private Context mContext;
        public void setListener(View.OnClickListener mListener) {
            this.mListener = mListener;
        }
        private View.OnClickListener mListener;

        public Inner01Adapter(List<RobEntryResponse.DataBean> list, Context context) {
            mList = list;
            mContext = context;
        }

        @Override
        public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_inner_01, parent, false);
            // The fields point at the new row here, and onBindViewHolder binds again to the row it
            // fills.
            ButterKnife.bind(this,view.getRootView());

            return new SuperViewHolder(view);
        }

        @Override
        public void onBindViewHolder(SuperViewHolder holder, int position) {

            //未枪的特殊区域
            ButterKnife.bind(this, holder.itemView);
            // The ButterKnife.bind call above must run first so the shared fields refer to this
            // holder's views.
            final RobEntryResponse.DataBean dataBean = mList.get(position);
            tvGoods.setText(dataBean.getCatalogName());
            tvStartTime.setText(dataBean.getStartTime() +"开始");
            // Only a positive second starts the timer, with one second added. For example, 59
            // gives start(60000), and updateShow draws that value at once.
            if(dataBean.getSecond()>0){
                countdownView.start(1000*(dataBean.getSecond()+1));
                countdownView.updateShow((dataBean.getSecond()+1)*1000);
            }

            //点击时带上剩余秒数跳转
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The remaining time is read from the tapped row's own cv_time, found under
                    // the clicked layout. The shared countdownView field is not used because by
                    // now it may point at another row.
                    CountdownView cv = (CountdownView)view.findViewById(R.id.cv_time);
                    // 参数值
                    Bundle bundle = new Bundle();
                    bundle.putString("catalogId",dataBean.getCatalogId());
                    bundle.putString("robbing",dataBean.getRobbing());
                    // getRemainTime is in milliseconds, and integer division drops the remainder;
                    // for example, 45999 becomes "45".
                    bundle.putString("second",cv.getRemainTime()/1000+"");

                    long remainSecond = cv.getRemainTime()/1000;//以秒为单位
                    //剩余时间跳转界面
                    Intent intent = new Intent(mContext, ResourcesSpecialAreaActivity.class);
                    // The Activity receives catalogId, robbing and second, all as strings.
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }
            });
            // When the timer reaches zero, an RxBus event tagged ZNTJ_CARE_CALLBACK is posted with
            // a null payload for whatever subscribes to that tag.
            countdownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
                @Override
                public void onEnd(CountdownView cv) {

                    //倒计时结束时发送事件
                    RxBus.getInstance().post("ZNTJ_CARE_CALLBACK", null);
                }
            });

        }

        @Override
        public int getItemCount() {
            // Counts the RobEntryResponse entries of one type 1 panel; the outer bind creates this
            // adapter only for a non-empty list.
            return mList.size();
        }
    }

    //枪的特殊区域
    public static class InnerAdapter extends RecyclerView.Adapter<SuperViewHolder>{
        private List<RobEntryResponse.DataBean> mList;

        public void setListener(View.OnClickListener mListener) {
            this.mListener = mListener;
        }

        /**
         * This adapter has no countdown and no click logic of its own. Taps go to this listener,
         * which receives the row's ll_inner view with its Bundle tag.
         */
        private View.OnClickListener mListener;

        public InnerAdapter(List<RobEntryResponse.DataBean> list) {
            mList = list;
        }

        @Override
        public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // No ButterKnife binding is used here; views are looked up on each bind with
            // SuperViewHolder.getView.
            SuperViewHolder superViewHolder =
                    new SuperViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_inner_00, parent, false));
            return superViewHolder;
        }

        @Override
        public void onBindViewHolder(SuperViewHolder holder, int position) {
            //枪的特殊区域
            RobEntryResponse.DataBean dataBean = mList.get(position);
            // The tag Bundle with catalogId and robbing lets the shared listener tell rows apart,
            // and it is replaced on every bind.
            LinearLayout layout = (LinearLayout) holder.getView(R.id.ll_inner);
            Bundle bundle = new Bundle();
            bundle.putString("catalogId",dataBean.getCatalogId());
            bundle.putString("robbing",dataBean.getRobbing());
            layout.setTag(bundle);
            layout.setOnClickListener(mListener);
            ((TextView)holder.getView(R.id.tv_name)).setText(dataBean.getCatalogName());
            ((TextView)holder.getView(R.id.tv_start_time)).setText(dataBean.getStartTime() +"开始");

        }

        @Override
        public int getItemCount() {
            // Counts the entries of one type 0 panel; mList must be non-null.
            return mList.size();
        }
    }
}
