/*
 * Binds the add-configuration screen's fourteen views onto AngentMyLirunXinZengActivity by
 * resource ID. Clicks on the amount row, the ratio row and the save button all go to the
 * activity's single onViewClicked, which tells them apart by ID. unbind clears every field that
 * bind set, so the activity stops referring to the views once unbound.
 */
package com.draravia.tma.goods.ui.agentui.mycenter.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.draravia.tma.goods.R;

public class AngentMyLirunXinZengActivity$$ViewBinder<T extends AngentMyLirunXinZengActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails during bind if the layout lacks the ID. The description string only
    // names the field in that error.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
    view = finder.findRequiredView(source, R.id.iv_jine, "field 'ivJine'");
    target.ivJine = finder.castView(view, R.id.iv_jine, "field 'ivJine'");
    view = finder.findRequiredView(source, R.id.et_jine, "field 'etJine'");
    target.etJine = finder.castView(view, R.id.et_jine, "field 'etJine'");
    view = finder.findRequiredView(source, R.id.tv_yuan, "field 'tvYuan'");
    target.tvYuan = finder.castView(view, R.id.tv_yuan, "field 'tvYuan'");
    // A click anywhere on the amount row selects fixed-amount mode. The debouncing listener drops
    // rapid repeat clicks.
    view = finder.findRequiredView(source, R.id.ll_jine, "field 'llJine' and method 'onViewClicked'");
    target.llJine = finder.castView(view, R.id.ll_jine, "field 'llJine'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_bili, "field 'ivBili'");
    target.ivBili = finder.castView(view, R.id.iv_bili, "field 'ivBili'");
    view = finder.findRequiredView(source, R.id.et_bili, "field 'etBili'");
    target.etBili = finder.castView(view, R.id.et_bili, "field 'etBili'");
    view = finder.findRequiredView(source, R.id.tv_baifenhao, "field 'tvBaifenhao'");
    target.tvBaifenhao = finder.castView(view, R.id.tv_baifenhao, "field 'tvBaifenhao'");
    // The ratio row selects ratio mode in the same way.
    view = finder.findRequiredView(source, R.id.ll_bili, "field 'llBili' and method 'onViewClicked'");
    target.llBili = finder.castView(view, R.id.ll_bili, "field 'llBili'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Save goes through the same handler, which checks the input before anything is sent.
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two text views get no click handler. The activity only recolours them when the mode
    // changes.
    view = finder.findRequiredView(source, R.id.tv_bili, "field 'tv_bili'");
    target.tv_bili = finder.castView(view, R.id.tv_bili, "field 'tv_bili'");
    view = finder.findRequiredView(source, R.id.tv_jine, "field 'tv_jine'");
    target.tv_jine = finder.castView(view, R.id.tv_jine, "field 'tv_jine'");
  }

  @Override
  public void unbind(T target) {
    target.ivBack = null;
    target.tvTitle = null;
    target.rlTitle = null;
    target.ivJine = null;
    target.etJine = null;
    target.tvYuan = null;
    target.llJine = null;
    target.ivBili = null;
    target.etBili = null;
    target.tvBaifenhao = null;
    target.llBili = null;
    target.tvSave = null;
    target.tv_bili = null;
    target.tv_jine = null;
  }
}
