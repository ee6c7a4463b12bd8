/*
 * Finds the route, driver and phone text views plus the divider and root views of a home-page
 * dispatch row, casting the text views to TextView, and nulls all six on unbind.
 * HomePageDispatchAdapter.Status10ViewHolder runs this from its constructor, so
 * item_homepage_diaodudan must contain all six ids.
 */
package com.draravia.tma.goods.ui.agentui.homepage.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.draravia.tma.goods.R;

public class HomePageDispatchAdapter$Status10ViewHolder$$ViewBinder<T extends HomePageDispatchAdapter.Status10ViewHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.mTvStartPlate = finder.castView((View) finder.findRequiredView(source, R.id.tv_start_plate, "field 'mTvStartPlate'"), R.id.tv_start_plate, "field 'mTvStartPlate'");
        target.mTvEndPlate = finder.castView((View) finder.findRequiredView(source, R.id.tv_end_plate, "field 'mTvEndPlate'"), R.id.tv_end_plate, "field 'mTvEndPlate'");
        target.tv_driverinfo = finder.castView((View) finder.findRequiredView(source, R.id.tv_driverinfo, "field 'tv_driverinfo'"), R.id.tv_driverinfo, "field 'tv_driverinfo'");
        target.tv_phone = finder.castView((View) finder.findRequiredView(source, R.id.tv_phone, "field 'tv_phone'"), R.id.tv_phone, "field 'tv_phone'");
        // view_line and ll_root are plain View fields, so they are taken without a cast.
        target.view_line = finder.findRequiredView(source, R.id.view_line, "field 'view_line'");
        target.ll_root = finder.findRequiredView(source, R.id.ll_root, "field 'll_root'");
    }

    @Override
    public void unbind(T target) {
        target.mTvStartPlate = null;
        target.mTvEndPlate = null;
        target.tv_driverinfo = null;
        target.tv_phone = null;
        target.view_line = null;
        target.ll_root = null;
    }
}
