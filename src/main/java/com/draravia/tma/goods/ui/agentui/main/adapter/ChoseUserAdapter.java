/*
 * Shows accounts from the login response as selectable rows, each with a circle image and the
 * account's login name. Each bind attaches ButterKnife to the adapter itself, so iv and tvUserName
 * point at the row being bound. The row is then styled against the selected index and given its
 * name. Tapping a row stores its position and redraws the list, so the tapped row is the one
 * highlighted, and getSelected exposes that index to the caller.
 */
package com.draravia.tma.goods.ui.agentui.main.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.commonlib.commonwidget.ListBaseAdapter;
import com.commonlib.commonwidget.SuperViewHolder;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.bean.responsebean.LoginRespBean;

public class ChoseUserAdapter extends ListBaseAdapter<LoginRespBean.DataBean.AccountListBean> {
    /**
     * Shared by all rows: both fields are rebound on every onBindItemHolder call and refer only to
     * the row currently being bound.
     */
    ImageView iv;
    TextView tvUserName;
    /**
     * Index of the tapped row, or -1 until the first tap; no shown code sets it back to -1.
     */
    private int selected = -1;
    public ChoseUserAdapter(Context context){
        super(context);
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position) {
        // Rebinds iv and tvUserName to this row's views; the styling and setText below depend on
        // this running first.
        ButterKnife.bind(this,holder.getRootView());
        // While nothing has been chosen, rows keep the image, color and typeface from the layout.
        if(selected != -1){
            // Example: after tapping row 2 of four, rows 0, 1 and 3 get circle1 with black normal
            // text, and row 2 gets circle2 with bold main_blue text.
            if(position != selected){
                iv.setImageBitmap(BitmapFactory.decodeResource(mContext.getResources(), R.drawable.chose_user_name_circle1));
                tvUserName.setTextColor(Color.BLACK);
                tvUserName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }else{
                iv.setImageBitmap(BitmapFactory.decodeResource(mContext.getResources(), R.drawable.chose_user_name_circle2));
                tvUserName.setTextColor(mContext.getResources().getColor(R.color.main_blue));
                tvUserName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
        }
        // The listener captures position at bind time; notifyDataSetChanged rebinds the visible
        // rows, which clears the old highlight and draws the new one.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selected = position;
                Log.i("recycleview:",selected+"");
                notifyDataSetChanged();
            }
        });
        // Reads the name from the base adapter's mDataList, so position must be within that list's
        // size.
        tvUserName.setText(mDataList.get(position).getLogin_name());
    }

    public int getSelected(){
        return  selected;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_chose_user_name;
    }
}
