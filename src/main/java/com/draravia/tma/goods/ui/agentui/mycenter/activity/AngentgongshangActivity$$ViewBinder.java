/*
 * Binds the activity's layout views to its package-visible fields and routes clicks, then clears
 * those fields again on unbind. bind looks up each view by resource id with findRequiredView and
 * casts it to the field's type. For four views (et_qianming, iv_id_card_1, iv_id_card_2 and
 * tv_next) it also installs a DebouncingOnClickListener that forwards to the single
 * target.onViewClicked, which switches on the view id. unbind nulls the same fourteen fields that
 * bind assigned.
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

public class AngentgongshangActivity$$ViewBinder<T extends AngentgongshangActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
        target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.et_sex, "field 'etSex'");
        target.etSex = finder.castView(view, R.id.et_sex, "field 'etSex'");
        view = finder.findRequiredView(source, R.id.et_national, "field 'etNational'");
        target.etNational = finder.castView(view, R.id.et_national, "field 'etNational'");
        view = finder.findRequiredView(source, R.id.et_phone_number, "field 'etPhoneNumber'");
        target.etPhoneNumber = finder.castView(view, R.id.et_phone_number, "field 'etPhoneNumber'");
        // et_qianming is held as a TextView field, but its click still goes to onViewClicked. That
        // method has no case for this id, and the activity's queryInfo may later replace this
        // listener with its own.
        view = finder.findRequiredView(source, R.id.et_qianming, "field 'etQianming' and method 'onViewClicked'");
        target.etQianming = finder.castView(view, R.id.et_qianming, "field 'etQianming'");
        // The debouncing listener ignores further clicks until the first one has been handled, so
        // a quick double tap on tv_next does not submit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.et_tax, "field 'etTax'");
        target.etTax = finder.castView(view, R.id.et_tax, "field 'etTax'");
        view = finder.findRequiredView(source, R.id.iv_id_card_1, "field 'ivIdCard1' and method 'onViewClicked'");
        target.ivIdCard1 = finder.castView(view, R.id.iv_id_card_1, "field 'ivIdCard1'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_id_card_2, "field 'ivIdCard2' and method 'onViewClicked'");
        target.ivIdCard2 = finder.castView(view, R.id.iv_id_card_2, "field 'ivIdCard2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
        target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
        view = finder.findRequiredView(source, R.id.et_id_card, "field 'etIdCard'");
        target.etIdCard = finder.castView(view, R.id.et_id_card, "field 'etIdCard'");
        view = finder.findRequiredView(source, R.id.et_address, "field 'etAddress'");
        target.etAddress = finder.castView(view, R.id.et_address, "field 'etAddress'");
        // tv_next is the submit button; queryInfo may later grey it out and make it unclickable,
        // or hide it, depending on the returned status.
        view = finder.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
        target.tvNext = finder.castView(view, R.id.tv_next, "field 'tvNext'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The view id checkBox is stored in the field ck, which verify reads last before allowing
        // a save.
        view = finder.findRequiredView(source, R.id.checkBox, "field 'ck'");
        target.ck = finder.castView(view, R.id.checkBox, "field 'ck'");
    }

    @Override
    public void unbind(T target) {
        target.ivBack = null;
        target.tvTitle = null;
        target.etSex = null;
        target.etNational = null;
        target.etPhoneNumber = null;
        target.etQianming = null;
        target.etTax = null;
        target.ivIdCard1 = null;
        target.ivIdCard2 = null;
        target.etName = null;
        target.etIdCard = null;
        target.etAddress = null;
        target.tvNext = null;
        target.ck = null;
    }
}
