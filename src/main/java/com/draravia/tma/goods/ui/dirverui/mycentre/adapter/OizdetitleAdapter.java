/*
 * Lists consumption records in a BaseAdapter. getView inflates the oizdetitle row only when no
 * recycled view is given, and caches its child views in a ViewHolder stored as the view's tag. It
 * then fills merchant name, source label, amount and creation time from the item at that position.
 * The list is held by reference, and modifyItem swaps it and calls notifyDataSetChanged so the
 * list view redraws.
 */
package com.draravia.tma.goods.ui.dirverui.mycentre.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravia.tma.goods.R;
import com.draravia.tma.goods.bean.responsebean.OilRecordResposeBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class OizdetitleAdapter extends BaseAdapter {
    private Context context;
    private List<OilRecordResposeBean.DataBean.ContentBean> items;

    public OizdetitleAdapter(Context context, List<OilRecordResposeBean.DataBean.ContentBean> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Stores the given list itself, not a copy, so later changes to that list show on the next
     * redraw.
     */
    public void modifyItem(List<OilRecordResposeBean.DataBean.ContentBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids follow positions rather than items when the list
        // changes.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        if (view == null) {
            // Inflating with a null parent means the row root's layout params from the XML are not
            // applied.
            view = LayoutInflater.from(context).inflate(R.layout.oizdetitle, null);
            viewHolder = new ViewHolder();
            viewHolder.order_weight = (TextView) view.findViewById(R.id.order_weight);
            viewHolder.order_qty = (TextView) view.findViewById(R.id.order_qty);
            viewHolder.order_price = (TextView) view.findViewById(R.id.order_price);
            viewHolder.order_amount = (TextView) view.findViewById(R.id.order_amount);
            viewHolder.oiztitle_data = (TextView) view.findViewById(R.id.oiztitle_data);
            viewHolder.Order_list = (LinearLayout) view.findViewById(R.id.Order_list);
            view.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // Only an exactly empty merchant name clears the text; a null name skips this test and
        // throws at toString.
        if ("".equals(items.get(i).getMerchantName())) {
            viewHolder.order_weight.setText("");
        } else {
            viewHolder.order_weight.setText(items.get(i).getMerchantName().toString());
        }
        // Only source "1" sets the source label, and any other value clears it.
        // getDetailSource() must not be null.
        if (items.get(i).getDetailSource().equals("1")) {
            viewHolder.order_qty.setText("单据来源:" + "油站消费");
        } else {
            viewHolder.order_qty.setText("");
        }
        viewHolder.order_amount.setText("消费金额" + ":" + items.get(i).getTotalPrice());
        // createTime is read as epoch milliseconds and formatted in the device's default time
        // zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long lcc = items.get(i).getCreateTime();
        viewHolder.oiztitle_data.setText(sdf.format(new Date(lcc)));
        return view;
    }


    /**
     * Holds the row's looked-up child views so a recycled row skips findViewById.
     */
    class ViewHolder {
        TextView order_weight;
        TextView order_qty;
        TextView order_price;
        TextView order_amount;
        TextView order_product;
        TextView oiztitle_data;
        TextView actualExtractWeight;
        LinearLayout Order_list;

    }
}
