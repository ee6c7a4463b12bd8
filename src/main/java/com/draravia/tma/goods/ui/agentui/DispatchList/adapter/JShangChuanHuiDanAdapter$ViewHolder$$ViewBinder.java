/*
 * Connects a picture row's holder to its layout through ButterKnife. bind looks up the picture,
 * the delete icon, the arrow icon and the clickable row container by id in the inflated row and
 * stores them on the holder. unbind clears the same four fields.
 */
package com.draravia.tma.goods.ui.agentui.DispatchList.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.draravia.tma.goods.R;

public class JShangChuanHuiDanAdapter$ViewHolder$$ViewBinder<T extends JShangChuanHuiDanAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the quoted field name when the row layout lacks the id. rl
        // skips castView because it is held as a plain View.
        View view;
        view = (View) finder.findRequiredView(source, R.id.image, "field 'image'");
        target.image = (ImageView) finder.castView(view, R.id.image, "field 'image'");
        view = (View) finder.findRequiredView(source, R.id.iv_delete, "field 'iv_delete'");
        target.iv_delete = (ImageView) finder.castView(view, R.id.iv_delete, "field 'iv_delete'");
        view = (View) finder.findRequiredView(source, R.id.iv_arrow, "field 'iv_arrow'");
        target.iv_arrow = (ImageView) finder.castView(view, R.id.iv_arrow, "field 'iv_arrow'");
        view = (View) finder.findRequiredView(source, R.id.rl, "field 'rl'");
        target.rl = (View) view;
    }

    @Override
    public void unbind(T target) {
        target.image = null;
        target.iv_delete = null;
        target.iv_arrow = null;
        target.rl = null;
    }
}
