/*
 * Fills each row of a two-leg freight listing from a ResoureDetailRespose.DataBean, covering
 * outbound and return places, goods, price, weight and amount, plus the company and publish
 * number. onBindItemHolder first points the adapter's view fields at the row being bound, then
 * sets text and attaches two click handlers. The phone control checks the call permission and,
 * once it is granted, confirms with a dialog before opening the dialer. The confirm-robbing
 * control forwards to a caller-supplied listener, tagged with the row position.
 */
package com.draravia.tma.goods.ui.dirverui.twowaylist.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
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
import com.draravia.tma.goods.widget.dialog.SimpleDialog;

public class TwoWayDadpter extends ListBaseAdapter<ResoureDetailRespose.DataBean> {
    /**
     * These fields are shared by all rows and refer only to the row bound most recently; read them
     * only inside onBindItemHolder after the bind call.
     */
    TextView tvPublishNo;
    ImageView ivPhoneDial;
    LinearLayout linearPhoneDial;
    LinearLayout titleLinear;
    TextView startPlaceOfLoading;
    LinearLayout startingLinear;
    TextView endDestination;
    LinearLayout endLinear;
    TextView goodTypeName;
    TextView tvPrice;
    TextView totalWeight;
    TextView totalAmount;
    TextView tvReturnJourneyStart;
    TextView tvReturnJourneyEnd;
    TextView tvReturnJourneyGoodTypeName;
    TextView tvReturnJourneyPrice;
    TextView tvReturnJourneyWeight;
    TextView publishCompanyName;
    ImageView imageView;
    TextView confirmRobbing;
    RelativeLayout linearConfirmRobbing;
    TextView tvReturnJourneyTotalAmount;

    private View.OnClickListener mConfirmRobbingListener;

    /**
     * Set this before rows are bound, since each row captures the listener that is current at bind
     * time.
     */
    public void setConfirmRobbingListener(View.OnClickListener confirmRobbingListener) {
        mConfirmRobbingListener = confirmRobbingListener;
    }

    public TwoWayDadpter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_twoway_list;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position) {
        // This must run before any field below is used; otherwise the fields still point at the
        // previous row's views, or are null on the first call.
        ButterKnife.bind(this, holder.getRootView());
        String startPlace = mDataList.get(position).getStartPlate();
        String endPlace = mDataList.get(position).getEndPlate();
        String secStartPlace = mDataList.get(position).getSecStartPc();
        String secEndPlace = mDataList.get(position).getSecEndPc();
        int publishID = mDataList.get(position).getPublishId();
        publishCompanyName.setText(mDataList.get(position).getCompanyName());
        goodTypeName.setText(mDataList.get(position).getGoodTypeDesc());
        // A non-empty product description is appended in parentheses, so goods type Steel with
        // product Coil shows Steel(Coil); a null or empty description shows only the type.
        if (mDataList.get(position).getProdDesc() == null || "".equals(mDataList.get(position).getProdDesc())) {
            goodTypeName.setText(mDataList.get(position).getGoodTypeDesc());
        } else {
            goodTypeName.setText(mDataList.get(position).getGoodTypeDesc() + "(" + mDataList.get(position).getProdDesc() + ")");
        }
        totalWeight.setText(mDataList.get(position).getWeight());
        totalAmount.setText(mDataList.get(position).getAmount());
        startPlaceOfLoading.setText(startPlace);
        endDestination.setText(endPlace);
        // Appending an empty string turns the int into text; passing the int to setText would be
        // read as a resource id.
        tvPublishNo.setText(publishID + "");
        tvPrice.setText(mDataList.get(position).getPrice());
        linearPhoneDial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both permission calls cast mContext to Activity, so this adapter needs an
                // Activity context or the tap throws.
                if (ContextCompat.checkSelfPermission(mContext, android.Manifest.permission.CALL_PHONE)
                        != PackageManager.PERMISSION_GRANTED) {
                    // When a rationale should be shown, a toast appears first. Permission is then
                    // requested with code 1, and the user has to tap again after granting.
                    if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) mContext,
                            android.Manifest.permission.CALL_PHONE)) {
                        ToastUitl.show("未获取拨打电话权限！", 2);
                    }
                    ActivityCompat.requestPermissions((Activity) mContext,
                            new String[]{android.Manifest.permission.CALL_PHONE}, 1);
                } else {
                    SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
                    builder.setContent("确定拨打电话吗？");
                    // Dialing is attached through setNegativeButton and plain dismissal through
                    // setPositiveButton; keep each label with its action if these are swapped.
                    builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // ACTION_DIAL only opens the dialer with the number filled in.
                            // position is read again at tap time, so if the list has changed since
                            // binding, the number comes from whatever entry now sits at that
                            // index.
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
                    SimpleDialog dialog = builder.create();
                    dialog.show();
                }
            }
        });
        tvReturnJourneyGoodTypeName.setText(mDataList.get(position).getSecGoodTypeDesc());
        // The return leg uses full-width parentheses and shows the type alone when the description
        // is null or empty; "".equals(null) is false, so checking empty first is harmless.
        if (!"".equals(mDataList.get(position).getSecProdDesc()) && mDataList.get(position).getSecProdDesc() != null) {
            tvReturnJourneyGoodTypeName.setText(mDataList.get(position).getSecGoodTypeDesc() + "（" + mDataList.get(position).getSecProdDesc() + "）");
        }
        tvReturnJourneyStart.setText(secStartPlace);
        tvReturnJourneyEnd.setText(secEndPlace);
        tvReturnJourneyPrice.setText(mDataList.get(position).getSecPrice());
        tvReturnJourneyWeight.setText(mDataList.get(position).getSecWeight());
        tvReturnJourneyTotalAmount.setText(mDataList.get(position).getSecAmount());
        // The tag gives the shared listener the adapter position of the tapped row.
        linearConfirmRobbing.setTag(position);
        linearConfirmRobbing.setOnClickListener(mConfirmRobbingListener);
    }
}
