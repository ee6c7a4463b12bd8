/*
 * Shows a list of DataBean records as rows inflated from item_rob_docu_pri, filling in route,
 * goods, weight, price and sender text and wiring two click handlers per row. The row views are
 * held in fields on the adapter itself, bound by ButterKnife, so onBindViewHolder first points
 * those fields at the holder's itemView and then writes into them; no per-row state is kept on
 * SuperViewHolder. A click on the main row area goes to the listener from setListener, with the
 * row's bean packed into that view's tag. A click on the phone area either asks for the call
 * permission or confirms and opens the dialer.
 */
package com.draravia.tma.goods.ui.agentui.resourcelist.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.commonlib.commonwidget.SuperViewHolder;
import com.commonlib.util.ToastUitl;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.bean.responsebean.ResoureAgentDetailRespose;
import com.draravia.tma.goods.utils.StringUtils;
import com.draravia.tma.goods.widget.dialog.SimpleDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class DocuPriAdapter extends RecyclerView.Adapter {

    /**
     * Used for the permission check, for building the confirm dialog and for starting the dialer
     * activity.
     */
    private Context mContext;
    @Bind(R.id.tv_publish_no)
    TextView tvPublishNo;
    @Bind(R.id.tv_ping)
    TextView tvPing;
    @Bind(R.id.start_place_of_loading)
    TextView startPlaceOfLoading;
    @Bind(R.id.starting_linear)
    LinearLayout startingLinear;
    @Bind(R.id.end_destination)
    TextView endDestination;
    @Bind(R.id.end_linear)
    LinearLayout endLinear;
    @Bind(R.id.good_type_name)
    TextView goodTypeName;
    @Bind(R.id.tv_title_price)
    TextView tvTitlePrice;
    @Bind(R.id.tv_title_amount)
    TextView tvTitleAmount;
    @Bind(R.id.good_unit_price)
    TextView goodUnitPrice;
    @Bind(R.id.total_weight)
    TextView totalWeight;
    @Bind(R.id.total_amount)
    TextView totalAmount;
    @Bind(R.id.linear_price_info)
    LinearLayout linearPriceInfo;
    @Bind(R.id.linear_docu_pri_sec)
    LinearLayout linearDocuPriSec;
    @Bind(R.id.linear_phone_dial)
    LinearLayout linearPhoneDial;
    @Bind(R.id.publish_company_name)
    TextView publishCompanyName;
    @Bind(R.id.iv_phone_dial)
    ImageView ivPhoneDial;

    /**
     * The reference is stored as given, and getItemCount and onBindViewHolder read it directly, so
     * it must not be null. Changes made to it later appear only after the usual RecyclerView
     * notify calls.
     */
    private List<ResoureAgentDetailRespose.DataBean> mList;


    public DocuPriAdapter(List<ResoureAgentDetailRespose.DataBean> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
    }

    /**
     * Shared by every row and attached at bind time, so a listener set after rows are bound
     * reaches them only when they are bound again. A null listener leaves the rows with no click
     * handler.
     */
    private View.OnClickListener mListener;

    public void setListener(View.OnClickListener listener) {
        mListener = listener;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false leaves the view without a parent, so getRootView on
        // the next line returns the item view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rob_docu_pri, parent, false);
        // The fields set here are overwritten by the bind in onBindViewHolder before they are
        // used.
        ButterKnife.bind(this, view.getRootView());
        return new SuperViewHolder(view);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // point the bound fields at this holder's views, recycled holders included
        ButterKnife.bind(this, holder.itemView);
        final ResoureAgentDetailRespose.DataBean bean = mList.get(position);
        /**
         * 设置点击事件
         */
        Bundle bundle2 = new Bundle();
        // The listener receives linearDocuPriSec as its view and can read this row's bean from the
        // tag Bundle under "AGENT_GOODS_INFO_DETAIL".
        bundle2.putParcelable("AGENT_GOODS_INFO_DETAIL", bean);
        linearDocuPriSec.setTag(bundle2);
        linearDocuPriSec.setOnClickListener(mListener);
        // Appending "" makes the argument a String, so setText never treats a numeric id as a
        // string resource id.
        tvPublishNo.setText(bean.getPublishId() + "");
        totalWeight.setText(StringUtils.strDeleteDecimalPoint(bean.getWeight(), false));
        // Calling equals on the literal lets a null flag through. Only the exact string "1" hides
        // the price; any other value, null included, shows the formatted price and amount.
        if ("1".equals(bean.getIfHidePrice())) {//1=不对外显示
            goodUnitPrice.setText("电议");
            totalAmount.setText("-");
        } else {
            goodUnitPrice.setText(StringUtils.strDeleteDecimalPoint(bean.getPrice(), true));
            totalAmount.setText(StringUtils.strDeleteDecimalPoint(bean.getAmount(), true));
        }
        // Uses the full start place when the simplified one is null or empty; the destination
        // follows the same rule below.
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
        // A null or empty prodDesc skips the brackets. An empty
        // goodTypeDesc blanks the text either way.
        if (TextUtils.isEmpty(bean.getProdDesc())) {
            goodTypeName.setText(TextUtils.isEmpty(bean.getGoodTypeDesc()) ? "" : bean.getGoodTypeDesc());
        } else {
            // For example, goodTypeDesc "Steel" and prodDesc "Coil" give "Steel(Coil)".
            goodTypeName.setText(TextUtils.isEmpty(bean.getGoodTypeDesc()) ? "" : bean.getGoodTypeDesc() + "(" + bean.getProdDesc() + ")");
        }

        // equals is called on getDocuType(), so docuType must not be null. Only "2" shows tvPing,
        // and the else branch hides it again on recycled rows.
        if (bean.getDocuType().equals("2")) {
            tvPing.setVisibility(View.VISIBLE);
        } else {
            tvPing.setVisibility(View.GONE);
        }
        publishCompanyName.setText(bean.getBillSender());
        //拨打电话
        linearPhoneDial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // mContext must be an Activity for the casts below.
                // Without the permission, this tap shows a toast when a rationale is due and
                // requests the permission with code 1, and nothing is dialled.
                if (ContextCompat.checkSelfPermission(mContext, android.Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) mContext, android.Manifest.permission.CALL_PHONE))
                        ToastUitl.show("未获取拨打电话权限！", 2);
                    ActivityCompat.requestPermissions((Activity) mContext, new String[]{android.Manifest.permission.CALL_PHONE}, 1);
                } else {
                    SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
                    builder.setContent("确定拨打电话吗？");
                    // The negative button carries the confirm label and does the dialling; the
                    // positive button only closes the dialog.
                    builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(final DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // ACTION_DIAL opens the dialer with the number filled in and leaves
                            // placing the call to the user.
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + bean.getBillSenderMobile()));
                            mContext.startActivity(intent);
                            //拨打电话
                            MobclickAgent.onEvent(mContext, "drvier_hyd_grab_list_phonebutton");
                        }
                    });

                    builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(final DialogInterface dialog, int which) {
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
        // Reads the live list size, so it must agree with the list at the time of the last notify
        // call.
        return mList.size();
    }


}
