/*
 * Connects the detail screen's widget fields to the views of its inflated layout, and disconnects
 * them again. bind makes one pass over the source. For each resource id it calls findRequiredView,
 * passes the result through castView, and stores it in the matching field on the target. unbind
 * sets the same twenty-one fields back to null. The two methods must stay in step, so any field
 * added to one needs a matching line in the other. The target's fields must be reachable from this
 * class, because it writes them directly.
 */
package com.draravia.tma.goods.ui.dirverui.orderlist.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.draravia.tma.goods.R;

/**
 * T is bounded by the activity type, so the assignments below can reach its fields while still
 * serving subclasses of it.
 */
public class DYunFeiDetailActivity$$ViewBinder<T extends DYunFeiDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is a required one. A layout that lacks any of these ids makes bind fail with an
   * error that carries the field's description string, so the activity does not run with only some
   * of its widgets bound.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    // findRequiredView returns the raw view. castView hands it on for the explicit cast to the
    // field's widget type. The id and description are passed a second time so that any error names
    // the field.
    target.ivBack = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'"),
        R.id.iv_back, "field 'ivBack'");
    target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title,
        "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.rlTitle = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_title,
        "field 'rlTitle'"), R.id.rl_title, "field 'rlTitle'");
    target.tvBankname = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_bankname,
        "field 'tvBankname'"), R.id.tv_bankname, "field 'tvBankname'");
    target.tvChikaren = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_chikaren,
        "field 'tvChikaren'"), R.id.tv_chikaren, "field 'tvChikaren'");
    target.tvBanknum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_banknum,
        "field 'tvBanknum'"), R.id.tv_banknum, "field 'tvBanknum'");
    target.tvYunshuFeiyong = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_yunshufeiyong,
        "field 'tvYunshuFeiyong'"), R.id.tv_yunshufeiyong, "field 'tvYunshuFeiyong'");
    target.tvShouxvfei = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_shouxvfei,
        "field 'tvShouxvfei'"), R.id.tv_shouxvfei, "field 'tvShouxvfei'");
    target.tv_yingdeyunfei = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_yingdeyunfei,
        "field 'tv_yingdeyunfei'"), R.id.tv_yingdeyunfei, "field 'tv_yingdeyunfei'");
    target.tv_kuidunkouchu = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_kuidunkouchu,
        "field 'tv_kuidunkouchu'"), R.id.tv_kuidunkouchu, "field 'tv_kuidunkouchu'");
    target.tv_yunzafei = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_yunzafei,
        "field 'tv_yunzafei'"), R.id.tv_yunzafei, "field 'tv_yunzafei'");
    target.ll_shouxvfei = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_shouxvfei,
        "field 'll_shouxvfei'"), R.id.ll_shouxvfei, "field 'll_shouxvfei'");
    target.ll_diaodu_hide = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_diaodu_hide,
        "field 'll_diaodu_hide'"), R.id.ll_diaodu_hide, "field 'll_diaodu_hide'");
    target.ll_jisuangongshi = (LinearLayout) finder.castView((View) finder.findRequiredView(source,
        R.id.ll_jisuangongshi, "field 'll_jisuangongshi'"), R.id.ll_jisuangongshi, "field 'll_jisuangongshi'");
    target.ll_dianka = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_dianka,
        "field 'll_dianka'"), R.id.ll_dianka, "field 'll_dianka'");
    target.tv_tishi = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_tishi,
        "field 'tv_tishi'"), R.id.tv_tishi, "field 'tv_tishi'");
    target.tv_dianka = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_dianka,
        "field 'tv_dianka'"), R.id.tv_dianka, "field 'tv_dianka'");
    target.tv_yunfeigongshi = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_yunfeigongshi,
        "field 'tv_yunfeigongshi'"), R.id.tv_yunfeigongshi, "field 'tv_yunfeigongshi'");
    target.tv_yunfei = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_yunfei,
        "field 'tv_yunfei'"), R.id.tv_yunfei, "field 'tv_yunfei'");
    // ll_xiechefei is declared as a plain View, so its lookup result is stored without castView or
    // a narrower cast; the activity only toggles its visibility.
    target.ll_xiechefei = (View) finder.findRequiredView(source, R.id.ll_xiechefei, "field 'll_xiechefei'");
    target.tv_xiechefei = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_xiechefei,
        "field 'tv_xiechefei'"), R.id.tv_xiechefei, "field 'tv_xiechefei'");
  }

  /**
   * Clearing each reference drops the target's hold on the views. After this call every widget
   * field is null and must not be used until bind runs again.
   */
  @Override public void unbind(T target) {
    target.ivBack = null;
    target.tvTitle = null;
    target.rlTitle = null;
    target.tvBankname = null;
    target.tvChikaren = null;
    target.tvBanknum = null;
    target.tvYunshuFeiyong = null;
    target.tvShouxvfei = null;
    target.tv_yingdeyunfei = null;
    target.tv_kuidunkouchu = null;
    target.tv_yunzafei = null;
    target.ll_shouxvfei = null;
    target.ll_diaodu_hide = null;
    target.ll_jisuangongshi = null;
    target.ll_dianka = null;
    target.tv_tishi = null;
    target.tv_dianka = null;
    target.tv_yunfeigongshi = null;
    target.tv_yunfei = null;
    target.ll_xiechefei = null;
    target.tv_xiechefei = null;
  }
}
