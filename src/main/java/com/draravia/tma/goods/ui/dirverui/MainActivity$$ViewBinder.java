/*
 * Binds the views of the main screen's layout to the fields of a MainActivity and attaches its
 * click handlers. bind looks up each id in the given source and checks that the view exists and
 * has the declared type. It then stores the view in the matching activity field. Views that take
 * clicks also get a listener that forwards to the activity's single onClick(View). unbind later
 * writes null into each of those fields, in the order bind filled them, so the activity stops
 * holding the views.
 */
package com.draravia.tma.goods.ui.dirverui;

import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.commonlib.view.NoScrollViewPager;
import com.draravia.tma.goods.R;

/**
 * T extends MainActivity, so the same binder accepts the activity or any subclass of it. It only
 * needs write access to the package-private view fields and a public onClick(View) on the target.
 */
public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each pair of statements finds a view and then casts
    // it, so a listener attached right after a pair goes on the view that pair just found.
    View view;
    // findRequiredView throws instead of returning null when the id is absent from the source, and
    // the quoted text names the field in that error. castView fails the same way if the view is
    // not of the declared class. So a missing or retyped view in the layout stops binding at that
    // point rather than leaving a null field.
    view = finder.findRequiredView(source, R.id.rb_resource_list, "field 'mRbResourceList'");
    target.mRbResourceList = (RadioButton) finder.castView(view, R.id.rb_resource_list, "field 'mRbResourceList'");
    view = finder.findRequiredView(source, R.id.rb_order_list, "field 'mRbOrderList'");
    target.mRbOrderList = (RadioButton) finder.castView(view, R.id.rb_order_list, "field 'mRbOrderList'");
    view = finder.findRequiredView(source, R.id.rb_my, "field 'mRbMy'");
    target.mRbMy = (RadioButton) finder.castView(view, R.id.rb_my, "field 'mRbMy'");
    // The bottom RadioGroup is bound after its three buttons. The activity later works out which
    // page to show from the position of the checked button among this group's children.
    view = finder.findRequiredView(source, R.id.main_bottom_rg, "field 'mMainBottomRg'");
    target.mMainBottomRg = (RadioGroup) finder.castView(view, R.id.main_bottom_rg, "field 'mMainBottomRg'");
    view = finder.findRequiredView(source, R.id.main_noscroll_viewpager, "field 'mMainNoscrollViewpager'");
    target.mMainNoscrollViewpager = (NoScrollViewPager) finder.castView(view, R.id.main_noscroll_viewpager, "field 'mMainNoscrollViewpager'");
    view = finder.findRequiredView(source, R.id.ll_container, "field 'mLlContainer'");
    target.mLlContainer = (RelativeLayout) finder.castView(view, R.id.ll_container, "field 'mLlContainer'");
    view = finder.findRequiredView(source, R.id.tv_from_address, "field 'mTvFromAddress'");
    target.mTvFromAddress = (TextView) finder.castView(view, R.id.tv_from_address, "field 'mTvFromAddress'");
    // The description names both the field and onClick because this one view feeds two bindings:
    // it is stored in mLlFromAddress and then given a click listener below.
    view = finder.findRequiredView(source, R.id.ll_from_address, "field 'mLlFromAddress' and method 'onClick'");
    target.mLlFromAddress = (LinearLayout) finder.castView(view, R.id.ll_from_address, "field 'mLlFromAddress'");
    // DebouncingOnClickListener drops a second click that arrives before the first has been handed
    // off, so a quick double tap on the row runs onClick once. Every listener in this method
    // passes the clicked view through unchanged, and the activity tells the sources apart by view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_load_address, "field 'mTvLoadAddress'");
    target.mTvLoadAddress = (TextView) finder.castView(view, R.id.tv_load_address, "field 'mTvLoadAddress'");
    view = finder.findRequiredView(source, R.id.ll_load_address, "field 'mLlLoadAddress' and method 'onClick'");
    target.mLlLoadAddress = (LinearLayout) finder.castView(view, R.id.ll_load_address, "field 'mLlLoadAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_end_address, "field 'mTvEndAddress'");
    target.mTvEndAddress = (TextView) finder.castView(view, R.id.tv_end_address, "field 'mTvEndAddress'");
    view = finder.findRequiredView(source, R.id.ll_end_address, "field 'mLlEndAddress' and method 'onClick'");
    target.mLlEndAddress = (LinearLayout) finder.castView(view, R.id.ll_end_address, "field 'mLlEndAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_variety, "field 'mTvVariety'");
    target.mTvVariety = (TextView) finder.castView(view, R.id.tv_variety, "field 'mTvVariety'");
    view = finder.findRequiredView(source, R.id.ll_variety, "field 'mLlVariety' and method 'onClick'");
    target.mLlVariety = (LinearLayout) finder.castView(view, R.id.ll_variety, "field 'mLlVariety'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_descript, "field 'mTvDescript'");
    target.mTvDescript = (TextView) finder.castView(view, R.id.tv_descript, "field 'mTvDescript'");
    view = finder.findRequiredView(source, R.id.ll_descript, "field 'mLlDescript' and method 'onClick'");
    target.mLlDescript = (LinearLayout) finder.castView(view, R.id.ll_descript, "field 'mLlDescript'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_company, "field 'mTvCompany'");
    target.mTvCompany = (TextView) finder.castView(view, R.id.tv_company, "field 'mTvCompany'");
    view = finder.findRequiredView(source, R.id.ll_company, "field 'mLlCompany' and method 'onClick'");
    target.mLlCompany = (LinearLayout) finder.castView(view, R.id.ll_company, "field 'mLlCompany'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Field names here do not follow the ids: et_weituo_ren fills mEtContact and et_huoyuanbianhao
    // fills mEtScreenNumber. Renaming either side in the layout or the activity has to be matched
    // in these lines.
    view = finder.findRequiredView(source, R.id.et_weituo_ren, "field 'mEtContact'");
    target.mEtContact = (EditText) finder.castView(view, R.id.et_weituo_ren, "field 'mEtContact'");
    view = finder.findRequiredView(source, R.id.et_huoyuanbianhao, "field 'mEtScreenNumber'");
    target.mEtScreenNumber = (EditText) finder.castView(view, R.id.et_huoyuanbianhao, "field 'mEtScreenNumber'");
    view = finder.findRequiredView(source, R.id.et_huopinmiaoshu, "field 'et_huopinmiaoshu'");
    target.et_huopinmiaoshu = (EditText) finder.castView(view, R.id.et_huopinmiaoshu, "field 'et_huopinmiaoshu'");
    view = finder.findRequiredView(source, R.id.ll_screen_detail_include, "field 'mLlScreenDetailInclude'");
    target.mLlScreenDetailInclude = (LinearLayout) finder.castView(view, R.id.ll_screen_detail_include, "field 'mLlScreenDetailInclude'");
    view = finder.findRequiredView(source, R.id.screen_address_back, "field 'mScreenAddressBack' and method 'onClick'");
    target.mScreenAddressBack = (ImageView) finder.castView(view, R.id.screen_address_back, "field 'mScreenAddressBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_screen_address_title, "field 'mTvScreenAddressTitle'");
    target.mTvScreenAddressTitle = (TextView) finder.castView(view, R.id.tv_screen_address_title, "field 'mTvScreenAddressTitle'");
    // The province, city and area tabs are clickable text views, so tapping one sends its own id
    // to onClick, which reloads the picker at that level.
    view = finder.findRequiredView(source, R.id.tv_screen_province, "field 'mTvScreenProvince' and method 'onClick'");
    target.mTvScreenProvince = (TextView) finder.castView(view, R.id.tv_screen_province, "field 'mTvScreenProvince'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_screen_city, "field 'mTvScreenCity' and method 'onClick'");
    target.mTvScreenCity = (TextView) finder.castView(view, R.id.tv_screen_city, "field 'mTvScreenCity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_screen_area, "field 'mTvScreenArea' and method 'onClick'");
    target.mTvScreenArea = (TextView) finder.castView(view, R.id.tv_screen_area, "field 'mTvScreenArea'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three are kept as plain View with no cast, so any view class may sit at these ids; the
    // activity only changes their visibility.
    view = finder.findRequiredView(source, R.id.view_screen_province, "field 'mViewScreenProvince'");
    target.mViewScreenProvince = view;
    view = finder.findRequiredView(source, R.id.view_screen_city, "field 'mViewScreenCity'");
    target.mViewScreenCity = view;
    view = finder.findRequiredView(source, R.id.view_screen_area, "field 'mViewScreenArea'");
    target.mViewScreenArea = view;
    view = finder.findRequiredView(source, R.id.rv_screen_address, "field 'mRvScreenAddress'");
    target.mRvScreenAddress = (RecyclerView) finder.castView(view, R.id.rv_screen_address, "field 'mRvScreenAddress'");
    view = finder.findRequiredView(source, R.id.ll_screen_address_include, "field 'mLlScreenAddressInclude'");
    target.mLlScreenAddressInclude = (LinearLayout) finder.castView(view, R.id.ll_screen_address_include, "field 'mLlScreenAddressInclude'");
    view = finder.findRequiredView(source, R.id.screen_name_back, "field 'mScreenNameBack' and method 'onClick'");
    target.mScreenNameBack = (ImageView) finder.castView(view, R.id.screen_name_back, "field 'mScreenNameBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_screen_name_title, "field 'mTvScreenNameTitle'");
    target.mTvScreenNameTitle = (TextView) finder.castView(view, R.id.tv_screen_name_title, "field 'mTvScreenNameTitle'");
    view = finder.findRequiredView(source, R.id.et_screen_name_content, "field 'mEtScreenNameContent'");
    target.mEtScreenNameContent = (EditText) finder.castView(view, R.id.et_screen_name_content, "field 'mEtScreenNameContent'");
    view = finder.findRequiredView(source, R.id.tv_screen_name_search, "field 'mTvScreenNameSearch' and method 'onClick'");
    target.mTvScreenNameSearch = (TextView) finder.castView(view, R.id.tv_screen_name_search, "field 'mTvScreenNameSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rv_screen_name, "field 'mRvScreenName'");
    target.mRvScreenName = (RecyclerView) finder.castView(view, R.id.rv_screen_name, "field 'mRvScreenName'");
    view = finder.findRequiredView(source, R.id.ll_screen_name_include, "field 'mLlScreenNameInclude'");
    target.mLlScreenNameInclude = (LinearLayout) finder.castView(view, R.id.ll_screen_name_include, "field 'mLlScreenNameInclude'");
    view = finder.findRequiredView(source, R.id.dl_screen, "field 'mDlScreen'");
    target.mDlScreen = (DrawerLayout) finder.castView(view, R.id.dl_screen, "field 'mDlScreen'");
    // The confirm and reset buttons also go through onClick. In the activity, the confirm id is
    // the only path that sends the chosen filters out.
    view = finder.findRequiredView(source, R.id.tv_screen_detail_sure, "field 'mTvScreenDetailSure' and method 'onClick'");
    target.mTvScreenDetailSure = (TextView) finder.castView(view, R.id.tv_screen_detail_sure, "field 'mTvScreenDetailSure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_screen_detail_reset, "field 'mTvScreenDetailReset' and method 'onClick'");
    target.mTvScreenDetailReset = (TextView) finder.castView(view, R.id.tv_screen_detail_reset, "field 'mTvScreenDetailReset'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_screen_address, "field 'mEdScreenAddress'");
    target.mEdScreenAddress = (EditText) finder.castView(view, R.id.et_screen_address, "field 'mEdScreenAddress'");
    // In onClick this id copies the text of et_screen_address, bound just above, into whichever
    // address is being edited.
    view = finder.findRequiredView(source, R.id.tv_screen_address, "field 'mTvScreenAddress' and method 'onClick'");
    target.mTvScreenAddress = (TextView) finder.castView(view, R.id.tv_screen_address, "field 'mTvScreenAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The last three views get no listener in this method; they are only stored for the activity
    // to use.
    view = finder.findRequiredView(source, R.id.linear_contact, "field 'linearContact'");
    target.linearContact = (LinearLayout) finder.castView(view, R.id.linear_contact, "field 'linearContact'");
    view = finder.findRequiredView(source, R.id.linear_sort_query, "field 'mLinearSortQuery'");
    target.mLinearSortQuery = (LinearLayout) finder.castView(view, R.id.linear_sort_query, "field 'mLinearSortQuery'");
    view = finder.findRequiredView(source, R.id.tv_sort, "field 'mTvSort'");
    target.mTvSort = (TextView) finder.castView(view, R.id.tv_sort, "field 'mTvSort'");
  }

  /**
   * Clears each field that bind set, in the same order, so the activity no longer references the
   * views. Only the fields are nulled; the click listeners stay attached to the views. Any
   * activity code that reads one of these fields after unbind gets null.
   */
  @Override
  public void unbind(T target) {
    target.mRbResourceList = null;
    target.mRbOrderList = null;
    target.mRbMy = null;
    target.mMainBottomRg = null;
    target.mMainNoscrollViewpager = null;
    target.mLlContainer = null;
    target.mTvFromAddress = null;
    target.mLlFromAddress = null;
    target.mTvLoadAddress = null;
    target.mLlLoadAddress = null;
    target.mTvEndAddress = null;
    target.mLlEndAddress = null;
    target.mTvVariety = null;
    target.mLlVariety = null;
    target.mTvDescript = null;
    target.mLlDescript = null;
    target.mTvCompany = null;
    target.mLlCompany = null;
    target.mEtContact = null;
    target.mEtScreenNumber = null;
    target.et_huopinmiaoshu = null;
    target.mLlScreenDetailInclude = null;
    target.mScreenAddressBack = null;
    target.mTvScreenAddressTitle = null;
    target.mTvScreenProvince = null;
    target.mTvScreenCity = null;
    target.mTvScreenArea = null;
    target.mViewScreenProvince = null;
    target.mViewScreenCity = null;
    target.mViewScreenArea = null;
    target.mRvScreenAddress = null;
    target.mLlScreenAddressInclude = null;
    target.mScreenNameBack = null;
    target.mTvScreenNameTitle = null;
    target.mEtScreenNameContent = null;
    target.mTvScreenNameSearch = null;
    target.mRvScreenName = null;
    target.mLlScreenNameInclude = null;
    target.mDlScreen = null;
    target.mTvScreenDetailSure = null;
    target.mTvScreenDetailReset = null;
    target.mEdScreenAddress = null;
    target.mTvScreenAddress = null;
    target.linearContact = null;
    target.mLinearSortQuery = null;
    target.mTvSort = null;
  }
}
