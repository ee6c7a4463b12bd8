/*
 * Looks up the activity's twelve views by resource id, casts each to its field's declared type and
 * stores it on the target. Three of them, tv_confirm_all, btn_confirm and linear_set_bank, also
 * get a debounced click listener that forwards the clicked view to onViewClicked. bind has to run
 * while source holds the inflated layout, and unbind clears the same twelve fields so the activity
 * stops holding view references.
 */
package com.draravia.tma.goods.ui.dirverui.mycentre.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.draravia.tma.goods.R;

public class SellPointCardActivity$$ViewBinder<T extends com.draravia.tma.goods.ui.dirverui.mycentre.activity.SellPointCardActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each id looked up here must exist in source, because findRequiredView raises an error when
     * it is absent; the description string only names the field in that error.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, so each listener is attached to the view found
        // just before it.
        View view;
        view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
        target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.bank_name, "field 'bankName'");
        target.bankName = finder.castView(view, R.id.bank_name, "field 'bankName'");
        view = finder.findRequiredView(source, R.id.bank_num, "field 'mBankNum'");
        target.mBankNum = finder.castView(view, R.id.bank_num, "field 'mBankNum'");
        view = finder.findRequiredView(source, R.id.tv_bank_ck_name, "field 'tvBankCkName'");
        target.tvBankCkName = finder.castView(view, R.id.tv_bank_ck_name, "field 'tvBankCkName'");
        view = finder.findRequiredView(source, R.id.tv_bank_owner, "field 'tvBankOwner'");
        target.tvBankOwner = finder.castView(view, R.id.tv_bank_owner, "field 'tvBankOwner'");
        view = finder.findRequiredView(source, R.id.et_tips_Turn_out, "field 'etTipsTurnOut'");
        target.etTipsTurnOut = finder.castView(view, R.id.et_tips_Turn_out, "field 'etTipsTurnOut'");
        view = finder.findRequiredView(source, R.id.tv_confirm_all, "field 'tvConfirmAll' and method 'onViewClicked'");
        target.tvConfirmAll = finder.castView(view, R.id.tv_confirm_all, "field 'tvConfirmAll'");
        // The debouncing listener ignores further clicks until it re-enables itself on the main
        // thread, so a rapid double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_amount_of_money, "field 'tvAmountOfMoney'");
        target.tvAmountOfMoney = finder.castView(view, R.id.tv_amount_of_money, "field 'tvAmountOfMoney'");
        view = finder.findRequiredView(source, R.id.tv_tips_ratio, "field 'tvTipsRatio'");
        target.tvTipsRatio = finder.castView(view, R.id.tv_tips_ratio, "field 'tvTipsRatio'");
        view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
        target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.linear_set_bank, "field 'linearSetBank' and method 'onViewClicked'");
        target.linearSetBank = finder.castView(view, R.id.linear_set_bank, "field 'linearSetBank'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Nulls exactly the fields that bind filled; the click listeners stay on the views themselves.
     */
    @Override
    public void unbind(T target) {
        target.ivBack = null;
        target.tvTitle = null;
        target.bankName = null;
        target.mBankNum = null;
        target.tvBankCkName = null;
        target.tvBankOwner = null;
        target.etTipsTurnOut = null;
        target.tvConfirmAll = null;
        target.tvAmountOfMoney = null;
        target.tvTipsRatio = null;
        target.btnConfirm = null;
        target.linearSetBank = null;
    }
}
