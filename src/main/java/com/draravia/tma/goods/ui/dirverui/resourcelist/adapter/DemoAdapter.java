/*
 * Shows one list row per ResoureDetailRespose.DataBean in mDataList, with the sender, goods type,
 * price, weight, origin, destination and publish number. Each row has an action area whose label,
 * icon and colour follow the entry's QbType and IfQuote. onBindItemHolder first re-points the
 * shared view fields at the holder's root through ButterKnife. It then fills them and attaches two
 * click listeners that capture the row position. Tapping the phone area checks the CALL_PHONE
 * permission and asks for confirmation before opening the dialer; tapping the action area starts
 * ResourceDetailActivity with the entry attached as a Parcelable.
 */
package com.draravia.tma.goods.ui.dirverui.resourcelist.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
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
import com.draravia.tma.goods.ui.dirverui.resourcelist.activity.ResourceDetailActivity;
import com.draravia.tma.goods.utils.StringUtils;
import com.draravia.tma.goods.widget.dialog.SimpleDialog;
import com.umeng.analytics.MobclickAgent;

public class DemoAdapter extends ListBaseAdapter<ResoureDetailRespose.DataBean> {


    // Views are bound by DemoAdapter$$ViewBinder
    TextView tvPublishNo;
    TextView tvDing;
    TextView tvPing;
    TextView tvSplit;

    ImageView ivPhoneDial;

    TextView startPlaceOfLoading;
    LinearLayout startingLinear;
    TextView endDestination;
    LinearLayout endLinear;
    TextView goodUnitPrice;
    TextView totalWeight;
    TextView totalAmount;
    TextView publishCompanyName;
    RelativeLayout linearConfirmRobbing;
    TextView goodTypeName;
    LinearLayout linearPhoneDial;
    TextView tvTitlePrice;
    TextView tvTitleAmount;
    LinearLayout linearPriceInfo;
    TextView tvOfferWeight;
    LinearLayout linearOfferWeight;
    TextView confirmRobbing;
    ImageView imageView;


    private View.OnClickListener mConfirmRobbingListener;

    public void setConfirmRobbingListener(View.OnClickListener mConfirmRobbingListener) {
        this.mConfirmRobbingListener = mConfirmRobbingListener;
    }

    public DemoAdapter(Context context) {
        super(context);
    }

    /**
     * The layout returned here must contain all 23 ids that DemoAdapter$$ViewBinder looks up, or
     * binding a row fails.
     */
    @Override
    public int getLayoutId() {
        return R.layout.item_resource_list_baojia;
    }

