/*
 * Connects BankCardTipsActivity to its layout. bind finds three views by id and stores them in the
 * activity's fields, and sends taps on the back arrow and the title to the activity's
 * onViewClicked. unbind sets the same three fields back to null.
 */
package com.draravia.tma.goods.ui.dirverui.mycentre.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.draravia.tma.goods.R;

public class BankCardTipsActivity$$ViewBinder<T extends BankCardTipsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted description if the id is not in the layout. The
        // same view is then cast to the field's type and also given the click listener.
        view = (View) finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = (ImageView) finder.castView(view, R.id.iv_back, "field 'ivBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
        target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The statement image gets no listener, so only its field is assigned.
        target.iv_shengming = finder.castView((View) finder.findRequiredView(source, R.id.iv_shengming, "field 'iv_shengming'"), R.id.iv_shengming, "field 'iv_shengming'");
    }

    @Override
    public void unbind(T target) {
        target.ivBack = null;
        target.tvTitle = null;
        target.iv_shengming = null;
    }
}
