/*
 * Fills the fragment's gallery list field from the inflated layout and clears it again on unbind,
 * the two halves ButterKnife calls for this fragment.
 */
package com.draravia.tma.goods.ui.dirverui.orderlist.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.draravia.tma.goods.R;
import com.ryan.rv_gallery.GalleryRecyclerView;

public class IsTransportDetailFragment$$ViewBinder<T extends IsTransportDetailFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is missing, so castView
    // only runs on a found view.
    view = (View) finder.findRequiredView(source, R.id.rv_is_transportting, "field 'mRecyclerView'");
    target.mRecyclerView = (GalleryRecyclerView) finder.castView(view, R.id.rv_is_transportting, "field 'mRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    // After this, the fragment's own null check on mRecyclerView sees null.
    target.mRecyclerView = null;
  }
}
