/*
 * Links the views of a RobAdapter.Position1ViewHolder (item_grab_01) and nulls both fields in
 * unbind. rvInner receives an Inner01Adapter, and llWilling is hidden whenever the panel's entry
 * list is null or empty.
 */
package com.draravia.tma.goods.ui.dirverui.resourcelist.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.draravia.tma.goods.R;

public class RobAdapter$Position1ViewHolder$$ViewBinder<T extends RobAdapter.Position1ViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.rvInner = finder.castView((View)finder.findRequiredView(source, R.id.rv_inner, "field 'rvInner'"), R.id.rv_inner, "field 'rvInner'");
        target.llWilling = finder.castView((View) finder.findRequiredView(source, R.id.ll_willing, "field 'llWilling'"), R.id.ll_willing, "field 'llWilling'");
    }

    @Override
    public void unbind(T target) {
        target.rvInner = null;
        target.llWilling = null;

    }
}
