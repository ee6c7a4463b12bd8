/*
 * Binds a list of named entries to plain text rows created in code, marking picked ones with a
 * tick and blue text. Each bind stores a fresh Bundle tag on the row and installs the shared click
 * listener, which reads name, id and position from that tag. StickyItemDecoration reads index
 * letters through getLetter.
 */
package com.draravia.tma.goods.widget.maillist;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * Single-line rows of names; a picked row is blue with a tick. A tap hands the listener the row
 * with a Bundle tag of "name", "id" and "position".
 */
public class MedicineAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    private List<MedicineBean> list;
    private View.OnClickListener listener;

    public MedicineAdapter(Activity activity, List<MedicineBean> list) {
        this.activity = activity;
        this.list = list;
    }

    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    /**
     * Shows list from now on.
     */
    public void notifyData(List<MedicineBean> list) {
        // Keeps the given list itself, then rebinds every visible row.
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Index letter of the row; null when it has none.
     */
    String getLetter(int position) {
        // Out-of-range positions such as -1 or size give null, so callers can probe neighbouring
        // rows without checks.
        return position >= 0 && position < list.size() ? list.get(position).getLetter() : null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(activity);
        row.setPadding(40, 30, 40, 30);
        row.setTextSize(15);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MedicineBean bean = list.get(position);
        TextView row = (TextView) holder.itemView;
        row.setText(bean.isSelect() ? bean.getName() + "  ✓" : bean.getName());
        row.setTextColor(bean.isSelect() ? Color.parseColor("#2B7CE9") : Color.parseColor("#333333"));
        // Built anew on every bind so the stored position matches the row's current place after a
        // list change.
        Bundle tag = new Bundle();
        tag.putString("name", bean.getName());
        tag.putString("id", bean.getId());
        tag.putInt("position", position);
        row.setTag(tag);
        // The same listener goes on every row, so it must tell rows apart by the tag.
        row.setOnClickListener(listener);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }
}
