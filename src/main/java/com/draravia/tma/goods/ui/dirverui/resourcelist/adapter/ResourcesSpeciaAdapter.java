/*
 * Fills one list row per ResoureDetailRespose.DataBean. onBindItemHolder first points the
 * adapter's own view fields at the row through ButterKnife, then writes route, goods, price,
 * weight and progress text into them and sets two click handlers. String flags in the bean pick
 * the row's state: robbing "N" greys the action and blocks the detail screen, qbType "1" swaps the
 * price block for the offer block, detachable "1" switches to per-vehicle totals, and ifHidePrice
 * "1" replaces prices. The fields are shared by all rows, so they hold the most recently bound
 * row's views.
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
import com.draravia.tma.goods.bean.responsebean.ResoureDetailRespose;
import com.draravia.tma.goods.ui.dirverui.resourcelist.activity.ResourcesSpecialAreaDetailActivity;
import com.draravia.tma.goods.utils.StringUtils;
import com.draravia.tma.goods.widget.SaleProgressView;
import com.draravia.tma.goods.widget.dialog.SimpleDialog;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * Items come from the inherited mDataList, and every value below is read through
 * mDataList.get(position).
 */
public class ResourcesSpeciaAdapter extends ListBaseAdapter<ResoureDetailRespose.DataBean> {
    public ResourcesSpeciaAdapter(Context mContext) {
        super(mContext);
    }

    // Views are bound by ResourcesSpeciaAdapter$$ViewBinder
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
    ImageView imageView;
    TextView confirmRobbing;
    RelativeLayout linearConfirmRobbing;
    TextView publishCompanyName;
    TextView tvRobbingTotal;
    SaleProgressView spvRobbingProgress;
    TextView tvSurplusWeight;

