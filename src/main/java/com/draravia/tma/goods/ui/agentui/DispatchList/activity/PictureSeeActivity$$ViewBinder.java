/*
 * Binds the single PhotoView field of PictureSeeActivity from the layout in bind, failing if the
 * id is absent, and clears it again in unbind.
 */
package com.draravia.tma.goods.ui.agentui.DispatchList.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.draravia.tma.goods.R;

import uk.co.senab.photoview.PhotoView;

public class PictureSeeActivity$$ViewBinder<T extends PictureSeeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.photoView, "field 'photoView'");
    target.photoView = finder.castView(view, R.id.photoView, "field 'photoView'");
  }

  @Override public void unbind(T target) {
    target.photoView = null;
  }
}
