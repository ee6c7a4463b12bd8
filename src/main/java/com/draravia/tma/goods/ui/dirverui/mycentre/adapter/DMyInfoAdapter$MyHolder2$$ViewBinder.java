/*
 * Attaches the four views of a DMyInfoAdapter second-layout row to a MyHolder2 and releases them;
 * unlike the first layout, it binds no countdown views.
 */
package com.draravia.tma.goods.ui.dirverui.mycentre.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.draravia.tma.goods.R;

public class DMyInfoAdapter$MyHolder2$$ViewBinder<T extends DMyInfoAdapter.MyHolder2> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup fails when the id is missing under the source, and the quoted text names the
        // field in that message; rl_root is kept uncast.
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
        target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
        view = finder.findRequiredView(source, R.id.iv_function, "field 'iv_function'");
        target.iv_function = finder.castView(view, R.id.iv_function, "field 'iv_function'");
        view = finder.findRequiredView(source, R.id.iv_is_perfect, "field 'iv_is_perfect'");
        target.iv_is_perfect = finder.castView(view, R.id.iv_is_perfect, "field 'iv_is_perfect'");
        view = finder.findRequiredView(source, R.id.rl_root, "field 'rl_root'");
        target.rl_root = view;
    }

    @Override
    public void unbind(T target) {
        // unbind nulls the same four fields that bind set.
        target.tv_name = null;
        target.iv_function = null;
        target.iv_is_perfect = null;
        target.rl_root = null;
    }
}
