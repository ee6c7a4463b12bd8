/*
 * Links the panel views of a RobAdapter.Position0ViewHolder (item_grab_00) and clears them in
 * unbind. RobAdapter uses rvInner for the nested in-progress list and viewDevide for the optional
 * divider. It uses llDoing to hide the whole panel when the panel has no entries.
 */
package com.draravia.tma.goods.ui.dirverui.resourcelist.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.draravia.tma.goods.R;

public class RobAdapter$Position0ViewHolder$$ViewBinder<T extends RobAdapter.Position0ViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.rvInner = finder.castView((View)finder.findRequiredView(source, R.id.rv_inner, "field 'rvInner'"), R.id.rv_inner, "field 'rvInner'");
        // viewDevide is a plain View, so no castView step is needed.
        target.viewDevide = (View) finder.findRequiredView(source, R.id.view_devide, "field 'viewDevide'");
        target.llDoing = finder.castView((View) finder.findRequiredView(source, R.id.ll_doing, "field 'llDoing'"), R.id.ll_doing, "field 'llDoing'");
    }

    @Override
    public void unbind(T target) {
        target.rvInner = null;
        target.viewDevide = null;
        target.llDoing = null;
    }
}
