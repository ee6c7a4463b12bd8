/*
 * Binds the four views of a picture row into ShangChuanHuiDanAdapter.ViewHolder. Each id is looked
 * up with findRequiredView, which fails when the id is missing from the row layout, and is then
 * cast to the field's type. unbind sets the same fields back to null.
 */
package com.draravia.tma.goods.ui.dirverui.orderlist.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.draravia.tma.goods.R;

public class ShangChuanHuiDanAdapter$ViewHolder$$ViewBinder<T extends ShangChuanHuiDanAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.image, "field 'image'");
        target.image = finder.castView(view, R.id.image, "field 'image'");
        view = finder.findRequiredView(source, R.id.iv_delete, "field 'iv_delete'");
        target.iv_delete = finder.castView(view, R.id.iv_delete, "field 'iv_delete'");
        view = finder.findRequiredView(source, R.id.iv_arrow, "field 'iv_arrow'");
        target.iv_arrow = finder.castView(view, R.id.iv_arrow, "field 'iv_arrow'");
        // rl is stored as a plain View, so it needs no cast.
        view = finder.findRequiredView(source, R.id.rl, "field 'rl'");
        target.rl = view;
    }

    @Override public void unbind(T target) {
        target.image = null;
        target.iv_delete = null;
        target.iv_arrow = null;
        target.rl = null;
    }
}
