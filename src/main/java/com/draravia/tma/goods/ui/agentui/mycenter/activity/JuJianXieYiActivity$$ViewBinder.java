/*
 * Binds JuJianXieYiActivity's WebView to mWv and its status TextView to tv_status, and unbind sets
 * both back to null.
 */
package com.draravia.tma.goods.ui.agentui.mycenter.activity;

import butterknife.ButterKnife;

import com.draravia.tma.goods.R;

public class JuJianXieYiActivity$$ViewBinder<T extends JuJianXieYiActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.mWv = finder.castView(finder.findRequiredView(source, R.id.wv, "field 'mWv'"), R.id.wv, "field 'mWv'");
        target.tv_status = finder.castView(finder.findRequiredView(source, R.id.tv_status, "field 'tv_status'"), R.id.tv_status, "field 'tv_status'");
    }

    @Override
    public void unbind(T target) {
        target.mWv = null;
        target.tv_status = null;
    }
}
