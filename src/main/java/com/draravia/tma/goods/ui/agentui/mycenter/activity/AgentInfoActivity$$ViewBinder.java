/*
 * Binds the views of the agent info layout onto the activity's package-private fields and wires
 * click handling for the two ID card images and the next button. bind must run after the layout is
 * inflated. unbind clears the same fields so the activity no longer holds the views.
 */
package com.draravia.tma.goods.ui.agentui.mycenter.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.draravia.tma.goods.R;

/**
 * ButterKnife picks this binder for AgentInfoActivity by its class name. T is bounded to the
 * activity so the binder can write its fields directly.
 */
public class AgentInfoActivity$$ViewBinder<T extends AgentInfoActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The one local is reused for each view that needs both a field and a listener, so every
        // cast and setOnClickListener refers to the view found just before it.
        View view;
        view = (View) finder.findRequiredView(source, R.id.iv_id_card_1, "field 'ivIdCard1' and method 'onViewClicked'");
        target.ivIdCard1 = (ImageView) finder.castView(view, R.id.iv_id_card_1, "field 'ivIdCard1'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.iv_id_card_2, "field 'ivIdCard2' and method 'onViewClicked'");
        target.ivIdCard2 = (ImageView) finder.castView(view, R.id.iv_id_card_2, "field 'ivIdCard2'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // These views only get fields and no listener. The text is read later by the activity's
        // verify.
        target.etName = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_name, "field 'etName'"), R.id.et_name, "field 'etName'");
        target.etIdCard = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_id_card, "field 'etIdCard'"), R.id.et_id_card, "field 'etIdCard'");
        target.etAddress = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_address, "field 'etAddress'"), R.id.et_address, "field 'etAddress'");
        view = (View) finder.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
        target.tvNext = (TextView) finder.castView(view, R.id.tv_next, "field 'tvNext'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tv_tips1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_tips1, "field 'tv_tips1'"), R.id.tv_tips1, "field 'tv_tips1'");
        target.tv_tips2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_tips2, "field 'tv_tips2'"), R.id.tv_tips2, "field 'tv_tips2'");
        target.ck = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.checkBox, "field 'ck'"), R.id.checkBox, "field 'ck'");
    }

    @Override
    public void unbind(T target) {

        target.ivIdCard1 = null;
        target.ivIdCard2 = null;


        target.etName = null;
        target.etIdCard = null;
        target.etAddress = null;
        target.tvNext = null;
        target.tv_tips1 = null;
        target.tv_tips2 = null;
        target.ck = null;
    }
}
