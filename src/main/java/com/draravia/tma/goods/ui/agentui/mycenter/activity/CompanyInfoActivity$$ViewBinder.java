/*
 * Binds the views of CompanyInfoActivity to its fields through a ButterKnife Finder, looking each
 * view up by id in the source. Clicks on the two licence images, the checkbox and the next button
 * all go to one handler, target.onViewClicked. Each of these clicks passes through a
 * DebouncingOnClickListener, which drops repeated clicks that come in quick succession. bind must
 * run before the activity reads any of these fields. unbind sets all ten fields back to null so
 * the activity stops holding the views. findRequiredView throws if an id is missing from the
 * layout, and the description string names the field in that error.
 */
package com.draravia.tma.goods.ui.agentui.mycenter.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.draravia.tma.goods.R;

public class CompanyInfoActivity$$ViewBinder<T extends CompanyInfoActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for each view that needs both a field and a click listener, because
        // the listener is set on the same instance that was cast into the field.
        View view;
        view = finder.findRequiredView(source, R.id.iv_id_card_1, "field 'ivIdCard1' and method 'onViewClicked'");
        target.ivIdCard1 = finder.castView(view, R.id.iv_id_card_1, "field 'ivIdCard1'");
        // The listener captures the final target, so every click calls the same activity method,
        // which tells the views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_id_card_2, "field 'ivIdCard2' and method 'onViewClicked'");
        target.ivIdCard2 = finder.castView(view, R.id.iv_id_card_2, "field 'ivIdCard2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The views that have no click handler are found and cast in one expression.
        target.etName = finder.castView(finder.findRequiredView(source, R.id.et_name, "field 'etName'"), R.id.et_name, "field 'etName'");
        target.etPhone = finder.castView(finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'"), R.id.et_phone, "field 'etPhone'");
        target.et_company_name = finder.castView(finder.findRequiredView(source, R.id.et_company_name, "field 'et_company_name'"), R.id.et_company_name, "field 'et_company_name'");
        target.et_code = finder.castView(finder.findRequiredView(source, R.id.et_code, "field 'et_code'"), R.id.et_code, "field 'et_code'");
        // onViewClicked has no case for this id, so a click here only toggles the box.
        view = finder.findRequiredView(source, R.id.checkBox, "field 'checkBox' and method 'onViewClicked'");
        target.checkBox = finder.castView(view, R.id.checkBox, "field 'checkBox'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
        target.tvNext = finder.castView(view, R.id.tv_next, "field 'tvNext'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_tips1 = finder.castView(finder.findRequiredView(source, R.id.tv_tips1, "field 'tv_tips1'"), R.id.tv_tips1, "field 'tv_tips1'");
        target.tv_tips2 = finder.castView(finder.findRequiredView(source, R.id.tv_tips2, "field 'tv_tips2'"), R.id.tv_tips2, "field 'tv_tips2'");
    }

    @Override
    public void unbind(T target) {
        // Nulling every field ends the bind; the activity must not touch these views after this.
        target.ivIdCard1 = null;
        target.ivIdCard2 = null;
        target.etName = null;
        target.etPhone = null;
        target.et_company_name = null;
        target.et_code = null;
        target.checkBox = null;
        target.tvNext = null;
        target.tv_tips1 = null;
        target.tv_tips2 = null;
    }
}