    @Override
    public int getLayoutId() {
        // Returns the row layout, which must contain every id the view binder requires or binding
        // throws.
        return R.layout.item_resources_specia_area;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position) {
        // Rebinding on every call points the fields at this holder's views, so each set call below
        // lands on the current row; it must run before any field is used.
        ButterKnife.bind(this, holder.getRootView());
        // Only the exact string "N" gives the greyed icon and colour; null or any other value
        // takes the enabled look.
        if ("N".equals(mDataList.get(position).getRobbing())) {
            imageView.setImageResource(R.drawable.icon_confirm_robbing_invalid);
            confirmRobbing.setTextColor(mContext.getResources().getColor(R.color.resource_gray));
        } else {
            imageView.setImageResource(R.drawable.icon_confirm_robbing);
            confirmRobbing.setTextColor(mContext.getResources().getColor(R.color.blue));
        }
        publishCompanyName.setText(mDataList.get(position).getBillSender());
        // A null or empty product description drops the parenthesised part.
        if (TextUtils.isEmpty(mDataList.get(position).getProdDesc())) {
            goodTypeName.setText(mDataList.get(position).getGoodTypeDesc());
        } else {
            goodTypeName.setText(mDataList.get(position).getGoodTypeDesc() + "(" + mDataList.get(position).getProdDesc() + ")");
        }

        // With ifHidePrice "1" a fixed label replaces the unit price. Prices and amounts pass true
        // to strDeleteDecimalPoint, while weights pass false.
        if ("1".equals(mDataList.get(position).getIfHidePrice())) {
            goodUnitPrice.setText("电议");
        }else {
            goodUnitPrice.setText(StringUtils.strDeleteDecimalPoint(mDataList.get(position).getPrice(),true));
        }
        // The simplified place name is used when non-empty; otherwise the full name is shown, even
        // if that is empty too.
        if (!TextUtils.isEmpty(mDataList.get(position).getStartPlateSimplify())) {
            startPlaceOfLoading.setText(mDataList.get(position).getStartPlateSimplify());
        } else {
            startPlaceOfLoading.setText(mDataList.get(position).getStartPlate());
        }
        if (!TextUtils.isEmpty(mDataList.get(position).getEndPlateSimplify())) {
            endDestination.setText(mDataList.get(position).getEndPlateSimplify());
        } else {
            endDestination.setText(mDataList.get(position).getEndPlate());
        }
        // Appending "" turns the publish id into a String, so setText takes the text overload and
        // never treats the value as a resource id.
        tvPublishNo.setText(mDataList.get(position).getPublishId() + "");


        // The handlers capture position and read mDataList.get(position) only when tapped, so they
        // use whatever item sits at that index at click time.
        linearPhoneDial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without CALL_PHONE, this toasts (when a rationale should be shown) and
                // requests it with code 1, and the click does nothing more. The casts need
                // mContext to be an Activity.
                if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    // 先判断有没有权限
                    if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) mContext, Manifest.permission.CALL_PHONE)) {
                        ToastUitl.show("未获取拨打电话权限！", 2);
                    }
                    ActivityCompat.requestPermissions((Activity) mContext, new String[]{Manifest.permission.CALL_PHONE}, 1);
                } else {
                    //有权限，确认后打开拨号界面
                    SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
                    builder.setContent("确定拨打电话吗？");
                    // The negative-button slot holds the action that opens the dialer with "tel:"
                    // plus the sender's mobile number; ACTION_DIAL only fills in the dialer and
                    // places no call.
                    builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mDataList.get(position).getBillSenderMobile()));
                            mContext.startActivity(intent);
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
        // equals is called on qbType, ifQuote, docuType and docuPriSec themselves, so each must be
        // non-null or binding throws. With qbType "1" the bid marker shows only when ifQuote is
        // "1".
        if (mDataList.get(position).getQbType().equals("1")) {
            linearOfferWeight.setVisibility(View.VISIBLE);
            linearPriceInfo.setVisibility(View.GONE);
            confirmRobbing.setText("报价");
            if (mDataList.get(position).getIfQuote().equals("1")) {
                tvBidForBid.setVisibility(View.VISIBLE);
            }else {
                tvBidForBid.setVisibility(View.GONE);
            }
        } else {
            linearPriceInfo.setVisibility(View.VISIBLE);
            linearOfferWeight.setVisibility(View.GONE);
            confirmRobbing.setText("抢单");
        }

        // The action area is hidden only when docuType and docuPriSec are both "2"; every other
        // combination shows it.
        if (mDataList.get(position).getDocuType().equals("2")){
            if (mDataList.get(position).getDocuPriSec().equals("2")){
                linearConfirmRobbing.setVisibility(View.GONE);
            }else {
                linearConfirmRobbing.setVisibility(View.VISIBLE);
            }
        }else {
            linearConfirmRobbing.setVisibility(View.VISIBLE);
        }

        linearConfirmRobbing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // robbing is checked again at click time. Any value but "N" opens the detail
                // screen with the whole bean passed as a Parcelable under GOODS_INFO_DETAIL.
                if ("N".equals(mDataList.get(position).getRobbing())) {
                    ToastUitl.showShort("该专区单据还未到开放时间！");
                } else {
                    Intent intent = new Intent(mContext, ResourcesSpecialAreaDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("GOODS_INFO_DETAIL", mDataList.get(position));
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }

            }
        });
        // A missing or zero initial weight becomes 1 so the division stays finite, and a missing
        // sold weight becomes 0.
        double initWeightNum = !"".equals(mDataList.get(position).getInitWeight()) && mDataList.get(position).getInitWeight() != null ?
                Double.parseDouble(mDataList.get(position).getInitWeight()) : 1;
        if (initWeightNum == 0) {
            initWeightNum = 1;
        }
        double saleweightNum = !"".equals(mDataList.get(position).getSaleweight()) && mDataList.get(position).getSaleweight() != null ?
                Double.parseDouble(mDataList.get(position).getSaleweight()) : 0;
        // Rounds the sold share to two places with HALF_DOWN. Example: 12.5 sold of 40 gives
        // 31.25, and 1 of 3 gives 33.333… shown as 33.33. A non-numeric weight string throws
        // NumberFormatException.
        BigDecimal b = new BigDecimal(saleweightNum / initWeightNum * 100).setScale(2, BigDecimal.ROUND_HALF_DOWN);
        tvRobbingTotal.setText("已抢" + b.toString() + "%");
        // The bar takes saleWeightPer straight from the bean, not the percentage computed above,
        // and Float.valueOf needs that string to be numeric.
        spvRobbingProgress.setScale(Float.valueOf(mDataList.get(position).getSaleWeightPer()));
        // df always keeps two decimals and at least one integer digit, so 0.5 becomes "0.50"; only
        // the per-vehicle total below uses it.
        DecimalFormat df = new DecimalFormat("######0.00");
        tvSurplusWeight.setText("剩余" + StringUtils.strDeleteDecimalPoint(mDataList.get(position).getWeight(),false) + "吨");

        // Detachable rows show the single-vehicle weight and a total built from price times that
        // weight; all other rows show the bean's own weight and amount as given.
        if ("1".equals(mDataList.get(position).getDetachable())) {
            // Both values are parsed only when the price is shown, so both must then be numeric.
            // Example: 85.5 × 32 = 2736, formatted "2736.00" before strDeleteDecimalPoint.
            if ("1".equals(mDataList.get(position).getIfHidePrice())) {
                totalAmount.setText("-");
            }else {
                Double mapTotalPrice = Double.parseDouble(mDataList.get(position).getPrice()) * Double.parseDouble(mDataList.get(position).getSingleCarWeight());
                totalAmount.setText(StringUtils.strDeleteDecimalPoint(df.format(mapTotalPrice).toString(),true));
            }

            tvSplit.setVisibility(View.VISIBLE);
            totalWeight.setText(StringUtils.strDeleteDecimalPoint(mDataList.get(position).getSingleCarWeight(),false));
        } else {
            tvSplit.setVisibility(View.GONE);

            if ("1".equals(mDataList.get(position).getIfHidePrice())) {
                totalAmount.setText("-");
            }else {
                totalAmount.setText(StringUtils.strDeleteDecimalPoint(mDataList.get(position).getAmount(),true));
            }
            totalWeight.setText(StringUtils.strDeleteDecimalPoint(mDataList.get(position).getWeight(),false));
        }

    }


}
