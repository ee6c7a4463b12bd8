/*
 * Wires MyBankActivity's twelve views from its layout. bind looks up each required view by id and
 * casts it into the matching target field. Four views (the back icon, the province/city row, the
 * bank row and the next-step button) also get a debounced listener that sends their clicks to the
 * shared onClick method, which tells them apart by view id. unbind clears every field bind set.
 */
package com.draravia.tma.goods.ui.dirverui.mycentre.activity;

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

public class MyBankActivity$$ViewBinder<T extends MyBankActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The local view is kept for views that need both a field and a listener. The message
        // string only names the missing field if the id is absent from the layout.
        view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
        // DebouncingOnClickListener ignores rapid repeat taps, so one tap does not open the bank
        // picker or the next screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.etPeoplename = finder.castView(finder.findRequiredView(source, R.id.et_peoplename, "field 'etPeoplename'"), R.id.et_peoplename, "field 'etPeoplename'");
        // Field names such as et_banknum and et_bankname are kept as written in MyBankActivity,
        // because castView assigns them by direct field access.
        target.et_banknum = finder.castView(finder.findRequiredView(source, R.id.et_banknum, "field 'et_banknum'"), R.id.et_banknum, "field 'et_banknum'");
        target.etEstablishRegion = finder.castView(finder.findRequiredView(source, R.id.et_establish_region, "field 'etEstablishRegion'"), R.id.et_establish_region, "field 'etEstablishRegion'");
        // Tapping the linear_promark_but row opens the province/city picker in onClick. It is a
        // click target separate from the etEstablishRegion text it fills.
        view = finder.findRequiredView(source, R.id.linear_promark_but, "field 'linearPromarkBut' and method 'onClick'");
        target.linearPromarkBut = finder.castView(view, R.id.linear_promark_but, "field 'linearPromarkBut'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.et_bankname = finder.castView(finder.findRequiredView(source, R.id.et_bankname, "field 'et_bankname'"), R.id.et_bankname, "field 'et_bankname'");
        // Tapping the linear_promark_bank row starts the bank-name query in onClick.
        view = finder.findRequiredView(source, R.id.linear_promark_bank, "field 'linearPromarkBank' and method 'onClick'");
        target.linearPromarkBank = finder.castView(view, R.id.linear_promark_bank, "field 'linearPromarkBank'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // tvPrompt, linearTextPrompt and dlScreen are bound with no listener, and MyBankActivity
        // does not read them.
        target.tvPrompt = finder.castView(finder.findRequiredView(source, R.id.tv_prompt, "field 'tvPrompt'"), R.id.tv_prompt, "field 'tvPrompt'");
        target.linearTextPrompt = finder.castView(finder.findRequiredView(source, R.id.linear_text_prompt, "field 'linearTextPrompt'"), R.id.linear_text_prompt, "field 'linearTextPrompt'");
        view = finder.findRequiredView(source, R.id.btn_next_step, "field 'btnNextStep' and method 'onClick'");
        target.btnNextStep = finder.castView(view, R.id.btn_next_step, "field 'btnNextStep'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // findRequiredView still fails if dl_screen is missing, even though nothing else in this
        // document uses it.
        target.dlScreen = finder.castView(finder.findRequiredView(source, R.id.dl_screen, "field 'dlScreen'"), R.id.dl_screen, "field 'dlScreen'");
    }

    @Override
    public void unbind(T target) {
        // Each field assigned in bind is nulled here. Adding a view to bind needs a matching line
        // here.
        target.ivBack = null;
        target.tvTitle = null;
        target.etPeoplename = null;
        target.et_banknum = null;
        target.etEstablishRegion = null;
        target.linearPromarkBut = null;
        target.et_bankname = null;
        target.linearPromarkBank = null;
        target.tvPrompt = null;
        target.linearTextPrompt = null;
        target.btnNextStep = null;
        target.dlScreen = null;
    }
}
