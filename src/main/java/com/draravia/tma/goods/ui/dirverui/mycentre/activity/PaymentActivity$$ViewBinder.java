/*
 * Binds PaymentActivity's goodsName field to the R.id.goods_name TextView through ButterKnife's
 * finder, which fails with the quoted field name if the view is missing, and unbind clears the
 * reference again.
 */
package com.draravia.tma.goods.ui.dirverui.mycentre.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.draravia.tma.goods.R;

public class PaymentActivity$$ViewBinder<T extends PaymentActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.goods_name, "field 'goodsName'");
    target.goodsName = finder.castView(view, R.id.goods_name, "field 'goodsName'");
  }

  @Override
  public void unbind(T target) {
    target.goodsName = null;
  }
}
