/*
 * Wires PersonalSettingActivity's seven view fields to their layout ids through ButterKnife's
 * finder; each lookup is required and fails with the quoted field name if the view is absent. The
 * back button, the add-line text and the commit text also get a DebouncingOnClickListener that
 * forwards taps to the activity's onClick, which switches on the view id. unbind sets all seven
 * fields back to null, so the activity must not use them after unbinding.
 */
package com.draravia.tma.goods.ui.dirverui.mycentre.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.draravia.tma.goods.R;

public class PersonalSettingActivity$$ViewBinder<T extends PersonalSettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    // Each listener forwards the clicked view itself, so onClick can tell iv_back, tv_add_line and
    // tv_commit apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.rv_tran_type, "field 'mRvTranType'");
    target.mRvTranType = finder.castView(view, R.id.rv_tran_type, "field 'mRvTranType'");
    view = finder.findRequiredView(source, R.id.tv_add_line, "field 'mTvAddLine' and method 'onClick'");
    target.mTvAddLine = finder.castView(view, R.id.tv_add_line, "field 'mTvAddLine'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.rv_normal_line, "field 'mRvNormalLine'");
    target.mRvNormalLine = finder.castView(view, R.id.rv_normal_line, "field 'mRvNormalLine'");
    view = finder.findRequiredView(source, R.id.tv_commit, "field 'mTvCommit' and method 'onClick'");
    target.mTvCommit = finder.castView(view, R.id.tv_commit, "field 'mTvCommit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.sv, "field 'sv'");
    target.sv = finder.castView(view, R.id.sv, "field 'sv'");
  }

  @Override
  public void unbind(T target) {
    // Dropping these references lets the views be released once the activity is unbound.
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mRvTranType = null;
    target.mTvAddLine = null;
    target.mRvNormalLine = null;
    target.mTvCommit = null;
    target.sv = null;
  }
}
