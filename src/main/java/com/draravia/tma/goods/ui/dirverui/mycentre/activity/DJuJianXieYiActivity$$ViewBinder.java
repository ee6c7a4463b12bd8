/*
 * Binds the two views this screen needs from the inflated source into the activity's web view and
 * status text fields, and clears both fields again on unbind; the activity reads both fields in
 * initView.
 */
package com.draravia.tma.goods.ui.dirverui.mycentre.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.draravia.tma.goods.R;

public class DJuJianXieYiActivity$$ViewBinder<T extends DJuJianXieYiActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is not found, and the quoted description goes into that
    // error message.
    view = finder.findRequiredView(source, R.id.wv, "field 'mWv'");
    target.mWv = finder.castView(view, R.id.wv, "field 'mWv'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tv_status'");
    target.tv_status = finder.castView(view, R.id.tv_status, "field 'tv_status'");
  }

  @Override public void unbind(T target) {
    target.mWv = null;
    target.tv_status = null;
  }
}
