/*
 * Binds the six views of one split-order dispatch row into a CWTransportDiaoDuAdapter.MyViewHolder
 * and nulls them on unbind. MyViewHolder's constructor runs bind against its root view, so the
 * fields are set before initData uses them.
 */
package com.draravia.tma.goods.ui.agentui.transportList.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.draravia.tma.goods.R;

public class CWTransportDiaoDuAdapter$MyViewHolder$$ViewBinder<T extends CWTransportDiaoDuAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {

    View view;
    // findRequiredView fails when item_transport_diaodu_detail_cw lacks the id. castView types the
    // result to the holder's field, which is a TextView for each label.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.tv_yunshudan, "field 'tv_yunshudan'");
    target.tv_yunshudan = finder.castView(view, R.id.tv_yunshudan, "field 'tv_yunshudan'");
    view = finder.findRequiredView(source, R.id.tv_zhonglei, "field 'tv_zhonglei'");
    target.tv_zhonglei = finder.castView(view, R.id.tv_zhonglei, "field 'tv_zhonglei'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tv_price'");
    target.tv_price = finder.castView(view, R.id.tv_price, "field 'tv_price'");
    view = finder.findRequiredView(source, R.id.tv_weight, "field 'tv_weight'");
    target.tv_weight = finder.castView(view, R.id.tv_weight, "field 'tv_weight'");
    // et_weight is cast to EditText; it is the one input in the row, and the adapter watches it
    // for the dispatch weight.
    view = finder.findRequiredView(source, R.id.et_weight, "field 'et_weight'");
    target.et_weight = finder.castView(view, R.id.et_weight, "field 'et_weight'");
  }

  @Override
  public void unbind(T target) {
    // Unbind clears only the view fields and leaves the holder's weightWatcher untouched.
    target.tv_title = null;
    target.tv_yunshudan = null;
    target.tv_zhonglei = null;
    target.tv_price = null;
    target.tv_weight = null;
    target.et_weight = null;
  }
}
