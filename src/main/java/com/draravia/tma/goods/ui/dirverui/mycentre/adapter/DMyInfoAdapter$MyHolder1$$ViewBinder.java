/*
 * Attaches the seven views of a DMyInfoAdapter first-layout row to a MyHolder1 and releases them.
 * bind finds each view by id under the source and casts the text and image views to their field
 * types, and unbind nulls every field.
 */
package com.draravia.tma.goods.ui.dirverui.mycentre.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.draravia.tma.goods.R;

public class DMyInfoAdapter$MyHolder1$$ViewBinder<T extends DMyInfoAdapter.MyHolder1> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
        target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
        view = finder.findRequiredView(source, R.id.tv_day, "field 'tv_day'");
        target.tv_day = finder.castView(view, R.id.tv_day, "field 'tv_day'");
        view = finder.findRequiredView(source, R.id.tv_hour, "field 'tv_hour'");
        target.tv_hour = finder.castView(view, R.id.tv_hour, "field 'tv_hour'");
        // ll_black and rl_root are stored as plain View with no cast, so any view type with these
        // ids is accepted.
        view = finder.findRequiredView(source, R.id.ll_black, "field 'll_black'");
        target.ll_black = view;
        view = finder.findRequiredView(source, R.id.iv_function, "field 'iv_function'");
        target.iv_function = finder.castView(view, R.id.iv_function, "field 'iv_function'");
        view = finder.findRequiredView(source, R.id.iv_is_perfect, "field 'iv_is_perfect'");
        target.iv_is_perfect = finder.castView(view, R.id.iv_is_perfect, "field 'iv_is_perfect'");
        view = finder.findRequiredView(source, R.id.rl_root, "field 'rl_root'");
        target.rl_root = view;
    }

    @Override
    public void unbind(T target) {
        // After these nulls the holder no longer keeps its views alive, and any use of a field
        // before bind runs again would throw NullPointerException.
        target.tv_name = null;
        target.tv_day = null;
        target.tv_hour = null;
        target.ll_black = null;
        target.iv_function = null;
        target.iv_is_perfect = null;
        target.rl_root = null;
    }
}
