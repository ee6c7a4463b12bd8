/*
 * Connects the dispatch map screen's views to fields of a JDispatchMapActivity through
 * ButterKnife. bind looks up each view by resource id, casts it to the field's type and stores it
 * on the target. For eight of the eleven views it also attaches a click listener that forwards to
 * the target's single onViewClicked. unbind clears the same eleven fields. The fields are assigned
 * directly, so the activity's view fields must stay non-private and in this package.
 */
package com.draravia.tma.goods.ui.agentui.DispatchList.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.draravia.tma.goods.R;

public class JDispatchMapActivity$$ViewBinder<T extends JDispatchMapActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused for each id that also needs a click handler, so the listener is set on the
    // same object that was just stored in the field.
    View view;
    // findRequiredView fails with an error quoting the description string when the layout lacks
    // the id, so every id bound here must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // The debouncing listener drops a repeat tap that arrives before the previous one has been
    // dispatched. Every listener calls the same onViewClicked, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = finder.castView(view, R.id.iv_more, "field 'ivMore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_quanping, "field 'iv_quanping' and method 'onViewClicked'");
    target.iv_quanping = finder.castView(view, R.id.iv_quanping, "field 'iv_quanping'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_dingwei, "field 'ivDingwei' and method 'onViewClicked'");
    target.ivDingwei = finder.castView(view, R.id.iv_dingwei, "field 'ivDingwei'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The three place labels get a field but no listener, so each is looked up and cast in one
    // statement.
    target.tvPlaceQudan = finder.castView(finder.findRequiredView(source, R.id.tv_place_qudan, "field 'tvPlaceQudan'"), R.id.tv_place_qudan, "field 'tvPlaceQudan'");
    view = finder.findRequiredView(source, R.id.tv_place_qudan_see, "field 'tvPlaceQudanSee' and method 'onViewClicked'");
    target.tvPlaceQudanSee = finder.castView(view, R.id.tv_place_qudan_see, "field 'tvPlaceQudanSee'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPlaceStart = finder.castView(finder.findRequiredView(source, R.id.tv_place_start, "field 'tvPlaceStart'"), R.id.tv_place_start, "field 'tvPlaceStart'");
    view = finder.findRequiredView(source, R.id.tv_place_start_see, "field 'tvPlaceStartSee' and method 'onViewClicked'");
    target.tvPlaceStartSee = finder.castView(view, R.id.tv_place_start_see, "field 'tvPlaceStartSee'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPlaceEnd = finder.castView(finder.findRequiredView(source, R.id.tv_place_end, "field 'tvPlaceEnd'"), R.id.tv_place_end, "field 'tvPlaceEnd'");
    view = finder.findRequiredView(source, R.id.tv_place_end_see, "field 'tvPlaceEndSee' and method 'onViewClicked'");
    target.tvPlaceEndSee = finder.castView(view, R.id.tv_place_end_see, "field 'tvPlaceEndSee'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_position_card, "field 'llPositionCard' and method 'onViewClicked'");
    target.llPositionCard = finder.castView(view, R.id.ll_position_card, "field 'llPositionCard'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulling each field drops the activity's references to its views; any use of these fields
    // after unbind meets null.
    target.ivBack = null;
    target.ivMore = null;
    target.iv_quanping = null;
    target.ivDingwei = null;
    target.tvPlaceQudan = null;
    target.tvPlaceQudanSee = null;
    target.tvPlaceStart = null;
    target.tvPlaceStartSee = null;
    target.tvPlaceEnd = null;
    target.tvPlaceEndSee = null;
    target.llPositionCard = null;
  }
}
