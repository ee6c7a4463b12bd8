/*
 * Connects a Status50ViewHolder to its row. bind finds four text views by id and casts them into
 * the holder's fields, and unbind sets the same four fields back to null.
 */
package com.draravia.tma.goods.ui.agentui.mycenter.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.draravia.tma.goods.R;

public class XieYi_Adapter$Status50ViewHolder$$ViewBinder<T extends XieYi_Adapter.Status50ViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.tv_jingjiren = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_jingjiren, "field 'tv_jingjiren'"), R.id.tv_jingjiren, "field 'tv_jingjiren'");
        target.tv_siji = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_siji, "field 'tv_siji'"), R.id.tv_siji, "field 'tv_siji'");
        target.tv_xieyi = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_xieyi, "field 'tv_xieyi'"), R.id.tv_xieyi, "field 'tv_xieyi'");
        // In this row, tv_jiechushijian holds the rejection time that initStatus50Data sets, or an
        // empty string when that date is empty.
        target.tv_jiechushijian = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_jiechushijian, "field 'tv_jiechushijian'"), R.id.tv_jiechushijian, "field 'tv_jiechushijian'");
    }

    @Override
    public void unbind(T target) {
        target.tv_jingjiren = null;
        target.tv_siji = null;
        target.tv_xieyi = null;
        target.tv_jiechushijian = null;
    }
}
