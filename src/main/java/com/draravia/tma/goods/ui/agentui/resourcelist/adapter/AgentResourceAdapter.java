/*
 * Fills one list row per ResoureAgentDetailRespose.DataBean: sender, route, goods type, weight,
 * price, badges, a confirm button and, when present, a nested list of sub-entries.
 * onBindItemHolder first binds the fields to the row being drawn through ButterKnife. It then
 * reads the bean at that position and sets text and visibility in several passes, where later
 * passes overwrite views set earlier. The two click listeners are supplied through the setters and
 * shared by every row. Dial taps go through a runtime CALL_PHONE check and a confirmation dialog
 * before the dialer opens.
 */
package com.draravia.tma.goods.ui.agentui.resourcelist.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.commonlib.commonwidget.ListBaseAdapter;
import com.commonlib.commonwidget.SuperViewHolder;
import com.commonlib.util.ToastUitl;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.bean.responsebean.ResoureAgentDetailRespose;
import com.draravia.tma.goods.utils.StringUtils;
import com.draravia.tma.goods.widget.SaleProgressView;
import com.draravia.tma.goods.widget.dialog.SimpleDialog;
import com.umeng.analytics.MobclickAgent;

public class AgentResourceAdapter extends ListBaseAdapter<ResoureAgentDetailRespose.DataBean> {

    /**
     * These views belong to no single row: each onBindItemHolder call rebinds all of them to the
     * row it is drawing, so they are valid only during that call. Click listeners created in that
     * method capture the final bean rather than reading these fields later.
     */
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
    TextView tvPingCount;//拼车张数
    TextView mTvTitleShipment;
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


    /**
     * These listeners are shared by all rows and handed to the views at bind time. A listener set
     * after some rows were bound reaches only rows bound afterwards.
     */
    private View.OnClickListener mConfirmRobbingListener;
    private View.OnClickListener mDocuPriSecListener;

    public void setConfirmRobbingListener(View.OnClickListener confirmRobbingListener) {
        mConfirmRobbingListener = confirmRobbingListener;
    }

    public void setDocuPriSecListener(View.OnClickListener docuPriSecListener) {
        mDocuPriSecListener = docuPriSecListener;
    }

