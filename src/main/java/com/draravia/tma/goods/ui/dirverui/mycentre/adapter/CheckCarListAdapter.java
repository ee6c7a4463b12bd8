/*
 * Lists vehicle audit records in a RecyclerView, with one of four row holders picked from each
 * item's audit status string. getItemViewType maps the status to 0, 20, 30 or 40, and
 * onCreateViewHolder inflates the matching layout. onBindViewHolder then dispatches on the
 * holder's class to fill in creation time, vehicle number, annual date, contact name and a fixed
 * status label. Only pending rows (type 30) carry a revoke button, tagged with the item id and
 * wired to the listener from setAuditDateListener.
 */
package com.draravia.tma.goods.ui.dirverui.mycentre.adapter;

import android.os.CountDownTimer;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.commonlib.commonwidget.SuperViewHolder;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.bean.responsebean.VehicleDateResponse;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CheckCarListAdapter extends RecyclerView.Adapter<SuperViewHolder> {

    private List<VehicleDateResponse.DataBean> mList;
    /**
     * Timers keyed by int; onDestory cancels each non-null one it holds.
     */
    private SparseArray<CountDownTimer> mArray;
    /**
     * Shared by every pending row's revoke button. The value present at bind time is copied onto
     * the button, so set it before rows are bound or rebind them afterward.
     */
    private View.OnClickListener mUndoVehicleAuditDateListener;

    /**
     * The list is stored by reference, so it must be non-null, and getItemCount and every bind
     * read its current contents.
     */
    public CheckCarListAdapter(List<VehicleDateResponse.DataBean> list) {
        this.mList = list;
        mArray = new SparseArray<>();
    }

    public void setAuditDateListener(View.OnClickListener listener) {
        this.mUndoVehicleAuditDateListener = listener;
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Types 0, 40 and the default all inflate item_car_check_00; 40 and the default both build
        // a Status40ViewHolder. getItemViewType only returns 0, 20, 30 or 40, so the default
        // branch is not reached through this adapter.
        SuperViewHolder mHolder = null;
        switch (viewType) {
            case 0:
                mHolder = new Status00ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_car_check_00, parent, false));
                break;
            case 20:
                mHolder = new Status20ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_car_check_20, parent, false));
                break;
            case 30:
                mHolder = new Status30ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_car_check_30, parent, false));
                break;
            case 40:
                mHolder = new Status40ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_car_check_00, parent, false));
                break;
            default:
                mHolder = new Status40ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_car_check_00, parent, false));
                break;
        }
        return mHolder;
    }

    @Override
    public void onBindViewHolder(SuperViewHolder holder, int position) {
        ButterKnife.bind(this, holder.getRootView());
        // position indexes mList directly, so the list must not change without a matching notify
        // call to the adapter.
        VehicleDateResponse.DataBean dataBean = mList.get(position);
        // The holder's class, fixed by the view type in onCreateViewHolder, picks the fill method.
        // For example, status "30" gives type 30, which gives Status30ViewHolder, so
        // initStatus30Data runs.
        if (holder instanceof Status00ViewHolder) {
            //未通过审核
            initStatus00Data((Status00ViewHolder) holder, dataBean);
        } else if (holder instanceof Status20ViewHolder) {
            //已通过审核
            initStatus20Data((Status20ViewHolder) holder, dataBean);
        } else if (holder instanceof Status30ViewHolder) {
            //待审核
            initStatus30Data((Status30ViewHolder) holder, dataBean, position);
        } else if (holder instanceof Status40ViewHolder) {
            initStatus40Data((Status40ViewHolder) holder, dataBean);
            //已撤销
        }
    }

    /**
     * getCreateDate must be epoch milliseconds as decimal text; Long.valueOf throws
     * NumberFormatException for null or non-numeric text. The same holds in the three fill methods
     * below.
     */
    public void initStatus00Data(Status00ViewHolder holder, VehicleDateResponse.DataBean dataBean) {
        holder.tvTime.setText("申请时间：" + getDateTimeFromMillisecond(Long.valueOf(dataBean.getCreateDate())));
        holder.tvCarNumber.setText(dataBean.getVehicleNum());
        holder.tvCheckTime.setText(dataBean.getAnnualDate());
        holder.tvName.setText(dataBean.getContactName());
        holder.tvStatus.setText("审核不通过");
    }

    public void initStatus20Data(Status20ViewHolder holder, VehicleDateResponse.DataBean dataBean) {
        holder.tvTime.setText("申请时间：" + getDateTimeFromMillisecond(Long.valueOf(dataBean.getCreateDate())));
        holder.tvCarNumber.setText(dataBean.getVehicleNum());
        holder.tvCheckTime.setText(dataBean.getAnnualDate());
        holder.tvName.setText(dataBean.getContactName());
        holder.tvStatus.setText("已审核");
    }

    public void initStatus30Data(Status30ViewHolder holder, VehicleDateResponse.DataBean dataBean, int position) {
        holder.tvTime.setText("申请时间：" + getDateTimeFromMillisecond(Long.valueOf(dataBean.getCreateDate())));
        holder.tvCarNumber.setText(dataBean.getVehicleNum());
        holder.tvCheckTime.setText(dataBean.getAnnualDate());
        holder.tvName.setText(dataBean.getContactName());
        holder.tvStatus.setText("待审核");
        // The tag carries the item's id as an Integer, so the one shared listener can tell which
        // record's button was tapped. mList.get(position) is the same item as dataBean.
        holder.btRevocation.setTag(Integer.valueOf(mList.get(position).getId()));
        holder.btRevocation.setOnClickListener(mUndoVehicleAuditDateListener);
    }

    public void initStatus40Data(Status40ViewHolder holder, VehicleDateResponse.DataBean dataBean) {
        holder.tvTime.setText("申请时间：" + getDateTimeFromMillisecond(Long.valueOf(dataBean.getCreateDate())));
        holder.tvCarNumber.setText(dataBean.getVehicleNum());
        holder.tvCheckTime.setText(dataBean.getAnnualDate());
        holder.tvName.setText(dataBean.getContactName());
        holder.tvStatus.setText("已取消");
    }

    /**
     * Cancels every non-null timer in mArray and leaves them in the array, so a second call only
     * cancels them again.
     */
    public void onDestory() {
        if (mArray == null) {
            return;
        }
        for (int i = 0; i < mArray.size(); i++) {
            CountDownTimer countDownTimer = mArray.get(mArray.keyAt(i));
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Comparing with the constant on the left means a null status falls through without
        // throwing. Traced: "40" returns 40, while "00", null or "10" all return 0, so unknown
        // statuses render as Status00ViewHolder with the not-approved label.
        VehicleDateResponse.DataBean dataBean = mList.get(position);
        if ("30".equals(dataBean.getAuditStatus()))
            return 30;
        if ("40".equals(dataBean.getAuditStatus()))
            return 40;
        if ("20".equals(dataBean.getAuditStatus()))
            return 20;
        if ("00".equals(dataBean.getAuditStatus()))
            return 0;
        else
            return 0;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * 待审核
     */
    public static class Status30ViewHolder extends SuperViewHolder {
        /**
         * Filled by the Status30 view binder during construction.
         */
        TextView tvTime;
        TextView tvStatus;
        TextView tvCarNumber;
        TextView tvCheckTime;
        TextView tvName;
        TextView btRevocation;
        LinearLayout llItem;

        /**
         * ButterKnife.bind in the constructor fills the fields once per holder, before
         * onBindViewHolder reads them; the three holders below do the same.
         */
        public Status30ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, getRootView());
        }
    }

    /**
     * 已通过审核
     */
    public static class Status20ViewHolder extends SuperViewHolder {
        TextView tvTime;
        TextView tvStatus;
        TextView tvCarNumber;
        TextView tvCheckTime;
        TextView tvName;
        LinearLayout llItem;

        public Status20ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, getRootView());
        }
    }

    /**
     * 未通过审核
     */
    public static class Status00ViewHolder extends SuperViewHolder {
        TextView tvTime;
        TextView tvStatus;
        TextView tvCarNumber;
        TextView tvCheckTime;
        TextView tvName;
        LinearLayout llItem;

        public Status00ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, getRootView());
        }
    }

    /**
     * 已取消
     */
    public static class Status40ViewHolder extends SuperViewHolder {
        TextView tvTime;
        TextView tvStatus;
        TextView tvCarNumber;
        TextView tvCheckTime;
        TextView tvName;
        LinearLayout llItem;

        public Status40ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, getRootView());
        }
    }

    /**
     * Formats epoch milliseconds as year-month-day hour:minute in the default time zone, e.g. 0
     * gives 1970-01-01 00:00 when that zone is UTC. A fresh formatter is built per call, and a
     * null argument throws NullPointerException when it is unboxed for Date.
     */
    public static String getDateTimeFromMillisecond(Long millisecond) {
        String date = "";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        date = simpleDateFormat.format(new Date(millisecond));
        return date;

    }
}
