/*
 * Connects an AgentMainActivity to the views of its inflated layout. bind looks up each required
 * view by resource id inside source, casts it to the field's declared type and stores it on the
 * target. For the clickable views it also attaches a debouncing listener that forwards every click
 * to the target's one onClick(View). unbind later sets the same fields back to null. The
 * activity's setup code reads many of these fields with no null checks, so bind has to run before
 * that code.
 */
package com.draravia.tma.goods.ui.agentui;

import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.commonlib.view.NoScrollViewPager;
import com.draravia.tma.goods.R;

/**
 * Generic over T bounded by AgentMainActivity, so the same binder also fills the fields of any
 * subclass of the activity.
 */
public class AgentMainActivity$$ViewBinder<T extends AgentMainActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup passes a description naming the field, and for clickable views also onClick.
   * findRequiredView uses it in the error it raises when the id is missing from source, and
   * castView uses it when the view has the wrong type. A single local view is reused for every
   * lookup. A click listener therefore has to be attached right after its own lookup, before view
   * is reassigned to the next id.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The bottom tab bar. The activity maps the checked child's position in this group to a pager
    // page, so the button order in the layout matters.
    view = (View) finder.findRequiredView(source, R.id.main_bottom_rg, "field 'mMainBottomRg'");
    target.mMainBottomRg = (RadioGroup) finder.castView(view, R.id.main_bottom_rg, "field 'mMainBottomRg'");
    // Pager hosting the five tab fragments that the activity builds in initFragment.
    view = (View) finder.findRequiredView(source, R.id.main_noscroll_viewpager, "field 'mMainNoscrollViewpager'");
    target.mMainNoscrollViewpager = (NoScrollViewPager) finder.castView(view, R.id.main_noscroll_viewpager, "field 'mMainNoscrollViewpager'");
    view = (View) finder.findRequiredView(source, R.id.ll_container, "field 'mLlContainer'");
    target.mLlContainer = (RelativeLayout) finder.castView(view, R.id.ll_container, "field 'mLlContainer'");
    view = (View) finder.findRequiredView(source, R.id.tv_from_address, "field 'mTvFromAddress'");
    target.mTvFromAddress = (TextView) finder.castView(view, R.id.tv_from_address, "field 'mTvFromAddress'");
    // ll_load_address, ll_end_address, ll_variety, ll_descript and ll_company below follow the
    // same pattern as this row. Each row stores its LinearLayout field and also feeds clicks to
    // onClick, which tells them apart by view id.
    view = (View) finder.findRequiredView(source, R.id.ll_from_address, "field 'mLlFromAddress' and method 'onClick'");
    target.mLlFromAddress = (LinearLayout) finder.castView(view, R.id.ll_from_address, "field 'mLlFromAddress'");
    // The listener is a new anonymous instance for each view, but every instance calls the same
    // target.onClick. Rapid repeated clicks are filtered by DebouncingOnClickListener before
    // doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_load_address, "field 'mTvLoadAddress'");
    target.mTvLoadAddress = (TextView) finder.castView(view, R.id.tv_load_address, "field 'mTvLoadAddress'");
    view = (View) finder.findRequiredView(source, R.id.ll_load_address, "field 'mLlLoadAddress' and method 'onClick'");
    target.mLlLoadAddress = (LinearLayout) finder.castView(view, R.id.ll_load_address, "field 'mLlLoadAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_end_address, "field 'mTvEndAddress'");
    target.mTvEndAddress = (TextView) finder.castView(view, R.id.tv_end_address, "field 'mTvEndAddress'");
    view = (View) finder.findRequiredView(source, R.id.ll_end_address, "field 'mLlEndAddress' and method 'onClick'");
    target.mLlEndAddress = (LinearLayout) finder.castView(view, R.id.ll_end_address, "field 'mLlEndAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_variety, "field 'mTvVariety'");
    target.mTvVariety = (TextView) finder.castView(view, R.id.tv_variety, "field 'mTvVariety'");
    view = (View) finder.findRequiredView(source, R.id.ll_variety, "field 'mLlVariety' and method 'onClick'");
    target.mLlVariety = (LinearLayout) finder.castView(view, R.id.ll_variety, "field 'mLlVariety'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_descript, "field 'mTvDescript'");
    target.mTvDescript = (TextView) finder.castView(view, R.id.tv_descript, "field 'mTvDescript'");
    view = (View) finder.findRequiredView(source, R.id.ll_descript, "field 'mLlDescript' and method 'onClick'");
    target.mLlDescript = (LinearLayout) finder.castView(view, R.id.ll_descript, "field 'mLlDescript'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_company, "field 'mTvCompany'");
    target.mTvCompany = (TextView) finder.castView(view, R.id.tv_company, "field 'mTvCompany'");
    view = (View) finder.findRequiredView(source, R.id.ll_company, "field 'mLlCompany' and method 'onClick'");
    target.mLlCompany = (LinearLayout) finder.castView(view, R.id.ll_company, "field 'mLlCompany'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Field names here differ from the layout ids: et_weituo_ren fills mEtContact and
    // et_huoyuanbianhao fills mEtScreenNumber. Renaming either side means changing both the id and
    // this binding together.
    view = (View) finder.findRequiredView(source, R.id.et_weituo_ren, "field 'mEtContact'");
    target.mEtContact = (EditText) finder.castView(view, R.id.et_weituo_ren, "field 'mEtContact'");
    view = (View) finder.findRequiredView(source, R.id.et_huoyuanbianhao, "field 'mEtScreenNumber'");
    target.mEtScreenNumber = (EditText) finder.castView(view, R.id.et_huoyuanbianhao, "field 'mEtScreenNumber'");
    // This field keeps the raw id as its name. The activity reads it when committing the filter
    // and clears it on reset.
    view = (View) finder.findRequiredView(source, R.id.et_huopinmiaoshu, "field 'et_huopinmiaoshu'");
    target.et_huopinmiaoshu = (EditText) finder.castView(view, R.id.et_huopinmiaoshu, "field 'et_huopinmiaoshu'");
    // ll_screen_detail_include, ll_screen_address_include and ll_screen_name_include are the three
    // drawer panels. The activity's showDrawlayoutType switches among them so that one is visible
    // at a time.
    view = (View) finder.findRequiredView(source, R.id.ll_screen_detail_include, "field 'mLlScreenDetailInclude'");
    target.mLlScreenDetailInclude = (LinearLayout) finder.castView(view, R.id.ll_screen_detail_include, "field 'mLlScreenDetailInclude'");
    // Back arrow of the address picker panel. onClick answers it by showing the detail panel
    // again.
    view = (View) finder.findRequiredView(source, R.id.screen_address_back, "field 'mScreenAddressBack' and method 'onClick'");
    target.mScreenAddressBack = (ImageView) finder.castView(view, R.id.screen_address_back, "field 'mScreenAddressBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_screen_address_title, "field 'mTvScreenAddressTitle'");
    target.mTvScreenAddressTitle = (TextView) finder.castView(view, R.id.tv_screen_address_title, "field 'mTvScreenAddressTitle'");
    // The province, city and area tabs all forward to onClick. There each tab reopens the picker
    // at its own level and discards the choices below that level.
    view = (View) finder.findRequiredView(source, R.id.tv_screen_province, "field 'mTvScreenProvince' and method 'onClick'");
    target.mTvScreenProvince = (TextView) finder.castView(view, R.id.tv_screen_province, "field 'mTvScreenProvince'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_screen_city, "field 'mTvScreenCity' and method 'onClick'");
    target.mTvScreenCity = (TextView) finder.castView(view, R.id.tv_screen_city, "field 'mTvScreenCity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_screen_area, "field 'mTvScreenArea' and method 'onClick'");
    target.mTvScreenArea = (TextView) finder.castView(view, R.id.tv_screen_area, "field 'mTvScreenArea'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These three indicator views are stored as plain View, so no castView step is needed. The
    // activity toggles their visibility to underline the active picker tab.
    view = (View) finder.findRequiredView(source, R.id.view_screen_province, "field 'mViewScreenProvince'");
    target.mViewScreenProvince = view;
    view = (View) finder.findRequiredView(source, R.id.view_screen_city, "field 'mViewScreenCity'");
    target.mViewScreenCity = view;
    view = (View) finder.findRequiredView(source, R.id.view_screen_area, "field 'mViewScreenArea'");
    target.mViewScreenArea = view;
    // List that shows provinces, cities or areas for the current picker level.
    view = (View) finder.findRequiredView(source, R.id.rv_screen_address, "field 'mRvScreenAddress'");
    target.mRvScreenAddress = (RecyclerView) finder.castView(view, R.id.rv_screen_address, "field 'mRvScreenAddress'");
    view = (View) finder.findRequiredView(source, R.id.ll_screen_address_include, "field 'mLlScreenAddressInclude'");
    target.mLlScreenAddressInclude = (LinearLayout) finder.castView(view, R.id.ll_screen_address_include, "field 'mLlScreenAddressInclude'");
    view = (View) finder.findRequiredView(source, R.id.screen_name_back, "field 'mScreenNameBack' and method 'onClick'");
    target.mScreenNameBack = (ImageView) finder.castView(view, R.id.screen_name_back, "field 'mScreenNameBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_screen_name_title, "field 'mTvScreenNameTitle'");
    target.mTvScreenNameTitle = (TextView) finder.castView(view, R.id.tv_screen_name_title, "field 'mTvScreenNameTitle'");
    // Text box, search button and list of the single-choice panel. The list shows varieties,
    // descriptions or companies, depending on which row opened it.
    view = (View) finder.findRequiredView(source, R.id.et_screen_name_content, "field 'mEtScreenNameContent'");
    target.mEtScreenNameContent = (EditText) finder.castView(view, R.id.et_screen_name_content, "field 'mEtScreenNameContent'");
    view = (View) finder.findRequiredView(source, R.id.tv_screen_name_search, "field 'mTvScreenNameSearch' and method 'onClick'");
    target.mTvScreenNameSearch = (TextView) finder.castView(view, R.id.tv_screen_name_search, "field 'mTvScreenNameSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.rv_screen_name, "field 'mRvScreenName'");
    target.mRvScreenName = (RecyclerView) finder.castView(view, R.id.rv_screen_name, "field 'mRvScreenName'");
    view = (View) finder.findRequiredView(source, R.id.ll_screen_name_include, "field 'mLlScreenNameInclude'");
    target.mLlScreenNameInclude = (LinearLayout) finder.castView(view, R.id.ll_screen_name_include, "field 'mLlScreenNameInclude'");
    // DrawerLayout holding all three filter panels. The activity locks it closed against swipes
    // and opens it only from code, in its event callbacks.
    view = (View) finder.findRequiredView(source, R.id.dl_screen, "field 'mDlScreen'");
    target.mDlScreen = (DrawerLayout) finder.castView(view, R.id.dl_screen, "field 'mDlScreen'");
    // Confirm and reset buttons of the detail panel. Confirm closes the drawer and posts the
    // filter; reset clears the form.
    view = (View) finder.findRequiredView(source, R.id.tv_screen_detail_sure, "field 'mTvScreenDetailSure' and method 'onClick'");
    target.mTvScreenDetailSure = (TextView) finder.castView(view, R.id.tv_screen_detail_sure, "field 'mTvScreenDetailSure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_screen_detail_reset, "field 'mTvScreenDetailReset' and method 'onClick'");
    target.mTvScreenDetailReset = (TextView) finder.castView(view, R.id.tv_screen_detail_reset, "field 'mTvScreenDetailReset'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.et_screen_address, "field 'mEdScreenAddress'");
    target.mEdScreenAddress = (EditText) finder.castView(view, R.id.et_screen_address, "field 'mEdScreenAddress'");
    // tv_screen_address takes the free text typed into et_screen_address and writes it into
    // whichever address field the picker is editing.
    view = (View) finder.findRequiredView(source, R.id.tv_screen_address, "field 'mTvScreenAddress' and method 'onClick'");
    target.mTvScreenAddress = (TextView) finder.castView(view, R.id.tv_screen_address, "field 'mTvScreenAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.linear_contact, "field 'linearContact'");
    target.linearContact = (LinearLayout) finder.castView(view, R.id.linear_contact, "field 'linearContact'");
    // Tapping the sort row flips the order in onClick. tv_sort only displays the current order and
    // has no listener of its own.
    view = (View) finder.findRequiredView(source, R.id.linear_sort_query, "field 'mLinearSortQuery' and method 'onClick'");
    target.mLinearSortQuery = (LinearLayout) finder.castView(view, R.id.linear_sort_query, "field 'mLinearSortQuery'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_sort, "field 'mTvSort'");
    target.mTvSort = (TextView) finder.castView(view, R.id.tv_sort, "field 'mTvSort'");
  }

  /**
   * Clears exactly the fields that bind set, in the same order, so the activity no longer holds
   * the views. The click listeners stay attached to the views themselves; only the activity's
   * references are dropped.
   */
  @Override
  public void unbind(T target) {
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
