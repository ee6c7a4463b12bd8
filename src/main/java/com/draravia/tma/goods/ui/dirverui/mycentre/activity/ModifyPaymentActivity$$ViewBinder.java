/*
 * Wires ModifyPaymentActivity's views from its layout. bind looks up each required view by id,
 * casts it into the matching field of the target, and sends clicks on the back icon and the
 * confirm button to the same onViewClicked method, which tells them apart by view id. unbind
 * clears the same five fields so the activity stops holding those views.
 */
package com.draravia.tma.goods.ui.dirverui.mycentre.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.draravia.tma.goods.R;
import com.draravia.tma.goods.widget.VerifyEditView;

public class ModifyPaymentActivity$$ViewBinder<T extends ModifyPaymentActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description string is only used in the error ButterKnife reports when the id is
        // missing from the layout.
        view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
        // DebouncingOnClickListener drops rapid repeat clicks, so one tap cannot start the next
        // screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.tvPhone = finder.castView(finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'"), R.id.tv_phone, "field 'tvPhone'");
        target.resetTxtVerify = finder.castView(finder.findRequiredView(source, R.id.resetTxtVerify, "field 'resetTxtVerify'"), R.id.resetTxtVerify, "field 'resetTxtVerify'");
        // The local view is reused because the confirm button needs both a field and a click
        // listener.
        view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
        target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Every field assigned in bind is nulled here, so adding a view to bind means adding it
        // here too.
        target.ivBack = null;
        target.tvTitle = null;
        target.tvPhone = null;
        target.resetTxtVerify = null;
        target.btnConfirm = null;
    }
}
