/*
 * Lists dispatch entries on the home page, one row per delivery, from a list that the caller owns
 * and passes to the constructor. Binding fills the route and driver text, hides the divider on the
 * last row and wires two taps. Tapping the phone link asks for confirmation and then opens the
 * dialer, while tapping the row opens the detail screen for its deliveryId. getItemViewType maps
 * each status code to a number, while onCreateViewHolder builds the same Status10ViewHolder for
 * every type. onDestory cancels any countdown timers kept in mArray.
 */
package com.draravia.tma.goods.ui.agentui.homepage.adapter;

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
import android.widget.TextView;

import butterknife.ButterKnife;

import com.commonlib.commonwidget.SuperViewHolder;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.bean.agent.responsebean.HomePageResponse;
import com.draravia.tma.goods.ui.agentui.DispatchList.activity.JDispatchListDetailActivity;
import com.draravia.tma.goods.widget.dialog.SimpleDialog;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 首页调度单
 */
public class HomePageDispatchAdapter extends RecyclerView.Adapter<SuperViewHolder> {

    private Context mContext;
    private List<HomePageResponse.DataBean.DeliveryListBean> mList;
    /**
     * Timers keyed by int; onDestory walks this array and cancels each non-null timer.
     */
    private SparseArray<CountDownTimer> mArray;

    public HomePageDispatchAdapter(Context context, List<HomePageResponse.DataBean.DeliveryListBean> mList) {
        this.mContext = context;
        this.mList = mList;
        this.mArray = new SparseArray<>();
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_homepage_diaodudan, parent, false);
        SuperViewHolder holder = new Status10ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final SuperViewHolder holder, int position) {
        HomePageResponse.DataBean.DeliveryListBean mData = mList.get(position);
        final Status10ViewHolder viewHolder = (Status10ViewHolder) holder;
        initStatus10Data(viewHolder, mData);
        // The last row hides its separator: with 3 items, position 2 hides it and positions 0 and
        // 1 show it. Both branches set the visibility because holders are reused across positions.
        if (position == mList.size() - 1) {
            viewHolder.view_line.setVisibility(View.GONE);
        } else {
            viewHolder.view_line.setVisibility(View.VISIBLE);
        }
    }

    private void initStatus10Data(Status10ViewHolder viewHolder, final HomePageResponse.DataBean.DeliveryListBean dataBean) {
        // The simplified place name is preferred, falling back to the full start place when the
        // simplified one is null or empty; the end place follows the same rule.
        if (TextUtils.isEmpty(dataBean.getStartPlateSimplify())) {
            viewHolder.mTvStartPlate.setText(dataBean.getStartPlate());
        } else {
            viewHolder.mTvStartPlate.setText(dataBean.getStartPlateSimplify());
        }
        if (TextUtils.isEmpty(dataBean.getEndPlateSimplify())) {
            viewHolder.mTvEndPlate.setText(dataBean.getEndPlate());
        } else {
            viewHolder.mTvEndPlate.setText(dataBean.getEndPlateSimplify());
        }
        // A null driver name or vehicle number appears as the text null in this concatenation.
        viewHolder.tv_driverinfo.setText("司机：" + dataBean.getDriverName() + " | " + dataBean.getVehicleNum());
        // Listeners are set again on every bind so a reused view acts on the current row's
        // dataBean, which is final so the anonymous classes can capture it.
        viewHolder.tv_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
                builder.setContent("确定拨打电话吗？");
                // The button set as negative carries the confirm label, and it is the one that
                // dials and logs the analytics event.
                builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // ACTION_DIAL only opens the dialer with the number filled in; the user
                        // still places the call.
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + dataBean.getDriverPhoneNo()));
                        mContext.startActivity(intent);
                        MobclickAgent.onEvent(mContext, "owner_homepage_callphone_button");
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
        viewHolder.ll_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail screen receives the row's delivery id under the extra key deliveryId.
                Intent intent = new Intent(mContext, JDispatchListDetailActivity.class);
                intent.putExtra("deliveryId", dataBean.getDeliveryId());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        HomePageResponse.DataBean.DeliveryListBean mData = mList.get(position);
        // Status strings map to the matching numbers; for example, 20 gives 20, while 00 and any
        // unlisted value such as 45 both give 0.
        if (mData.getStatus().equals("00")) {
            return 0;
        } else if (mData.getStatus().equals("10")) {
            return 10;
        } else if (mData.getStatus().equals("20")) {
            return 20;
        } else if (mData.getStatus().equals("30")) {
            return 30;
        } else if (mData.getStatus().equals("90")) {
            return 90;
        } else {
            return 0;
        }
    }

    public void onDestory() {
        if (mArray == null) {
            return;
        }
        // Loops by index and reads each key back with keyAt, so sparse keys such as 3 and 17 are
        // both visited.
        for (int i = 0; i < mArray.size(); i++) {
            int key = mArray.keyAt(i);
            CountDownTimer timer = mArray.get(key);
            if (timer != null) {
                timer.cancel();
            }
        }
    }

    // 将Millisecond值转换为日期字符串
    private String getDateTimeFromMillisecond(Long milliseconds) {
        String dateTime = "";
        // A new formatter is made on each call, so no SimpleDateFormat instance is shared. It uses
        // the device's default time zone and locale, and a null argument fails when it is unboxed
        // to build the Date.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date(milliseconds);
        dateTime = simpleDateFormat.format(date);
        return dateTime;
    }

    public static class Status10ViewHolder extends SuperViewHolder {
        TextView mTvStartPlate;
        TextView mTvEndPlate;
        TextView tv_driverinfo;
        TextView tv_phone;
        View view_line;
        View ll_root;

        public Status10ViewHolder(View itemView) {
            super(itemView);
            // Binding runs through HomePageDispatchAdapter$Status10ViewHolder$$ViewBinder, which
            // assigns the six view fields.
            ButterKnife.bind(this, getRootView());
        }
    }
}
