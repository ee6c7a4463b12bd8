/*
 * Wires the views of JDispatchSelectActivity's layout into the activity's fields and routes their
 * taps to one handler, following ButterKnife's older ViewBinder contract with a Finder. bind looks
 * each view up by resource id in source, casts it to the field's declared type and, for clickable
 * views, installs a debouncing listener that forwards the tapped view to target.onViewClicked,
 * which switches on the view id. unbind sets the same fields back to null. The activity reads
 * these fields directly, so they stay null until bind has run.
 */
package com.draravia.tma.goods.ui.agentui.DispatchList.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.draravia.tma.goods.R;

/**
 * Generic over T so one binder serves JDispatchSelectActivity and any subclass; it writes the
 * fields directly, which works because they are package-private and this binder sits in the same
 * package.
 */
public class JDispatchSelectActivity$$ViewBinder<T extends com.draravia.tma.goods.ui.agentui.DispatchList.activity.JDispatchSelectActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is whatever the Finder searches, here the activity's view tree. Each findRequiredView
   * call throws with a message naming the field when the id is missing from the layout, so
   * dropping one of these ids from the layout breaks binding as soon as it runs instead of leaving
   * a null field for later code to trip over.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for every view that also gets a listener, so the found view can be cast into its
    // field and given the listener without a second lookup.
    View view;
    // The description names both the field and the method because this view serves both;
    // ButterKnife only uses this text to word the error if the lookup fails.
    view = finder.findRequiredView(source, R.id.iv_screen_back, "field 'ivScreenBack' and method 'onViewClicked'");
    // castView checks the found view against the field's type and throws if it does not match; the
    // id and description again serve only the error message.
    target.ivScreenBack = finder.castView(view, R.id.iv_screen_back, "field 'ivScreenBack'");
    // ButterKnife's debouncer ignores further debounced clicks until a re-enable it posts to the
    // main thread has run, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // onViewClicked switches on v.getId(); for iv_screen_back it closes the screen.
        target.onViewClicked(v);
      }
    });
    // Text inputs get no listener. The activity reads their text when the filter is submitted,
    // copies non-empty text into static fields on destroy and writes it back when the screen
    // opens.
    target.et_weituo_ren = finder.castView(finder.findRequiredView(source, R.id.et_weituo_ren, "field 'et_weituo_ren'"), R.id.et_weituo_ren, "field 'et_weituo_ren'");
    // The view found for linear_contact is given the shared listener; what a tap does depends only
    // on onViewClicked's switch for its id.
    view = finder.findRequiredView(source, R.id.linear_contact, "field 'linearContact' and method 'onViewClicked'");
    target.linearContact = finder.castView(view, R.id.linear_contact, "field 'linearContact'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.et_huoyuanbianhao = finder.castView(finder.findRequiredView(source, R.id.et_huoyuanbianhao, "field 'et_huoyuanbianhao'"), R.id.et_huoyuanbianhao, "field 'et_huoyuanbianhao'");
    // etDddNum, like the other plain inputs here, is found and cast in one expression because
    // nothing else needs the view.
    target.etDddNum = finder.castView(finder.findRequiredView(source, R.id.et_ddd_num, "field 'etDddNum'"), R.id.et_ddd_num, "field 'etDddNum'");
    target.et_huopinmiaoshu = finder.castView(finder.findRequiredView(source, R.id.et_huopinmiaoshu, "field 'et_huopinmiaoshu'"), R.id.et_huopinmiaoshu, "field 'et_huopinmiaoshu'");
    view = finder.findRequiredView(source, R.id.ll_ddd_num, "field 'llDddNum' and method 'onViewClicked'");
    target.llDddNum = finder.castView(view, R.id.ll_ddd_num, "field 'llDddNum'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvFromAddress = finder.castView(finder.findRequiredView(source, R.id.tv_from_address, "field 'tvFromAddress'"), R.id.tv_from_address, "field 'tvFromAddress'");
    // Tapping this row, the load-address row or the destination row opens the address panel at a
    // fresh province step; the three rows differ only in the title shown and the address type the
    // activity records.
    view = finder.findRequiredView(source, R.id.ll_from_address, "field 'llFromAddress' and method 'onViewClicked'");
    target.llFromAddress = finder.castView(view, R.id.ll_from_address, "field 'llFromAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvLoadAddress = finder.castView(finder.findRequiredView(source, R.id.tv_load_address, "field 'tvLoadAddress'"), R.id.tv_load_address, "field 'tvLoadAddress'");
    view = finder.findRequiredView(source, R.id.ll_load_address, "field 'llLoadAddress' and method 'onViewClicked'");
    target.llLoadAddress = finder.castView(view, R.id.ll_load_address, "field 'llLoadAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvEndAddress = finder.castView(finder.findRequiredView(source, R.id.tv_end_address, "field 'tvEndAddress'"), R.id.tv_end_address, "field 'tvEndAddress'");
    view = finder.findRequiredView(source, R.id.ll_end_address, "field 'llEndAddress' and method 'onViewClicked'");
    target.llEndAddress = finder.castView(view, R.id.ll_end_address, "field 'llEndAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvVariety = finder.castView(finder.findRequiredView(source, R.id.tv_variety, "field 'tvVariety'"), R.id.tv_variety, "field 'tvVariety'");
    // The variety, description, company and order-status rows all open the same name-list panel,
    // each filling it from its own backing list.
    view = finder.findRequiredView(source, R.id.ll_variety, "field 'llVariety' and method 'onViewClicked'");
    target.llVariety = finder.castView(view, R.id.ll_variety, "field 'llVariety'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDescript = finder.castView(finder.findRequiredView(source, R.id.tv_descript, "field 'tvDescript'"), R.id.tv_descript, "field 'tvDescript'");
    view = finder.findRequiredView(source, R.id.ll_descript, "field 'llDescript' and method 'onViewClicked'");
    target.llDescript = finder.castView(view, R.id.ll_descript, "field 'llDescript'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCompany = finder.castView(finder.findRequiredView(source, R.id.tv_company, "field 'tvCompany'"), R.id.tv_company, "field 'tvCompany'");
    view = finder.findRequiredView(source, R.id.ll_company, "field 'llCompany' and method 'onViewClicked'");
    target.llCompany = finder.castView(view, R.id.ll_company, "field 'llCompany'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_order_status = finder.castView(finder.findRequiredView(source, R.id.tv_order_status, "field 'tv_order_status'"), R.id.tv_order_status, "field 'tv_order_status'");
    // The view with id ll_order_status lands in the field llOrderCanuseTime; onViewClicked matches
    // it by R.id.ll_order_status, so the field name plays no part in routing.
    view = finder.findRequiredView(source, R.id.ll_order_status, "field 'llOrderCanuseTime' and method 'onViewClicked'");
    target.llOrderCanuseTime = finder.castView(view, R.id.ll_order_status, "field 'llOrderCanuseTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvScreenDetailSure is bound without a listener, so taps on it never reach onViewClicked.
    target.tvScreenDetailSure = finder.castView(finder.findRequiredView(source, R.id.tv_screen_detail_sure, "field 'tvScreenDetailSure'"), R.id.tv_screen_detail_sure, "field 'tvScreenDetailSure'");
    // The three ll_screen_*_include views are the detail, address and name panels the activity
    // shows one at a time.
    view = finder.findRequiredView(source, R.id.ll_screen_detail_include, "field 'llScreenDetailInclude' and method 'onViewClicked'");
    target.llScreenDetailInclude = finder.castView(view, R.id.ll_screen_detail_include, "field 'llScreenDetailInclude'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The back arrows on the address and name panels only switch back to the detail panel; nothing
    // picked so far in that panel is saved.
    view = finder.findRequiredView(source, R.id.screen_address_back, "field 'screenAddressBack' and method 'onViewClicked'");
    target.screenAddressBack = finder.castView(view, R.id.screen_address_back, "field 'screenAddressBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvScreenAddressTitle = finder.castView(finder.findRequiredView(source, R.id.tv_screen_address_title, "field 'tvScreenAddressTitle'"), R.id.tv_screen_address_title, "field 'tvScreenAddressTitle'");
    // etScreenAddress takes a typed address that the tv_screen_address tap below applies in place
    // of a province, city and area pick.
    target.etScreenAddress = finder.castView(finder.findRequiredView(source, R.id.et_screen_address, "field 'etScreenAddress'"), R.id.et_screen_address, "field 'etScreenAddress'");
    // Tapping tv_screen_address makes the text typed in etScreenAddress the address for whichever
    // row opened the panel, then clears the box.
    view = finder.findRequiredView(source, R.id.tv_screen_address, "field 'tvScreenAddress' and method 'onViewClicked'");
    target.tvScreenAddress = finder.castView(view, R.id.tv_screen_address, "field 'tvScreenAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvScreenProvince = finder.castView(finder.findRequiredView(source, R.id.tv_screen_province, "field 'tvScreenProvince'"), R.id.tv_screen_province, "field 'tvScreenProvince'");
    target.tvScreenCity = finder.castView(finder.findRequiredView(source, R.id.tv_screen_city, "field 'tvScreenCity'"), R.id.tv_screen_city, "field 'tvScreenCity'");
    target.tvScreenArea = finder.castView(finder.findRequiredView(source, R.id.tv_screen_area, "field 'tvScreenArea'"), R.id.tv_screen_area, "field 'tvScreenArea'");
    // These three markers are plain Views, so findRequiredView's result is assigned with no cast.
    // The activity's province, city and area steps each make one of them visible and hide the
    // other two.
    target.viewScreenProvince = finder.findRequiredView(source, R.id.view_screen_province, "field 'viewScreenProvince'");
    target.viewScreenCity = finder.findRequiredView(source, R.id.view_screen_city, "field 'viewScreenCity'");
    target.viewScreenArea = finder.findRequiredView(source, R.id.view_screen_area, "field 'viewScreenArea'");
    // The address list's layout manager, adapter and item clicks are set up by the activity, not
    // here.
    target.rvScreenAddress = finder.castView(finder.findRequiredView(source, R.id.rv_screen_address, "field 'rvScreenAddress'"), R.id.rv_screen_address, "field 'rvScreenAddress'");
    view = finder.findRequiredView(source, R.id.ll_screen_address_include, "field 'llScreenAddressInclude' and method 'onViewClicked'");
    target.llScreenAddressInclude = finder.castView(view, R.id.ll_screen_address_include, "field 'llScreenAddressInclude'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.screen_name_back, "field 'screenNameBack' and method 'onViewClicked'");
    target.screenNameBack = finder.castView(view, R.id.screen_name_back, "field 'screenNameBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvScreenNameTitle = finder.castView(finder.findRequiredView(source, R.id.tv_screen_name_title, "field 'tvScreenNameTitle'"), R.id.tv_screen_name_title, "field 'tvScreenNameTitle'");
    target.etScreenNameContent = finder.castView(finder.findRequiredView(source, R.id.et_screen_name_content, "field 'etScreenNameContent'"), R.id.et_screen_name_content, "field 'etScreenNameContent'");
    // et_chepaihao lives inside the name panel's include but is read by the activity like the
    // detail form's inputs.
    target.et_chepaihao = finder.castView(finder.findRequiredView(source, R.id.et_chepaihao, "field 'et_chepaihao'"), R.id.et_chepaihao, "field 'et_chepaihao'");
    target.tvScreenNameSearch = finder.castView(finder.findRequiredView(source, R.id.tv_screen_name_search, "field 'tvScreenNameSearch'"), R.id.tv_screen_name_search, "field 'tvScreenNameSearch'");
    target.rvScreenName = finder.castView(finder.findRequiredView(source, R.id.rv_screen_name, "field 'rvScreenName'"), R.id.rv_screen_name, "field 'rvScreenName'");
    // tv_ddd_sure sends the filter request and closes the screen; tv_ddd_reset below clears every
    // stored filter and blanks the form.
    view = finder.findRequiredView(source, R.id.tv_ddd_sure, "field 'tv_ddd_sure' and method 'onViewClicked'");
    target.tv_ddd_sure = finder.castView(view, R.id.tv_ddd_sure, "field 'tv_ddd_sure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_ddd_reset, "field 'tv_ddd_reset' and method 'onViewClicked'");
    target.tv_ddd_reset = finder.castView(view, R.id.tv_ddd_reset, "field 'tv_ddd_reset'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.linear_operation, "field 'linearOperation' and method 'onViewClicked'");
    target.linearOperation = finder.castView(view, R.id.linear_operation, "field 'linearOperation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // After this last lookup every field the activity reads has been assigned.
    view = finder.findRequiredView(source, R.id.ll_screen_name_include, "field 'llScreenNameInclude' and method 'onViewClicked'");
    target.llScreenNameInclude = finder.castView(view, R.id.ll_screen_name_include, "field 'llScreenNameInclude'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Sets every field bind assigned back to null, in the same order. The click listeners attached
   * in bind are not removed here.
   */
  @Override
  public void unbind(T target) {
    target.ivScreenBack = null;
    target.et_weituo_ren = null;
    target.linearContact = null;
    target.et_huoyuanbianhao = null;
    target.etDddNum = null;
    target.et_huopinmiaoshu = null;
    target.llDddNum = null;
    target.tvFromAddress = null;
    target.llFromAddress = null;
    target.tvLoadAddress = null;
    target.llLoadAddress = null;
    target.tvEndAddress = null;
    target.llEndAddress = null;
    target.tvVariety = null;
    target.llVariety = null;
    target.tvDescript = null;
    target.llDescript = null;
    target.tvCompany = null;
    target.llCompany = null;
    target.tv_order_status = null;
    target.llOrderCanuseTime = null;
    target.tvScreenDetailSure = null;
    target.llScreenDetailInclude = null;
    target.screenAddressBack = null;
    target.tvScreenAddressTitle = null;
    target.etScreenAddress = null;
    target.tvScreenAddress = null;
    target.tvScreenProvince = null;
    target.tvScreenCity = null;
    target.tvScreenArea = null;
    target.viewScreenProvince = null;
    target.viewScreenCity = null;
    target.viewScreenArea = null;
    target.rvScreenAddress = null;
    target.llScreenAddressInclude = null;
    target.screenNameBack = null;
    target.tvScreenNameTitle = null;
    target.etScreenNameContent = null;
    target.et_chepaihao = null;
    target.tvScreenNameSearch = null;
    target.rvScreenName = null;
    target.tv_ddd_sure = null;
    target.tv_ddd_reset = null;
    target.linearOperation = null;
    target.llScreenNameInclude = null;
  }
}
