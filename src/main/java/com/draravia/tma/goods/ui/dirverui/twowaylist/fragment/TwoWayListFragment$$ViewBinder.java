/*
 * Finds each required view of a TwoWayListFragment layout by id, casts it to the field's widget
 * type and stores it on the fragment. Clicks on the select and search views are sent through a
 * debouncing listener to the fragment's onViewClicked. unbind clears the same seven fields. bind
 * must run before the fragment touches any of these fields.
 */
package com.draravia.tma.goods.ui.dirverui.twowaylist.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.draravia.tma.goods.R;

/**
 * T is bounded to TwoWayListFragment so the binder can write that fragment's package-private view
 * fields directly.
 */
public class TwoWayListFragment$$ViewBinder<T extends TwoWayListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, using the quoted field description, when the id is absent from
    // source. A layout missing any of these ids stops binding at that view.
    view = (View) finder.findRequiredView(source, R.id.resoure_recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = (LRecyclerView) finder.castView(view, R.id.resoure_recycler_view, "field 'mRecyclerView'");
    view = (View) finder.findRequiredView(source, R.id.tv_select, "field 'tvSelect' and method 'onViewClicked'");
    target.tvSelect = (TextView) finder.castView(view, R.id.tv_select, "field 'tvSelect'");
    // DebouncingOnClickListener ignores repeated clicks in quick succession, so a double tap on
    // select triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = (ImageView) finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = (View) finder.findRequiredView(source, R.id.ll_empty, "field 'llEmpty'");
    target.llEmpty = (LinearLayout) finder.castView(view, R.id.ll_empty, "field 'llEmpty'");
    view = (View) finder.findRequiredView(source, R.id.et_emit_cargon_name, "field 'etEmitCargonName'");
    target.etEmitCargonName = (EditText) finder.castView(view, R.id.et_emit_cargon_name, "field 'etEmitCargonName'");
    view = (View) finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = (TextView) finder.castView(view, R.id.tv_search, "field 'tvSearch'");
    // Search shares the same handler as select; onViewClicked tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are nulled; the click listeners set in bind stay on the views.
    target.mRecyclerView = null;
    target.tvSelect = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.llEmpty = null;
    target.etEmitCargonName = null;
    target.tvSearch = null;
  }
}
