/*
 * Connects the dispatch map layout to a DispatchMapActivity through ButterKnife. bind looks up
 * each view by id, casts it into the matching target field, and gives four views (back, more,
 * position card and navigate) a DebouncingOnClickListener that forwards to the shared
 * onViewClicked. unbind nulls the five stored fields. The activity's initBaiduMap adds the map to
 * mBaiduMapFragmentContainer, so it depends on bind having filled that field first.
 */
package com.draravia.tma.goods.ui.dirverui.orderlist.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.draravia.tma.goods.R;

public class DispatchMapActivity$$ViewBinder<T extends DispatchMapActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView takes a description naming the field and method; ButterKnife puts it in the
    // error it raises when the id is absent from the layout.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // Every listener in this binder calls the same onViewClicked, which tells the sources apart by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = finder.castView(view, R.id.iv_more, "field 'ivMore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This and the next line only store the views; no click handler is attached to them.
    target.mBaiduMapFragmentContainer = finder.castView((View) finder.findRequiredView(source, R.id.baidu_map_fragment_container, "field 'mBaiduMapFragmentContainer'"), R.id.baidu_map_fragment_container, "field 'mBaiduMapFragmentContainer'");
    target.tvPlaceQudan = finder.castView((View) finder.findRequiredView(source, R.id.tv_place_qudan, "field 'tvPlaceQudan'"), R.id.tv_place_qudan, "field 'tvPlaceQudan'");
    view = finder.findRequiredView(source, R.id.ll_position_card, "field 'llPositionCard' and method 'onViewClicked'");
    target.llPositionCard = finder.castView(view, R.id.ll_position_card, "field 'llPositionCard'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The navigate icon is looked up only to attach a click listener and gets no field, so unbind
    // has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.iv_daohang, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears only the fields set in bind; the listeners stay attached to the views.
   */
  @Override
  public void unbind(T target) {
    target.ivBack = null;
    target.ivMore = null;
    target.mBaiduMapFragmentContainer = null;
    target.tvPlaceQudan = null;
    target.llPositionCard = null;
  }
}
