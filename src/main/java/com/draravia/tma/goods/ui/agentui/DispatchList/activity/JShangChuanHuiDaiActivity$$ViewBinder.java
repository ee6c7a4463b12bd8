/*
 * Binds four views of the receipt upload screen onto the target activity's fields by resource id
 * and routes clicks on the grid and the commit button to its onViewClicked. The bind step must run
 * before the activity reads any of these fields; unbind clears them afterwards.
 */
package com.draravia.tma.goods.ui.agentui.DispatchList.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.draravia.tma.goods.R;

public class JShangChuanHuiDaiActivity$$ViewBinder<T extends com.draravia.tma.goods.ui.agentui.DispatchList.activity.JShangChuanHuiDaiActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each findRequiredView call passes a description that the finder can use to name the
        // field when the id is missing from the source.
        view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack'");
        target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
        view = finder.findRequiredView(source, R.id.rv, "field 'mRv' and method 'onViewClicked'");
        target.mRv = finder.castView(view, R.id.rv, "field 'mRv'");
        // The debouncing listener forwards a click to the activity, so the grid and the commit
        // button share one handler that switches on the view id.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onViewClicked(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.btn_commit, "field 'mBtnCommit' and method 'onViewClicked'");
        target.mBtnCommit = finder.castView(view, R.id.btn_commit, "field 'mBtnCommit'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onViewClicked(p0);
                    }
                });
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the activity's references to the bound views.
        target.mIvBack = null;
        target.mTvTitle = null;
        target.mRv = null;
        target.mBtnCommit = null;
    }
}
