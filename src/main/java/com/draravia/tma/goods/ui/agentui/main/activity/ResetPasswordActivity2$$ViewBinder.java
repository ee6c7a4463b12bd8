/*
 * Binds the two password fields and the commit button of ResetPasswordActivity2, and routes commit
 * clicks through a debouncing listener to the no-argument onViewClicked. unbind nulls all three
 * fields.
 */
package com.draravia.tma.goods.ui.agentui.main.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.draravia.tma.goods.R;

public class ResetPasswordActivity2$$ViewBinder<T extends ResetPasswordActivity2> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.et_password1, "field 'etPassword1'");
		target.etPassword1 = finder.castView(view, R.id.et_password1, "field 'etPassword1'");
		view = finder.findRequiredView(source, R.id.et_password2, "field 'etPassword2'");
		target.etPassword2 = finder.castView(view, R.id.et_password2, "field 'etPassword2'");
		// The description names both the field and the click method, so the error for a missing
		// tv_commit mentions both.
		view = finder.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
		target.tvCommit = finder.castView(view, R.id.tv_commit, "field 'tvCommit'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onViewClicked();
			}
		});
	}

	@Override
	public void unbind(T target) {
		target.etPassword1 = null;
		target.etPassword2 = null;
		target.tvCommit = null;
	}
}