    public AgentResourceAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int i) {
        // This must run before any field is used, because it points every field at this holder's
        // views. Without it, the writes below would land in whichever row was bound last.
        ButterKnife.bind(this, holder.getRootView());
        // mDataList comes from ListBaseAdapter. A null entry returns before any view or listener
        // is touched.
        final ResoureAgentDetailRespose.DataBean bean = mDataList.get(i);
        if (bean == null) {
            return;
        }
        publishCompanyName.setText(bean.getBillSender());


        // A null or empty product description drops the bracketed product text. An empty type
        // description blanks the whole label.
        if (TextUtils.isEmpty(bean.getProdDesc())) {
            goodTypeName.setText(TextUtils.isEmpty(bean.getGoodTypeDesc()) ? "" : bean.getGoodTypeDesc());
        } else {
            // Example: type description "Steel" with product description "Coil" gives
            // "Steel(Coil)".
            goodTypeName.setText(TextUtils.isEmpty(bean.getGoodTypeDesc()) ? "" : (bean.getGoodTypeDesc() + "(" + bean.getProdDesc() + ")"));
        }
        /**
         * 是否隐藏运费价格，ifHidePrice 为 1 时显示电议
         */
        if ("1".equals(bean.getIfHidePrice())){
            // When ifHidePrice is "1", the unit price shows fixed text and the total a single
            // dash. Any other value, null included, shows the formatted price and amount. The
            // detachable branch below writes totalAmount again, and that later text is what
            // remains.
            goodUnitPrice.setText("电议");
            totalAmount.setText("-");
        }else {
            goodUnitPrice.setText(StringUtils.strDeleteDecimalPoint(bean.getPrice(), false));
            totalAmount.setText(StringUtils.strDeleteDecimalPoint(bean.getAmount(), false));
        }
        // Appending "" turns the id into a String, so the CharSequence form of setText is used
        // whatever type getPublishId returns.
        tvPublishNo.setText(bean.getPublishId() + "");

        // Prefers the simplified place name and falls back to the full one when the simplified one
        // is null or empty; the destination below follows the same rule.
        if (!TextUtils.isEmpty(bean.getStartPlateSimplify())) {
            startPlaceOfLoading.setText(bean.getStartPlateSimplify());
        } else {
            startPlaceOfLoading.setText(bean.getStartPlate());
        }
        if (!TextUtils.isEmpty(bean.getEndPlateSimplify())) {
            endDestination.setText(bean.getEndPlateSimplify());
        } else {
            endDestination.setText(bean.getEndPlate());
        }
        // A detachable entry ("1") shows the single-car weight in the offer-weight line; any other
        // value shows the total weight.
        if ("1".equals(mDataList.get(i).getDetachable())) {
            tvOfferWeight.setText(mDataList.get(i).getSingleCarWeight());
        } else {
            tvOfferWeight.setText(mDataList.get(i).getWeight());
        }

        // The listener captures the final bean, so the number dialed belongs to the entry bound
        // here, even after the row's fields are rebound to other rows.
        linearPhoneDial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // mContext must be an Activity for these casts. A denial with rationale shows a
                // toast first; CALL_PHONE is then requested with request code 1. The confirm
                // dialog appears only once the permission is granted, so a tap made before the
                // grant never dials.
                if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) mContext, Manifest.permission.CALL_PHONE)) {
                        ToastUitl.show("未获取拨打电话权限！", 2);
                    }
                    ActivityCompat.requestPermissions((Activity) mContext, new String[]{Manifest.permission.CALL_PHONE}, 1);
                } else {
                    // The builder's negative button carries the confirm text and performs the
                    // dial; the positive button carries the cancel text and only dismisses.
                    final SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
                    builder.setContent("确定拨打电话吗？");
                    builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();

                            // ACTION_DIAL opens the dialer with the number filled in and does not
                            // place the call itself. The analytics event is sent only after the
                            // confirm button is pressed.
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + bean.getBillSenderMobile()));
                            mContext.startActivity(intent);

                            MobclickAgent.onEvent(mContext, "owner_hyd_grab_list_phonebutton");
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
        // getDocuType, getAppointTeamType and getQbType are each compared by calling equals on the
        // returned value, so the bean must hold non-null values for them. getDocuPriSec must also
        // be non-null when docuType is "2". Each branch sets both the badge and the title, so a
        // recycled row never keeps the previous entry's state.
        if (bean.getDocuType().equals("2")) {
            tvPing.setVisibility(View.VISIBLE);
            mTvTitleShipment.setText("单车重量");
            if (bean.getDocuPriSec().equals("2")) {
                //为2时不显示抢单按钮
                linearConfirmRobbing.setVisibility(View.GONE);
            } else {
                linearConfirmRobbing.setVisibility(View.VISIBLE);
            }
        } else {
            mTvTitleShipment.setText("承运重量");
            tvPing.setVisibility(View.GONE);
            linearConfirmRobbing.setVisibility(View.VISIBLE);
        }
        // The single | evaluates both equals calls, but the result matches ||: appointTeamType "2"
        // or "3" shows the badge.
        if (bean.getAppointTeamType().equals("2") | bean.getAppointTeamType().equals("3")) {
            tvDing.setVisibility(View.VISIBLE);
        } else {
            tvDing.setVisibility(View.GONE);
        }
        // Tagging with the position lets the one shared mConfirmRobbingListener tell which row was
        // clicked. The tag is reset on every bind, so a recycled row carries its current position.
        linearConfirmRobbing.setTag(i);
        linearConfirmRobbing.setOnClickListener(mConfirmRobbingListener);
        // For detachable entries, robDeliveryType "1" shows the whole weight and amount, and any
        // other value shows the single-car weight and price. totalAmount gets its final text in
        // this block. The progress bar, total line and dotted line are shown here, but the qbType
        // check below may hide them again.
        if ("1".equals(bean.getDetachable())) {
            tvSplit.setText("拆单");
            if ("1".equals(bean.getRobDeliveryType())) {
                totalWeight.setText(StringUtils.strDeleteDecimalPoint(bean.getWeight(), false));
                if ("1".equals(bean.getIfHidePrice())){
                    totalAmount.setText("--");
                }else {
                    totalAmount.setText(StringUtils.strDeleteDecimalPoint(bean.getAmount(), true));
                }
            } else {
                totalWeight.setText(StringUtils.strDeleteDecimalPoint(bean.getSingleCarWeight(), false));
                if ("1".equals(bean.getIfHidePrice())){
                    totalAmount.setText("--");
                }else {
                    totalAmount.setText(StringUtils.strDeleteDecimalPoint(bean.getSingleCarPrice(), true));
                }
            }
            mSpvRobbingProgress.setVisibility(View.VISIBLE);
            mTvRobbingTotal.setVisibility(View.VISIBLE);
            mViewDottedLine.setVisibility(View.VISIBLE);
            // Example: saleWeightPer "40" puts 40% taken, with the remaining weight from
            // getWeight, in the total line, and setScale receives 40.0f. Float.valueOf throws on a
            // null or non-numeric percentage.
            mTvRobbingTotal.setText("已抢" + bean.getSaleWeightPer() + "% , 剩余" + StringUtils.strDeleteDecimalPoint(bean.getWeight(), false) + "吨");
            mSpvRobbingProgress.setScale(Float.valueOf(bean.getSaleWeightPer()));
        } else {
            totalWeight.setText(StringUtils.strDeleteDecimalPoint(bean.getWeight(), false));
            if ("1".equals(bean.getIfHidePrice())){
                totalAmount.setText("--");
            }else {
                totalAmount.setText(StringUtils.strDeleteDecimalPoint(bean.getAmount(), true));
            }
            tvSplit.setText("不可拆");
            mSpvRobbingProgress.setVisibility(View.GONE);
            mTvRobbingTotal.setVisibility(View.GONE);
            mViewDottedLine.setVisibility(View.GONE);
        }

        // The combined count appears in full-width parentheses only when docuType is "2".
        if ("2".equals(bean.getDocuType())) {
            tvPingCount.setVisibility(View.VISIBLE);
            tvPingCount.setText("（" + bean.getCombinedNumber() + "张）");
        } else {
            tvPingCount.setVisibility(View.GONE);
        }

        // A new LinearLayoutManager and DocuPriAdapter are created on every bind, and the
        // sub-entries receive whatever mDocuPriSecListener holds at that moment. This branch swaps
        // ll_1 for ll_2 and fills the second header copy with the same publish id, count and
        // sender.
        if (bean.getDocuPriList() != null && bean.getDocuPriList().size() > 0) {//是否显示套单
            mRecyclerView.setVisibility(View.VISIBLE);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            DocuPriAdapter docuPriAdapter = new DocuPriAdapter(bean.getDocuPriList(), mContext);
            docuPriAdapter.setListener(mDocuPriSecListener);
            mRecyclerView.setAdapter(docuPriAdapter);

            tvSplit.setVisibility(View.GONE);
            ll_1.setVisibility(View.GONE);
            ll_2.setVisibility(View.VISIBLE);
            tvPublishNo1.setText(bean.getPublishId() + "");
            tvPingCount1.setText("（" + bean.getCombinedNumber() + "张）");
            publishCompanyName1.setText(bean.getBillSender());
            // This listener follows the same permission and dialog flow as the first dial listener
            // and differs only in the analytics event id.
            linearPhoneDial1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) mContext, Manifest.permission.CALL_PHONE)) {
                            ToastUitl.show("未获取拨打电话权限！", 2);
                        }
                        ActivityCompat.requestPermissions((Activity) mContext, new String[]{Manifest.permission.CALL_PHONE}, 1);
                    } else {
                        final SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
                        builder.setContent("确定拨打电话吗？");
                        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + bean.getBillSenderMobile()));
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
            // Without sub-entries, the first header and the split label are shown again and the
            // nested list is hidden. This undoes what a previous entry may have set on this
            // recycled row.
            ll_1.setVisibility(View.VISIBLE);
            ll_2.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.GONE);
            tvSplit.setVisibility(View.VISIBLE);
        }
        // The first bind stores the button's original ColorStateList in its tag, and every bind
        // then restores it. This keeps the gray color set for a quoted entry from staying on a
        // recycled row.
        if (confirmRobbing.getTag() == null) {
            confirmRobbing.setTag(confirmRobbing.getTextColors());
        }
        confirmRobbing.setTextColor((ColorStateList) confirmRobbing.getTag());
        // A qbType of "1" shows the offer weight and hides the price block, progress bar, total
        // line, dotted line and unit price, whatever the detachable branch set. Several lines
        // below set the same views, and the last one wins. The label ends as the resource_offer
        // text, or as the quoted text in gray with the invalid icon when ifQuote is "1"; ifQuote
        // must then be non-null.
        if (bean.getQbType().equals("1")) {
            linearOfferWeight.setVisibility(View.VISIBLE);
            linearPriceInfo.setVisibility(View.GONE);
            mViewDottedLine.setVisibility(View.GONE);
            mSpvRobbingProgress.setVisibility(View.GONE);
            mTvRobbingTotal.setVisibility(View.GONE);
            imageView.setImageResource(R.drawable.icon_confirm_offer);
            confirmRobbing.setText("报价");
            if (bean.getIfQuote().equals("1")) {
                //已报价了
                tvBidForBid.setVisibility(View.VISIBLE);
            } else {
                tvBidForBid.setVisibility(View.GONE);
            }
            goodUnitPrice.setVisibility(View.GONE);
            confirmRobbing.setText(R.string.resource_offer);
            if (bean.getIfQuote().equals("1")) {
                //已报价了
                tvBidForBid.setVisibility(View.VISIBLE);
            } else {
                tvBidForBid.setVisibility(View.GONE);
            }
            if (mDataList.get(i).getIfQuote().equals("1")) {
                tvBidForBid.setVisibility(View.VISIBLE);
                imageView.setImageResource(R.drawable.icon_confirm_robbing_invalid);
                confirmRobbing.setText("已报");
                confirmRobbing.setTextColor(mContext.getResources().getColor(R.color.text_gray));
            } else {
                tvBidForBid.setVisibility(View.GONE);
            }
        } else {
            // Any other qbType shows the price block with the grab label and icon. The progress
            // views keep the visibility chosen by the detachable branch.
            linearPriceInfo.setVisibility(View.VISIBLE);
            linearOfferWeight.setVisibility(View.GONE);
            goodUnitPrice.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.icon_confirm_robbing);
            confirmRobbing.setText("抢单");
        }
    }

    /**
     * Adds nothing to the base class's view type for the position.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Every id bound in AgentResourceAdapter$$ViewBinder must exist in this layout, since each one
     * is looked up as required.
     */
    @Override
    public int getLayoutId() {
        return R.layout.item_resource_list_data_two_phase;
    }
}
