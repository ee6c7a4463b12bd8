/*
 * Looks up the view_pager view in the given source and stores it in the activity's mViewPager
 * field, then clears that field again on unbind.
 */
package com.draravia.tma.goods.ui.dirverui.main.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.draravia.tma.goods.R;

public class DriverBootPageActivity$$ViewBinder<T extends DriverBootPageActivity> implements ButterKnife.ViewBinder<T>
{

    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {

        // findRequiredView fails with the field name in its message if the layout has no
        // view_pager.
        target.mViewPager = finder.<ViewPager>castView(finder.<View>findRequiredView(source, R.id.view_pager, "field 'mViewPager'"),
                R.id.view_pager,
                "field 'mViewPager'");
    }

    @Override
    public void unbind(T target) {

        target.mViewPager = null;
    }
}
