/*
 * Wires the views of the settings screen's layout into the activity's fields and routes their
 * clicks back into it. bind is called with the activity as target: each view is looked up by its
 * resource id, cast to the field's type and stored on the activity. Clickable views also get a
 * listener that calls the single onViewClicked(View) method, which tells them apart by view id.
 * unbind clears every field so the activity no longer holds the view tree.
 */
package com.draravia.tma.goods.ui.agentui.mycenter.activity;

import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.draravia.tma.goods.R;

/**
 * The generic bound lets the same binder fill any subclass of AngentMysettingActivity, since it
 * only writes the package-visible fields declared there.
 */
public class AngentMysettingActivity$$ViewBinder<T extends AngentMysettingActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Runs once after the activity's content view is set; source is what the finder searches, so
     * every id below must exist in the layout passed to setContentView or the required lookups
     * fail.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Reused as a scratch reference: only views that need a click listener are held here
        // between the lookup, the cast and setOnClickListener.
        View view;
        // The quoted text names the field and the method, so a failed lookup or a failed cast
        // reports which binding broke.
        view = (View) finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = (ImageView) finder.castView(view, R.id.iv_back, "field 'ivBack'");
        // The debouncing listener drops a repeat tap that arrives before the previous click has
        // been handled, so a quick double tap on back does not call finish twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All clickable views share one handler; adding a new clickable id here also needs
                // a matching case in onViewClicked, or the click is silently ignored.
                target.onViewClicked(v);
            }
        });
        // Views bound without a listener are only read or changed by the activity, for example the
        // title whose text initView sets.
        target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        // The switch image toggles a password setting; its click goes through onViewClicked, which
        // asks the presenter before any image changes.
        view = (View) finder.findRequiredView(source, R.id.img_switch, "field 'imgSwitch' and method 'onViewClicked'");
        target.imgSwitch = (ImageView) finder.castView(view, R.id.img_switch, "field 'imgSwitch'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.linear_payment_setup, "field 'linearPaymentSetup' and method 'onViewClicked'");
        target.linearPaymentSetup = (LinearLayout) finder.castView(view, R.id.linear_payment_setup, "field 'linearPaymentSetup'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.linear_good_type, "field 'linearGoodType' and method 'onViewClicked'");
        target.linearGoodType = (LinearLayout) finder.castView(view, R.id.linear_good_type, "field 'linearGoodType'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.linear_my_bank, "field 'linearMyBank' and method 'onViewClicked'");
        target.linearMyBank = (LinearLayout) finder.castView(view, R.id.linear_my_bank, "field 'linearMyBank'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.layout_testing, "field 'layoutTesting' and method 'onViewClicked'");
        target.layoutTesting = (LinearLayout) finder.castView(view, R.id.layout_testing, "field 'layoutTesting'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.btn_exit_application, "field 'btnExitApplication' and method 'onViewClicked'");
        target.btnExitApplication = (Button) finder.castView(view, R.id.btn_exit_application, "field 'btnExitApplication'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // From here the bindings cover the right-hand drawer: the drawer container, its header,
        // the search box, the list and its confirm and reset buttons.
        target.mDlScreen = (DrawerLayout) finder.castView((View) finder.findRequiredView(source, R.id.dl_screen, "field 'mDlScreen'"), R.id.dl_screen, "field 'mDlScreen'");
        target.screenNameBack = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.screen_name_back, "field 'screenNameBack'"), R.id.screen_name_back, "field 'screenNameBack'");
        target.tvScreenNameTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_screen_name_title, "field 'tvScreenNameTitle'"), R.id.tv_screen_name_title, "field 'tvScreenNameTitle'");
        target.etScreenNameContent = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_screen_name_content, "field 'etScreenNameContent'"), R.id.et_screen_name_content, "field 'etScreenNameContent'");
        view = (View) finder.findRequiredView(source, R.id.tv_screen_name_search, "field 'tvScreenNameSearch' and method 'onViewClicked'");
        target.tvScreenNameSearch = (TextView) finder.castView(view, R.id.tv_screen_name_search, "field 'tvScreenNameSearch'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The list view gets its layout manager, adapter and decorations later in the activity,
        // once the first catalogue response arrives.
        target.mRvScreenName = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_screen_name, "field 'mRvScreenName'"), R.id.rv_screen_name, "field 'mRvScreenName'");
        view = (View) finder.findRequiredView(source, R.id.tv_screen_detail_sure, "field 'tvScreenDetailSure' and method 'onViewClicked'");
        target.tvScreenDetailSure = (TextView) finder.castView(view, R.id.tv_screen_detail_sure, "field 'tvScreenDetailSure'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The drawer's content panel; the activity gives it a touch listener that swallows touches
        // so taps do not reach the screen behind the drawer.
        target.llScreenNameInclude = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_screen_name_include, "field 'llScreenNameInclude'"), R.id.ll_screen_name_include, "field 'llScreenNameInclude'");
        target.tvGoodsTypeDesc = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_goods_type_desc, "field 'tvGoodsTypeDesc'"), R.id.tv_goods_type_desc, "field 'tvGoodsTypeDesc'");
        view = (View) finder.findRequiredView(source, R.id.tv_screen_detail_reset, "field 'tvScreenDetailReset' and method 'onViewClicked'");
        target.tvScreenDetailReset = (TextView) finder.castView(view, R.id.tv_screen_detail_reset, "field 'tvScreenDetailReset'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The field keeps the layout id's own name instead of the camel-case form used by the
        // other fields.
        view = (View) finder.findRequiredView(source, R.id.ll_weituo_zhifu_shengming, "field 'll_weituo_zhifu_shengming' and method 'onViewClicked'");
        target.ll_weituo_zhifu_shengming = (LinearLayout) finder.castView(view, R.id.ll_weituo_zhifu_shengming, "field 'll_weituo_zhifu_shengming'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Sets each field bound above back to null, so the activity keeps no reference to its views;
     * any field added to bind needs a matching line here.
     */
    @Override
    public void unbind(T target) {
        target.ivBack = null;
        target.tvTitle = null;
        target.imgSwitch = null;
        target.linearPaymentSetup = null;
        target.linearGoodType = null;
        target.linearMyBank = null;
        target.layoutTesting = null;
        target.btnExitApplication = null;
        target.mDlScreen = null;
        target.screenNameBack = null;
        target.tvScreenNameTitle = null;
        target.etScreenNameContent = null;
        target.tvScreenNameSearch = null;
        target.mRvScreenName = null;
        target.tvScreenDetailSure = null;
        target.llScreenNameInclude = null;
        target.tvGoodsTypeDesc = null;
        target.tvScreenDetailReset = null;
        target.ll_weituo_zhifu_shengming = null;
    }
}
