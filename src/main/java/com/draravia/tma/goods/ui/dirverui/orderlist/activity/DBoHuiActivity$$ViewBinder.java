/*
 * Binds the views of DBoHuiActivity's layout into its view fields, wires the save view's clicks to
 * the activity's onViewClicked, and clears those fields again on unbind.
 */
package com.draravia.tma.goods.ui.dirverui.orderlist.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.draravia.tma.goods.R;

public class DBoHuiActivity$$ViewBinder<T extends DBoHuiActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each findRequiredView call looks the id up in the source view hierarchy, and castView
        // then assigns the result to the matching activity field.
        view = finder.findRequiredView(source, R.id.tv_reason, "field 'tvReason'");
        target.tvReason = finder.castView(view, R.id.tv_reason, "field 'tvReason'");
        view = finder.findRequiredView(source, R.id.et_weight_zhuangche, "field 'et_weight_zhuangche'");
        target.et_weight_zhuangche = finder.castView(view, R.id.et_weight_zhuangche, "field 'et_weight_zhuangche'");
        view = finder.findRequiredView(source, R.id.et_weight_shouhuo, "field 'et_weight_shouhuo'");
        target.et_weight_shouhuo = finder.castView(view, R.id.et_weight_shouhuo, "field 'et_weight_shouhuo'");
        view = finder.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'onViewClicked'");
        target.tv_save = finder.castView(view, R.id.tv_save, "field 'tv_save'");
        // Clicks go through a debouncing listener, so closely repeated taps on save reach
        // onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.rv, "field 'mRv'");
        target.mRv = finder.castView(view, R.id.rv, "field 'mRv'");
    }

    @Override
    public void unbind(T target) {
        // Unbind nulls exactly the five fields set in bind, so the activity no longer holds those
        // views.
        target.tvReason = null;
        target.et_weight_zhuangche = null;
        target.et_weight_shouhuo = null;
        target.tv_save = null;
        target.mRv = null;
    }
}
