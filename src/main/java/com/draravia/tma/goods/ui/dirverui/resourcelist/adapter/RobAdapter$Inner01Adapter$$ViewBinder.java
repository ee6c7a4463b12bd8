/*
 * Fills the four view fields of a RobAdapter.Inner01Adapter from one item_inner_01 row and clears
 * them in unbind. As with the merged sub-item adapter, the fields belong to the adapter, so every
 * bind call repoints them at the row passed as source.
 */
package com.draravia.tma.goods.ui.dirverui.resourcelist.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.draravia.tma.goods.R;

public class RobAdapter$Inner01Adapter$$ViewBinder<T extends RobAdapter.Inner01Adapter> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {

        // The field tvGoods is taken from id tv_name. The two names differ, so renaming either
        // side means changing this line.
        target.tvGoods = finder.castView((View)finder.findRequiredView(source, R.id.tv_name, "field 'tvGoods'"), R.id.tv_name, "field 'tvGoods'");
        target.tvStartTime = finder.castView((View)finder.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime'"), R.id.tv_start_time, "field 'tvStartTime'");
        target.countdownView = finder.castView((View)finder.findRequiredView(source, R.id.cv_time, "field 'countdownView'"), R.id.cv_time, "field 'countdownView'");
        target.layout = finder.castView((View)finder.findRequiredView(source, R.id.ll_inner, "field 'layout'"), R.id.ll_inner, "field 'layout'");
    }

    @Override
    public void unbind(T target) {
        target.tvGoods = null;
        target.tvStartTime = null;
        target.countdownView = null;
        target.layout = null;
    }
}
