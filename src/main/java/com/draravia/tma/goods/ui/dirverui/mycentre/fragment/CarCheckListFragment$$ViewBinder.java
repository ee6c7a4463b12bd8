/*
 * Binds the single LRecyclerView with id lrv_content into CarCheckListFragment.mLrvContent and
 * nulls it on unbind; no click handlers are attached.
 */
package com.draravia.tma.goods.ui.dirverui.mycentre.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.draravia.tma.goods.R;

public class CarCheckListFragment$$ViewBinder<T extends com.draravia.tma.goods.ui.dirverui.mycentre.fragment.CarCheckListFragment> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.lrv_content, "field 'mLrvContent'");
    target.mLrvContent = finder.castView(view, R.id.lrv_content, "field 'mLrvContent'");
  }

  @Override
  public void unbind(T target) {

    // Clearing the field drops the fragment's reference to the recycler view.
    target.mLrvContent = null;
  }
}
