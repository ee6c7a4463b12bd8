/*
 * Connects a Status10ViewHolder to its row views. bind finds the check image and four text views
 * by id in the inflated row and stores them in the holder's fields. unbind sets the same five
 * fields back to null. ButterKnife.bind finds this class by taking the holder's class name and
 * appending $$ViewBinder.
 */
package com.draravia.tma.goods.ui.agentui.mycenter.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.draravia.tma.goods.R;

public class XieYi_Adapter$Status10ViewHolder$$ViewBinder<T extends XieYi_Adapter.Status10ViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails if the layout has no view with this id, and castView fails if the
        // view found is not a TextView. The quoted field name is used in that error message.
        target.tv_jingjiren = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_jingjiren, "field 'tv_jingjiren'"), R.id.tv_jingjiren, "field 'tv_jingjiren'");
        target.tv_siji = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_siji, "field 'tv_siji'"), R.id.tv_siji, "field 'tv_siji'");
        target.tv_qianyue = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_qianyue, "field 'tv_qianyue'"), R.id.tv_qianyue, "field 'tv_qianyue'");
        target.tv_xieyi = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_xieyi, "field 'tv_xieyi'"), R.id.tv_xieyi, "field 'tv_xieyi'");
        target.iv_is_check = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_is_check, "field 'iv_is_check'"), R.id.iv_is_check, "field 'iv_is_check'");
    }

    @Override
    public void unbind(T target) {
        // After this, the holder no longer points at the row's views, so its fields stay null
        // until bind runs again.
        target.tv_jingjiren = null;
        target.tv_siji = null;
        target.tv_qianyue = null;
        target.tv_xieyi = null;
        target.iv_is_check = null;
    }
}
