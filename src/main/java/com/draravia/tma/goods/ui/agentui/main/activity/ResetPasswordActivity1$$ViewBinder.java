/*
 * Binds the phone field, the code field and the two text buttons of ResetPasswordActivity1 from
 * the layout onto its fields. Clicks on both buttons go to the single onViewClicked(View), which
 * tells them apart by view id, and unbind clears the same four fields so the activity stops
 * referencing the views.
 */
package com.draravia.tma.goods.ui.agentui.main.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.draravia.tma.goods.R;

public class ResetPasswordActivity1$$ViewBinder<T extends ResetPasswordActivity1> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// findRequiredView fails if the layout lacks this id, and the quoted text names the field
		// in that error.
		view = finder.findRequiredView(source, R.id.et_phone_number, "field 'etPhoneNumber'");
		target.etPhoneNumber = finder.castView(view, R.id.et_phone_number, "field 'etPhoneNumber'");
		view = finder.findRequiredView(source, R.id.et_verify_code, "field 'etVerifyCode'");
		target.etVerifyCode = finder.castView(view, R.id.et_verify_code, "field 'etVerifyCode'");
		view = finder.findRequiredView(source, R.id.tv_verify_code, "field 'tvVerifyCode' and method 'onViewClicked'");
		target.tvVerifyCode = finder.castView(view, R.id.tv_verify_code, "field 'tvVerifyCode'");
		// ButterKnife's debouncing listener drops repeat clicks that arrive in quick succession,
		// so a fast double tap produces one call to onViewClicked.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onViewClicked(view);
			}
		});
		view = finder.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
		target.tvCommit = finder.castView(view, R.id.tv_commit, "field 'tvCommit'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onViewClicked(view);
			}
		});
	}

	@Override
	public void unbind(T target) {
		target.etPhoneNumber = null;
		target.etVerifyCode = null;
		target.tvVerifyCode = null;
		target.tvCommit = null;
	}
}
