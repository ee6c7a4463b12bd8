/*
 * Connects RevokeActivity's list field to the view with id lrv_content: bind looks it up in the
 * source, failing if absent, and casts it to LRecyclerView; unbind clears the field again.
 */
package com.draravia.tma.goods.ui.dirverui.mycentre.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.draravia.tma.goods.R;

public class RevokeActivity$$ViewBinder<T extends RevokeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lrv_content, "field 'mLrvContent'");
    target.mLrvContent = (LRecyclerView) finder.castView(view, R.id.lrv_content, "field 'mLrvContent'");
  }

  @Override
  public void unbind(T target) {
    target.mLrvContent = null;
  }
}
