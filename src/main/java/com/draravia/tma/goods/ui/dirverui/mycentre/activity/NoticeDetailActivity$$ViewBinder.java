/*
 * Fills the notice detail screen's five view fields from its layout and hooks the back button to
 * the activity's onClick; unbind sets all five fields back to null.
 */
package com.draravia.tma.goods.ui.dirverui.mycentre.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.draravia.tma.goods.R;

public class NoticeDetailActivity$$ViewBinder<T extends NoticeDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with this description in its message when iv_back is absent from
        // the layout, so the description lists both the field and the method that depend on it.
        view = (View) finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = (ImageView) finder.castView(view, R.id.iv_back, "field 'ivBack'");
        // Back taps go through ButterKnife's debouncing listener, which lets one click through and
        // ignores further ones until the next frame.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        // The three content fields bound from here on are written once, in
        // NoticeDetailActivity.initView, from the notice passed in.
        view = (View) finder.findRequiredView(source, R.id.tv_content_title, "field 'tvContentTitle'");
        target.tvContentTitle = (TextView) finder.castView(view, R.id.tv_content_title, "field 'tvContentTitle'");
        view = (View) finder.findRequiredView(source, R.id.tv_detail_date, "field 'tvDetailDate'");
        target.tvDetailDate = (TextView) finder.castView(view, R.id.tv_detail_date, "field 'tvDetailDate'");
        view = (View) finder.findRequiredView(source, R.id.tv_detail_content, "field 'tvDetailContent'");
        target.tvDetailContent = (TextView) finder.castView(view, R.id.tv_detail_content, "field 'tvDetailContent'");
    }

    @Override
    public void unbind(T target) {
        target.ivBack = null;
        target.tvTitle = null;
        target.tvContentTitle = null;
        target.tvDetailDate = null;
        target.tvDetailContent = null;
    }
}