    /**
     * Every visibility and text is set on both branches, because views are recycled: a row left
     * unset would keep whatever the previous entry showed.
     */
    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position) {
        // The view fields belong to the adapter, not to the holder, so they must be re-pointed at
        // this holder's views before any setter runs. Without this step, every setter below would
        // update whichever row was bound last.
        ButterKnife.bind(this, holder.getRootView());

        publishCompanyName.setText(mDataList.get(position).getBillSender());
        // A null or empty ProdDesc drops the bracketed suffix.
        if (TextUtils.isEmpty(mDataList.get(position).getProdDesc())) {
            goodTypeName.setText(mDataList.get(position).getGoodTypeDesc());
        } else  {
            goodTypeName.setText(mDataList.get(position).getGoodTypeDesc() +
                    "(" + mDataList.get(position).getProdDesc() + ")");
        }

        // IfHidePrice "1" replaces the unit price and total amount with fixed placeholders. The
        // weight is still shown because it is set outside this branch. Writing "1".equals
        // tolerates a null flag.
        if ("1".equals(mDataList.get(position).getIfHidePrice())) {
            goodUnitPrice.setText("电议");
            totalAmount.setText("-");
        } else {
            goodUnitPrice.setText(StringUtils.strDeleteDecimalPoint(mDataList.get(position).getPrice(),true));
            totalAmount.setText(StringUtils.strDeleteDecimalPoint(mDataList.get(position).getAmount(),true));
        }
        totalWeight.setText(StringUtils.strDeleteDecimalPoint(mDataList.get(position).getWeight(),false));


        // Concatenating with an empty string turns the publish id into text whatever its type.
        tvPublishNo.setText(mDataList.get(position).getPublishId()+"");

        // The simplified place name wins when it is non-empty; a null or empty value falls back to
        // the full name. The destination below follows the same rule.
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

        // Detachable "1" shows the per-vehicle weight; any other value shows the total weight. The
        // same flag shows tvSplit at the end of this method.
        if ("1".equals(mDataList.get(position).getDetachable())) {
            tvOfferWeight.setText(mDataList.get(position).getSingleCarWeight());
        } else {
            tvOfferWeight.setText(mDataList.get(position).getWeight());
        }


        // A new listener replaces the old one on every bind, so a recycled view always dials the
        // number of the entry at its current position.
        linearPhoneDial.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Without CALL_PHONE, this tap toasts if a rationale is due and requests the
                // permission, and the dialog opens on a later tap. Both calls cast mContext to
                // Activity, so the adapter must be created with an Activity.
                if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) mContext, Manifest.permission.CALL_PHONE)) {
                        ToastUitl.show("未获取拨打电话权限！", 2);
                    }
                    ActivityCompat.requestPermissions((Activity) mContext, new String[]{Manifest.permission.CALL_PHONE}, 1);
                } else {
                    SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
                    builder.setContent("确定拨打电话吗？");
                    // The button that carries the confirm label dismisses the dialog, opens the
                    // dialer with "tel:" plus the sender's mobile number, and then records an
                    // analytics event. The other button only dismisses the dialog.
                    builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + mDataList.get(position).getBillSenderMobile()));
                            mContext.startActivity(intent);
                            MobclickAgent.onEvent(mContext, "drvier_hyd_offer_list_phonebutton");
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


        // The tag caches the text colours seen the first time this view is bound, and every bind
        // restores them. For example, a view that last showed a quoted row in gray goes back to
        // the original colours when it is reused for an unquoted row.
        if (confirmRobbing.getTag() == null) {
            confirmRobbing.setTag(confirmRobbing.getTextColors());
        }
        confirmRobbing.setTextColor((ColorStateList) confirmRobbing.getTag());
        // QbType "1" is the offer mode: it shows the offer-weight block and hides the price block.
        // If IfQuote is also "1", the invalid icon and gray text replace the offer icon and label.
        // Any other QbType shows the price block with the robbing icon.
        if (mDataList.get(position).getQbType().equals("1")) {
            linearOfferWeight.setVisibility(View.VISIBLE);
            linearPriceInfo.setVisibility(View.GONE);
            imageView.setImageResource(R.drawable.icon_confirm_offer);
            confirmRobbing.setText("报价");
            if (mDataList.get(position).getIfQuote().equals("1")) {
                imageView.setImageResource(R.drawable.icon_confirm_robbing_invalid);

                confirmRobbing.setText("已报");
                confirmRobbing.setTextColor(mContext.getResources().getColor(R.color.text_gray));
            }
        } else {
            linearPriceInfo.setVisibility(View.VISIBLE);
            linearOfferWeight.setVisibility(View.GONE);
            imageView.setImageResource(R.drawable.icon_confirm_robbing);

            confirmRobbing.setText("抢单");
        }
        // DocuType "2" shows tvPing, and hides the action area when DocuPriSec is also "2". Every
        // other DocuType shows the action area.
        if (mDataList.get(position).getDocuType().equals("2")) {

            tvPing.setVisibility(View.VISIBLE);
            if (mDataList.get(position).getDocuPriSec().equals("2")) {
                linearConfirmRobbing.setVisibility(View.GONE);
            } else {
                linearConfirmRobbing.setVisibility(View.VISIBLE);
            }


        } else {
            tvPing.setVisibility(View.GONE);
            linearConfirmRobbing.setVisibility(View.VISIBLE);
        }
        // The single "|" evaluates both equals calls. tvDing appears when AppointTeamType is "2"
        // or "3".
        if (mDataList.get(position).getAppointTeamType().equals("2")
       | mDataList.get(position).getAppointTeamType().equals("3")) {
            tvDing.setVisibility(View.VISIBLE);
        } else {
            tvDing.setVisibility(View.GONE);
        }

        // The detail screen receives the entry under the key "GOODS_INFO_DETAIL", which the
        // receiving activity must read with the same key.
        linearConfirmRobbing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(mContext,ResourceDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("GOODS_INFO_DETAIL", mDataList.get(position));
                intent.putExtras(bundle);
                mContext.startActivity(intent);

            }
        });

        if ("1".equals(mDataList.get(position).getDetachable())) {
            tvSplit.setVisibility(View.VISIBLE);
        } else {
            tvSplit.setVisibility(View.GONE);
        }
    }

}
