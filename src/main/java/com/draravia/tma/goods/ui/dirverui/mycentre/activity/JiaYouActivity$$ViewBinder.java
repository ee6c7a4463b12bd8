/*
 * Connects JiaYouActivity's view fields to the views found in a given source and attaches click
 * handlers. bind looks up each required view by id and casts it into the matching target field.
 * For the six clickable views, it routes clicks through a debouncing listener to the activity's
 * single onClick(View). unbind clears the same ten fields to null, so the activity stops holding
 * the views. bind must run before the activity reads any of these fields, and the ids and field
 * names here must match the layout and the activity.
 */
package com.draravia.tma.goods.ui.dirverui.mycentre.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.draravia.tma.goods.R;

public class JiaYouActivity$$ViewBinder<T extends com.draravia.tma.goods.ui.dirverui.mycentre.activity.JiaYouActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when the id is absent, so every view
    // listed here must exist in the source; the same view object then receives the click listener
    // below.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // The debouncing listener suppresses rapid repeat taps before forwarding, so a quick double
    // tap on back does not reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Title, card count, user name and phone are bound as fields only, with no click listener, so
    // taps on them never reach onClick.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_my_card_num, "field 'tvMyCardNum'");
    target.tvMyCardNum = finder.castView(view, R.id.tv_my_card_num, "field 'tvMyCardNum'");
    view = finder.findRequiredView(source, R.id.ll_near_by, "field 'llNearBy' and method 'onClick'");
    target.llNearBy = finder.castView(view, R.id.ll_near_by, "field 'llNearBy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_screen, "field 'llScreen' and method 'onClick'");
    target.llScreen = finder.castView(view, R.id.ll_screen, "field 'llScreen'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_record, "field 'llRecord' and method 'onClick'");
    target.llRecord = finder.castView(view, R.id.ll_record, "field 'llRecord'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName'");
    target.tvUserName = finder.castView(view, R.id.tv_user_name, "field 'tvUserName'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.linear_sell, "field 'linearSell' and method 'onClick'");
    target.linearSell = finder.castView(view, R.id.linear_sell, "field 'linearSell'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lineat_in_roint_card, "field 'lineatInRointCard' and method 'onClick'");
    target.lineatInRointCard = finder.castView(view, R.id.lineat_in_roint_card, "field 'lineatInRointCard'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears the same ten fields bind set, so the activity no longer references the views; the
    // listeners attached in bind stay on the views themselves.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvMyCardNum = null;
    target.llNearBy = null;
    target.llScreen = null;
    target.llRecord = null;
    target.tvUserName = null;
    target.tvPhone = null;
    target.linearSell = null;
    target.lineatInRointCard = null;
  }
}
