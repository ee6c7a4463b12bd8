/*
 * Binds the activity's seven view fields to views found by id in the given source. Clicks on the
 * two card images and on the skip and next labels all go to the activity's single onViewClicked
 * handler. unbind clears every field again. Each clickable view is looked up once, then reused for
 * both the cast and the listener.
 */
package com.draravia.tma.goods.ui.agentui.main.activity.authentication.driver;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.draravia.tma.goods.R;

public class DriverCompleteInfoActvity1$$ViewBinder<T extends com.draravia.tma.goods.ui.agentui.main.activity.authentication.driver.DriverCompleteInfoActvity1>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted description when the id is absent, so every id
        // used here must exist in the activity's layout.
        view = finder.findRequiredView(source, R.id.iv_id_card_1, "field 'ivIdCard1' and method 'onViewClicked'");
        target.ivIdCard1 = finder.castView(view, R.id.iv_id_card_1, "field 'ivIdCard1'");
        // ButterKnife's debouncing listener collapses rapid repeated taps into one call, so a
        // double tap on next does not normally send two save requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_id_card_2, "field 'ivIdCard2' and method 'onViewClicked'");
        target.ivIdCard2 = finder.castView(view, R.id.iv_id_card_2, "field 'ivIdCard2'");
        // Both card images share the one handler; onViewClicked tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The text fields get no listener; the activity reads their text only when it builds a
        // request.
        target.etName = finder.castView(finder.findRequiredView(source, R.id.et_name, "field 'etName'"), R.id.et_name, "field 'etName'");
        target.etIdCard = finder.castView(finder.findRequiredView(source, R.id.et_id_card, "field 'etIdCard'"), R.id.et_id_card, "field 'etIdCard'");
        target.etAddress = finder.castView(finder.findRequiredView(source, R.id.et_address, "field 'etAddress'"), R.id.et_address, "field 'etAddress'");
        view = finder.findRequiredView(source, R.id.tv_skip, "field 'tvSkip' and method 'onViewClicked'");
        target.tvSkip = finder.castView(view, R.id.tv_skip, "field 'tvSkip'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The next label is wired the same way as skip; only the id switch inside onViewClicked
        // separates their behavior.
        view = finder.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
        target.tvNext = finder.castView(view, R.id.tv_next, "field 'tvNext'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.ivIdCard1 = null;
        target.ivIdCard2 = null;
        target.etName = null;
        target.etIdCard = null;
        target.etAddress = null;
        target.tvSkip = null;
        target.tvNext = null;
    }
}
