/*
 * Butter Knife binder that fills the activity's view fields from its layout and routes clicks on
 * four of them (back icon, region row, bank row and next-step button) to the activity's single
 * onClick. That method tells the sources apart by view id. bind must run before the activity reads
 * any of these fields. unbind clears every field that bind set, so the activity keeps no view
 * references afterwards.
 */
package com.draravia.tma.goods.ui.agentui.mycenter.activity;

import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.draravia.tma.goods.R;

/**
 * The generic bound lets the binder fill subclasses of the activity too. It writes the fields
 * directly, so they must not be private.
 */
public class AngentMyBankActivity$$ViewBinder<T extends AngentMyBankActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for each lookup. findRequiredView fails when the id is missing from
        // source, and the quoted text names the field in that error.
        View view;
        view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        // castView casts to the declared field type, so a layout widget of another class fails
        // here instead of later.
        target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
        // The debouncing listener swallows rapid repeat taps, so the back press cannot fire finish
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.et_peoplename, "field 'etPeoplename'");
        target.etPeoplename = finder.castView(view, R.id.et_peoplename, "field 'etPeoplename'");
        view = finder.findRequiredView(source, R.id.et_shenfenzheng, "field 'et_shenfenzheng'");
        target.et_shenfenzheng = finder.castView(view, R.id.et_shenfenzheng, "field 'et_shenfenzheng'");
        view = finder.findRequiredView(source, R.id.et_banknum, "field 'et_banknum'");
        target.et_banknum = finder.castView(view, R.id.et_banknum, "field 'et_banknum'");
        view = finder.findRequiredView(source, R.id.et_establish_region, "field 'etEstablishRegion'");
        target.etEstablishRegion = finder.castView(view, R.id.et_establish_region, "field 'etEstablishRegion'");
        // The region row is bound both as a field and as a click source, like the bank row and the
        // button below.
        view = finder.findRequiredView(source, R.id.linear_promark_but, "field 'linearPromarkBut' and method 'onClick'");
        target.linearPromarkBut = finder.castView(view, R.id.linear_promark_but, "field 'linearPromarkBut'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.et_bankname, "field 'et_bankname'");
        target.et_bankname = finder.castView(view, R.id.et_bankname, "field 'et_bankname'");
        view = finder.findRequiredView(source, R.id.linear_promark_bank, "field 'linearPromarkBank' and method 'onClick'");
        target.linearPromarkBank = finder.castView(view, R.id.linear_promark_bank, "field 'linearPromarkBank'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_prompt, "field 'tvPrompt'");
        target.tvPrompt = finder.castView(view, R.id.tv_prompt, "field 'tvPrompt'");
        view = finder.findRequiredView(source, R.id.linear_text_prompt, "field 'linearTextPrompt'");
        target.linearTextPrompt = finder.castView(view, R.id.linear_text_prompt, "field 'linearTextPrompt'");
        // The next-step button starts the validation chain in onClick.
        view = finder.findRequiredView(source, R.id.btn_next_step, "field 'btnNextStep' and method 'onClick'");
        target.btnNextStep = finder.castView(view, R.id.btn_next_step, "field 'btnNextStep'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.dl_screen, "field 'dlScreen'");
        target.dlScreen = finder.castView(view, R.id.dl_screen, "field 'dlScreen'");
        view = finder.findRequiredView(source, R.id.ll_shenfenzheng, "field 'll_shenfenzheng'");
        // The field is declared as a plain View, so no cast is needed and the view is stored as
        // found.
        target.ll_shenfenzheng = view;
    }

    @Override
    public void unbind(T target) {
        target.ivBack = null;
        target.tvTitle = null;
        target.etPeoplename = null;
        target.et_shenfenzheng = null;
        target.et_banknum = null;
        target.etEstablishRegion = null;
        target.linearPromarkBut = null;
        target.et_bankname = null;
        target.linearPromarkBank = null;
        target.tvPrompt = null;
        target.linearTextPrompt = null;
        target.btnNextStep = null;
        target.dlScreen = null;
        target.ll_shenfenzheng = null;
    }
}
