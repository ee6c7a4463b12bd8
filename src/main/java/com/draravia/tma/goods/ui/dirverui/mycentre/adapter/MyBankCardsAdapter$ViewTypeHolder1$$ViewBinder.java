/*
 * Connects the add-card row holder's bank-name text and add-card container to their views by
 * resource id, failing when either id is missing from the layout, and clears both fields again on
 * unbind.
 */
package com.draravia.tma.goods.ui.dirverui.mycentre.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.draravia.tma.goods.R;

public class MyBankCardsAdapter$ViewTypeHolder1$$ViewBinder<T extends MyBankCardsAdapter.ViewTypeHolder1> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.mTvBankName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_bank_name, "field 'mTvBankName'"), R.id.tv_bank_name, "field 'mTvBankName'");
        target.mLinearAddBank = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_add_bank, "field 'mLinearAddBank'"), R.id.linear_add_bank, "field 'mLinearAddBank'");
    }

    @Override
    public void unbind(T target) {
        // Clears only the two fields bind filled, so the holder drops its view references.
        target.mTvBankName = null;
        target.mLinearAddBank = null;
    }
}
