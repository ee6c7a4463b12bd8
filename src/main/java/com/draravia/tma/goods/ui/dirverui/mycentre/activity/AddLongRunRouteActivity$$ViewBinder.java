/*
 * Connects the route-adding activity's fields to its layout. bind looks up each required view by
 * id in the source, casts it to the field's type and stores it on the target. For ten of those
 * views it also installs a click listener that forwards to the activity's single onViewClicked
 * method, which tells the clicks apart by view id. unbind nulls the same fields again, after which
 * any read of them from the activity gets null.
 */
package com.draravia.tma.goods.ui.dirverui.mycentre.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.draravia.tma.goods.R;

/**
 * Typed on the activity so each assignment can reach its package-visible fields directly; the
 * ButterKnife Finder passed in decides how source is searched for ids.
 */
public class AddLongRunRouteActivity$$ViewBinder<T extends com.draravia.tma.goods.ui.dirverui.mycentre.activity.AddLongRunRouteActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each cast and listener step reads it before the
    // next lookup overwrites it, so the find, cast and listener lines for a view must stay
    // together and in this order.
    View view;
    // findRequiredView fails with this description, which names the field and the method, when the
    // id is absent from the layout, so a missing view shows up at bind time rather than as a null
    // field later.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // DebouncingOnClickListener drops a click that arrives before the main thread re-enables
    // clicking after the previous one; the flag is shared by every such listener, so a quick
    // second tap on any bound view in that window never reaches onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0
      ) {
        // Every listener hands the clicked view to the same method, so a new clickable id needs
        // both a listener here and a matching case in onViewClicked.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.linear_starting_place, "field 'linearStartingPlace' and method 'onViewClicked'");
    target.linearStartingPlace = finder.castView(view, R.id.linear_starting_place, "field 'linearStartingPlace'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.linear_destination, "field 'linearDestination' and method 'onViewClicked'");
    target.linearDestination = finder.castView(view, R.id.linear_destination, "field 'linearDestination'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // The activity shows or hides this row after each company query, but it is still looked up as
    // required, so it must exist in the layout even while hidden.
    view = finder.findRequiredView(source, R.id.linear_ascription_company, "field 'linearAscriptionCompany' and method 'onViewClicked'");
    target.linearAscriptionCompany = finder.castView(view, R.id.linear_ascription_company, "field 'linearAscriptionCompany'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_add_submission, "field 'btnAddSubmission' and method 'onViewClicked'");
    target.btnAddSubmission = finder.castView(view, R.id.btn_add_submission, "field 'btnAddSubmission'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.screen_name_back, "field 'screenNameBack' and method 'onViewClicked'");
    target.screenNameBack = finder.castView(view, R.id.screen_name_back, "field 'screenNameBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_screen_name_title, "field 'tvScreenNameTitle'");
    target.tvScreenNameTitle = finder.castView(view, R.id.tv_screen_name_title, "field 'tvScreenNameTitle'");
    view = finder.findRequiredView(source, R.id.et_screen_name_content, "field 'etScreenNameContent'");
    target.etScreenNameContent = finder.castView(view, R.id.et_screen_name_content, "field 'etScreenNameContent'");
    view = finder.findRequiredView(source, R.id.tv_screen_name_search, "field 'tvScreenNameSearch' and method 'onViewClicked'");
    target.tvScreenNameSearch = finder.castView(view, R.id.tv_screen_name_search, "field 'tvScreenNameSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // castView converts the found view to the field's RecyclerView type; a view of another class
    // under this id fails here with the field named in the message.
    view = finder.findRequiredView(source, R.id.rv_screen_name, "field 'mRvScreenName'");
    target.mRvScreenName = finder.castView(view, R.id.rv_screen_name, "field 'mRvScreenName'");
    view = finder.findRequiredView(source, R.id.tv_screen_detail_sure, "field 'tvScreenDetailSure' and method 'onViewClicked'");
    target.tvScreenDetailSure = finder.castView(view, R.id.tv_screen_detail_sure, "field 'tvScreenDetailSure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_screen_detail_reset, "field 'tvScreenDetailReset' and method 'onViewClicked'");
    target.tvScreenDetailReset = finder.castView(view, R.id.tv_screen_detail_reset, "field 'tvScreenDetailReset'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_screen_name_include, "field 'mLlScreenNameInclude'");
    target.mLlScreenNameInclude = finder.castView(view, R.id.ll_screen_name_include, "field 'mLlScreenNameInclude'");
    view = finder.findRequiredView(source, R.id.screen_address_back, "field 'screenAddressBack' and method 'onViewClicked'");
    target.screenAddressBack = finder.castView(view, R.id.screen_address_back, "field 'screenAddressBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_screen_address_title, "field 'tvScreenAddressTitle'");
    target.tvScreenAddressTitle = finder.castView(view, R.id.tv_screen_address_title, "field 'tvScreenAddressTitle'");
    view = finder.findRequiredView(source, R.id.tv_screen_province, "field 'mTvScreenProvince'");
    target.mTvScreenProvince = finder.castView(view, R.id.tv_screen_province, "field 'mTvScreenProvince'");
    view = finder.findRequiredView(source, R.id.tv_screen_city, "field 'mTvScreenCity'");
    target.mTvScreenCity = finder.castView(view, R.id.tv_screen_city, "field 'mTvScreenCity'");
    view = finder.findRequiredView(source, R.id.tv_screen_area, "field 'mTvScreenArea'");
    target.mTvScreenArea = finder.castView(view, R.id.tv_screen_area, "field 'mTvScreenArea'");
    // These three fields are plain View, so the found view is stored without castView and any view
    // class is accepted under these ids.
    view = finder.findRequiredView(source, R.id.view_screen_province, "field 'mViewScreenProvince'");
    target.mViewScreenProvince = view;
    view = finder.findRequiredView(source, R.id.view_screen_city, "field 'mViewScreenCity'");
    target.mViewScreenCity = view;
    view = finder.findRequiredView(source, R.id.view_screen_area, "field 'mViewScreenArea'");
    target.mViewScreenArea = view;
    view = finder.findRequiredView(source, R.id.rv_screen_address, "field 'mRvScreenAddress'");
    target.mRvScreenAddress = finder.castView(view, R.id.rv_screen_address, "field 'mRvScreenAddress'");
    view = finder.findRequiredView(source, R.id.ll_screen_address_include, "field 'mLlScreenAddressInclude'");
    target.mLlScreenAddressInclude = finder.castView(view, R.id.ll_screen_address_include, "field 'mLlScreenAddressInclude'");
    // The drawer that the activity opens for both the address picker and the company picker; it is
    // locked and driven entirely from the activity's code.
    view = finder.findRequiredView(source, R.id.dl_screen, "field 'mDlScreen'");
    target.mDlScreen = finder.castView(view, R.id.dl_screen, "field 'mDlScreen'");
    view = finder.findRequiredView(source, R.id.tv_starting_place, "field 'tvStartingPlace'");
    target.tvStartingPlace = finder.castView(view, R.id.tv_starting_place, "field 'tvStartingPlace'");
    view = finder.findRequiredView(source, R.id.tv_destination, "field 'tvDestination'");
    target.tvDestination = finder.castView(view, R.id.tv_destination, "field 'tvDestination'");
    view = finder.findRequiredView(source, R.id.tv_company_name, "field 'tvCompanyName'");
    target.tvCompanyName = finder.castView(view, R.id.tv_company_name, "field 'tvCompanyName'");
    view = finder.findRequiredView(source, R.id.linear_operation, "field 'linearOperation'");
    target.linearOperation = finder.castView(view, R.id.linear_operation, "field 'linearOperation'");
  }

  @Override
  public void unbind(T target) {
    // Clears each field that bind assigned, in the same order; the click listeners are not removed
    // from the views themselves.
    target.ivBack = null;
    target.tvTitle = null;
    target.linearStartingPlace = null;
    target.linearDestination = null;
    target.linearAscriptionCompany = null;
    target.btnAddSubmission = null;
    target.screenNameBack = null;
    target.tvScreenNameTitle = null;
    target.etScreenNameContent = null;
    target.tvScreenNameSearch = null;
    target.mRvScreenName = null;
    target.tvScreenDetailSure = null;
    target.tvScreenDetailReset = null;
    target.mLlScreenNameInclude = null;
    target.screenAddressBack = null;
    target.tvScreenAddressTitle = null;
    target.mTvScreenProvince = null;
    target.mTvScreenCity = null;
    target.mTvScreenArea = null;
    target.mViewScreenProvince = null;
    target.mViewScreenCity = null;
    target.mViewScreenArea = null;
    target.mRvScreenAddress = null;
    target.mLlScreenAddressInclude = null;
    target.mDlScreen = null;
    target.tvStartingPlace = null;
    target.tvDestination = null;
    target.tvCompanyName = null;
    target.linearOperation = null;
  }
}
