/*
 * Binds the route-plan screen's views into the activity's fields and wires its clicks. `bind`
 * looks up each view by id, casts it to its field type and stores it on the target. The two image
 * buttons and the three "see" text views send clicks to `onViewClicked`, which branches on the
 * view id. `unbind` clears the same eleven fields. The activity's `initView` writes to these
 * fields, so binding must happen before that runs.
 */
package com.draravia.tma.goods.ui.dirverui.baidu;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.draravia.tma.goods.R;

/**
 * Generic over the activity type, so a subclass of BaiduRoutePlanActivity can reuse this binder.
 */
public class BaiduRoutePlanActivity$$ViewBinder<T extends BaiduRoutePlanActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, so ButterKnife fails at bind time with the quoted
   * description if the layout lacks an id. It does not leave a null field behind.
   */
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // Reused for each view that needs both a field and a click listener, so the looked-up view can
    // be cast and given a listener without a second lookup.
    View view;
    view = (View) finder.findRequiredView(source, R.id.iv_dingwei, "field 'mIvDingwei' and method 'onViewClicked'");
    target.mIvDingwei = (ImageView) finder.castView(view, R.id.iv_dingwei, "field 'mIvDingwei'");
    // ButterKnife's debouncing listener suppresses rapid repeat clicks, so a double tap cannot
    // open two dialogs or toggle full screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.iv_quanping, "field 'mIvQuanping' and method 'onViewClicked'");
    target.mIvQuanping = (ImageView) finder.castView(view, R.id.iv_quanping, "field 'mIvQuanping'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views with no click handler are looked up and cast in one expression, without using the
    // shared `view` variable.
    target.mTvPlaceQudan = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_place_qudan, "field 'mTvPlaceQudan'"), R.id.tv_place_qudan, "field 'mTvPlaceQudan'");
    view = (View) finder.findRequiredView(source, R.id.tv_place_qudan_see, "field 'mTvPlaceQudanSee' and method 'onViewClicked'");
    target.mTvPlaceQudanSee = (TextView) finder.castView(view, R.id.tv_place_qudan_see, "field 'mTvPlaceQudanSee'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvPlaceStart = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_place_start, "field 'mTvPlaceStart'"), R.id.tv_place_start, "field 'mTvPlaceStart'");
    view = (View) finder.findRequiredView(source, R.id.tv_place_start_see, "field 'mTvPlaceStartSee' and method 'onViewClicked'");
    target.mTvPlaceStartSee = (TextView) finder.castView(view, R.id.tv_place_start_see, "field 'mTvPlaceStartSee'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvPlaceEnd = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_place_end, "field 'mTvPlaceEnd'"), R.id.tv_place_end, "field 'mTvPlaceEnd'");
    view = (View) finder.findRequiredView(source, R.id.tv_place_end_see, "field 'mTvPlaceEndSee' and method 'onViewClicked'");
    target.mTvPlaceEndSee = (TextView) finder.castView(view, R.id.tv_place_end_see, "field 'mTvPlaceEndSee'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The position card, progress bar and hint layout are bound only as fields; the activity hides
    // the card in full screen and the hint layout once the route is drawn.
    target.mLlPositionCard = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_position_card, "field 'mLlPositionCard'"), R.id.ll_position_card, "field 'mLlPositionCard'");
    target.mBaiduMapProgressBar = (ProgressBar) finder.castView((View) finder.findRequiredView(source, R.id.baidu_map_progress_bar, "field 'mBaiduMapProgressBar'"), R.id.baidu_map_progress_bar, "field 'mBaiduMapProgressBar'");
    target.mBaiduMapHintLayout = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.baidu_map_hint_layout, "field 'mBaiduMapHintLayout'"), R.id.baidu_map_hint_layout, "field 'mBaiduMapHintLayout'");
  }

  /**
   * Only the field references are cleared; the listeners set in `bind` stay attached to the views
   * themselves.
   */
  @Override
  public void unbind(T target) {
    target.mIvDingwei = null;
    target.mIvQuanping = null;
    target.mTvPlaceQudan = null;
    target.mTvPlaceQudanSee = null;
    target.mTvPlaceStart = null;
    target.mTvPlaceStartSee = null;
    target.mTvPlaceEnd = null;
    target.mTvPlaceEndSee = null;
    target.mLlPositionCard = null;
    target.mBaiduMapProgressBar = null;
    target.mBaiduMapHintLayout = null;
  }
}
