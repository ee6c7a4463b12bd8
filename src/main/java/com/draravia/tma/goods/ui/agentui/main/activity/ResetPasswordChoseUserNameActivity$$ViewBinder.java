/*
 * Binds the chooser's RecyclerView and its next button onto ResetPasswordChoseUserNameActivity.
 * Next-button clicks are sent through a debouncing listener to onViewClicked(), and unbind clears
 * both fields.
 */
package com.draravia.tma.goods.ui.agentui.main.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.draravia.tma.goods.R;

public class ResetPasswordChoseUserNameActivity$$ViewBinder<T extends ResetPasswordChoseUserNameActivity> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.lrv_content, "field 'lrvContent'");
		// castView converts the found view to the field's RecyclerView type, so a different widget
		// under this id in the layout fails here.
		target.lrvContent = finder.castView(view, R.id.lrv_content, "field 'lrvContent'");
		view = finder.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
		target.tvNext = finder.castView(view, R.id.tv_next, "field 'tvNext'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onViewClicked();
			}
		});
	}

	@Override
	public void unbind(T target) {
		target.lrvContent = null;
		target.tvNext = null;
	}
}
