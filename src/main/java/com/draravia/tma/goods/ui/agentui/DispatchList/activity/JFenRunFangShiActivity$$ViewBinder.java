/*
 * Binds the activity's views from its layout into its fields and routes clicks on the two mode
 * toggles and the confirm button to onViewClicked. bind looks each view up by id, casts it into
 * the matching field, and attaches a debouncing listener wherever a click handler is needed.
 * unbind nulls the seven fields that bind assigned. The activity's field reads depend on bind
 * having run first.
 */
package com.draravia.tma.goods.ui.agentui.DispatchList.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.draravia.tma.goods.R;

public class JFenRunFangShiActivity$$ViewBinder<T extends JFenRunFangShiActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
        target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
        view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = (View) finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
        target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
        view = (View) finder.findRequiredView(source, R.id.et_dinge, "field 'etDinge'");
        target.etDinge = finder.castView(view, R.id.et_dinge, "field 'etDinge'");
        // The description names both the field and the method, so the error for a missing view
        // reports both uses.
        view = (View) finder.findRequiredView(source, R.id.iv_kaiguan, "field 'ivKaiguan' and method 'onViewClicked'");
        target.ivKaiguan = finder.castView(view, R.id.iv_kaiguan, "field 'ivKaiguan'");
        // The debouncing listener collapses rapid repeated taps into one onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v
            ) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.et_dinglv, "field 'etDinglv'");
        target.etDinglv = finder.castView(view, R.id.et_dinglv, "field 'etDinglv'");
        view = (View) finder.findRequiredView(source, R.id.iv_kaiguan2, "field 'ivKaiguan2' and method 'onViewClicked'");
        target.ivKaiguan2 = finder.castView(view, R.id.iv_kaiguan2, "field 'ivKaiguan2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v
            ) {
                target.onViewClicked(v);
            }
        });
        // The confirm button is looked up only to receive a listener, so it gets no field and
        // unbind has nothing to clear for it.
        view = (View) finder.findRequiredView(source, R.id.tv_queren, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v
            ) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared; listeners stay attached to the views.
        target.ivBack = null;
        target.tvTitle = null;
        target.rlTitle = null;
        target.etDinge = null;
        target.ivKaiguan = null;
        target.etDinglv = null;
        target.ivKaiguan2 = null;
    }
}
