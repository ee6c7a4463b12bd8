/*
 * Looks up the five text views of a revenue statistics row by id, casts each to its field's type,
 * and nulls them all on unbind so the holder no longer refers to its views.
 * CardholderRevenueStatisticsAdapter.ViewHolder runs this binding through ButterKnife.bind in its
 * constructor. The row layout must therefore contain all five ids, or binding fails and names the
 * quoted field.
 */
package com.draravia.tma.goods.ui.agentui.homepage.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.draravia.tma.goods.R;

public class CardholderRevenueStatisticsAdapter$ViewHolder$$ViewBinder<T extends CardholderRevenueStatisticsAdapter.ViewHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // castView converts the found View to the field's TextView type; the description string is
        // only used in error messages.
        target.mTvPayeeName = finder.castView((View) finder.findRequiredView(source, R.id.tv_payee_name, "field 'mTvPayeeName'"), R.id.tv_payee_name, "field 'mTvPayeeName'");
        target.mTvQuarterlyIncomeTips = finder.castView((View) finder.findRequiredView(source, R.id.tv_quarterly_income_tips, "field 'mTvQuarterlyIncomeTips'"), R.id.tv_quarterly_income_tips, "field 'mTvQuarterlyIncomeTips'");
        target.mTvQuarterlyIncome = finder.castView((View) finder.findRequiredView(source, R.id.tv_quarterly_income, "field 'mTvQuarterlyIncome'"), R.id.tv_quarterly_income, "field 'mTvQuarterlyIncome'");
        target.mTvAnnualIncomeTips = finder.castView((View) finder.findRequiredView(source, R.id.tv_annual_income_tips, "field 'mTvAnnualIncomeTips'"), R.id.tv_annual_income_tips, "field 'mTvAnnualIncomeTips'");
        target.mTvAnnualIncome = finder.castView((View) finder.findRequiredView(source, R.id.tv_annual_income, "field 'mTvAnnualIncome'"), R.id.tv_annual_income, "field 'mTvAnnualIncome'");
    }

    @Override
    public void unbind(T target) {
        target.mTvPayeeName = null;
        target.mTvQuarterlyIncomeTips = null;
        target.mTvQuarterlyIncome = null;
        target.mTvAnnualIncomeTips = null;
        target.mTvAnnualIncome = null;
    }
}
