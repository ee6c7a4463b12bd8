/*
 * Connects each of the seven view fields of a bank card row holder to its view in the inflated row
 * layout, and clears them again. ButterKnife.bind in the holder's constructor uses this class to
 * fill the fields. The fields must be filled before the adapter reads them when binding a row.
 * unbind sets each field back to null so the holder stops referencing the views.
 */
package com.draravia.tma.goods.ui.agentui.mycenter.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.draravia.tma.goods.R;

public class AgentBankCardsAdapter$ViewTypeHolder0$$ViewBinder<T extends AgentBankCardsAdapter.ViewTypeHolder0> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        // Each lookup runs by resource id and then casts to the field's widget type. The quoted
        // field description is passed along for error reporting if a lookup or cast fails.
        target.mTvBankNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_bank_num, "field 'mTvBankNum'"), R.id.tv_bank_num, "field 'mTvBankNum'");
        target.mImgDefault = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_default, "field 'mImgDefault'"), R.id.img_default, "field 'mImgDefault'");
        target.mTvBankName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_bank_name, "field 'mTvBankName'"), R.id.tv_bank_name, "field 'mTvBankName'");
        target.mTvBankOwnerName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_bank_owner_name, "field 'mTvBankOwnerName'"), R.id.tv_bank_owner_name, "field 'mTvBankOwnerName'");
        target.mTvImperfectTips = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_imperfect_tips, "field 'mTvImperfectTips'"), R.id.tv_imperfect_tips, "field 'mTvImperfectTips'");
        target.mTvSetDefault = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_set_default, "field 'mTvSetDefault'"), R.id.tv_set_default, "field 'mTvSetDefault'");
        target.mLineatBank = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lineat_bank, "field 'mLineatBank'"), R.id.lineat_bank, "field 'mLineatBank'");
    }

    @Override
    public void unbind(T target) {
        // These are the same seven fields set in bind, all reset so the row's views are no longer
        // referenced.
        target.mTvBankNum = null;
        target.mImgDefault = null;
        target.mTvBankName = null;
        target.mTvBankOwnerName = null;
        target.mTvImperfectTips = null;
        target.mTvSetDefault = null;
        target.mLineatBank = null;
    }
}
