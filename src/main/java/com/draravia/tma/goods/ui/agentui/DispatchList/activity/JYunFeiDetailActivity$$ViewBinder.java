/*
 * Connects the view fields of JYunFeiDetailActivity to its inflated layout and later releases
 * them. bind looks up each view by resource id through the supplied Finder, casts it to the
 * field's declared type where needed, and stores it on the target. unbind clears the same nineteen
 * fields. bind must run once the layout exists, and after unbind the activity no longer holds any
 * of these views.
 */
package com.draravia.tma.goods.ui.agentui.DispatchList.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.draravia.tma.goods.R;

/**
 * Generic over T, so a subclass of JYunFeiDetailActivity can reuse these bindings; every
 * assignment targets fields declared on that activity.
 */
public class JYunFeiDetailActivity$$ViewBinder<T extends JYunFeiDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object the Finder searches for ids. The quoted field text only labels error
   * messages, so a missing id reports the field it was meant for.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails at once when the id is absent, so every id listed here must exist in
    // the layout. Otherwise bind stops partway, with the earlier fields already set.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
    view = finder.findRequiredView(source, R.id.tv_bankname, "field 'tvBankname'");
    target.tvBankname = finder.castView(view, R.id.tv_bankname, "field 'tvBankname'");
    view = finder.findRequiredView(source, R.id.tv_chikaren, "field 'tvChikaren'");
    target.tvChikaren = finder.castView(view, R.id.tv_chikaren, "field 'tvChikaren'");
    view = finder.findRequiredView(source, R.id.tv_banknum, "field 'tvBanknum'");
    target.tvBanknum = finder.castView(view, R.id.tv_banknum, "field 'tvBanknum'");
    view = finder.findRequiredView(source, R.id.tv_fangshi, "field 'tvFangshi'");
    target.tvFangshi = finder.castView(view, R.id.tv_fangshi, "field 'tvFangshi'");
    view = finder.findRequiredView(source, R.id.tv_yunshu_feiyong, "field 'tvYunshuFeiyong'");
    target.tvYunshuFeiyong = finder.castView(view, R.id.tv_yunshu_feiyong, "field 'tvYunshuFeiyong'");
    view = finder.findRequiredView(source, R.id.tv_shouxvfei, "field 'tvShouxvfei'");
    target.tvShouxvfei = finder.castView(view, R.id.tv_shouxvfei, "field 'tvShouxvfei'");
    view = finder.findRequiredView(source, R.id.tv_feiyong, "field 'tvFeiyong'");
    target.tvFeiyong = finder.castView(view, R.id.tv_feiyong, "field 'tvFeiyong'");
    view = finder.findRequiredView(source, R.id.ll_shouxvfei, "field 'll_shouxvfei'");
    target.ll_shouxvfei = finder.castView(view, R.id.ll_shouxvfei, "field 'll_shouxvfei'");
    view = finder.findRequiredView(source, R.id.ll_dinglv_show, "field 'll_dinglv_show'");
    target.ll_dinglv_show = finder.castView(view, R.id.ll_dinglv_show, "field 'll_dinglv_show'");
    view = finder.findRequiredView(source, R.id.ll_yunshufeiyong, "field 'll_yunshufeiyong'");
    target.ll_yunshufeiyong = finder.castView(view, R.id.ll_yunshufeiyong, "field 'll_yunshufeiyong'");
    view = finder.findRequiredView(source, R.id.tv_yunfei_tip, "field 'tv_yunfei_tip'");
    target.tv_yunfei_tip = finder.castView(view, R.id.tv_yunfei_tip, "field 'tv_yunfei_tip'");
    // These three fields are declared as plain View, so the found view is stored without castView,
    // and any view type in the layout is accepted.
    view = finder.findRequiredView(source, R.id.ll_fenrun, "field 'll_fenrun'");
    target.ll_fenrun = view;
    view = finder.findRequiredView(source, R.id.ll_mingxi, "field 'll_mingxi'");
    target.ll_mingxi = view;
    view = finder.findRequiredView(source, R.id.ll_wl_hide1, "field 'll_wl_hide1'");
    target.ll_wl_hide1 = view;
    view = finder.findRequiredView(source, R.id.tv_wenxintishi, "field 'tv_wenxintishi'");
    target.tv_wenxintishi = finder.castView(view, R.id.tv_wenxintishi, "field 'tv_wenxintishi'");
    view = finder.findRequiredView(source, R.id.tv_feiyong_title, "field 'tv_feiyong_title'");
    target.tv_feiyong_title = finder.castView(view, R.id.tv_feiyong_title, "field 'tv_feiyong_title'");
  }

  /**
   * Resets exactly the fields bind assigned, in the same order. Any later use of them in the
   * activity throws NullPointerException.
   */
  @Override public void unbind(T target) {
    target.ivBack = null;
    target.tvTitle = null;
    target.rlTitle = null;
    target.tvBankname = null;
    target.tvChikaren = null;
    target.tvBanknum = null;
    target.tvFangshi = null;
    target.tvYunshuFeiyong = null;
    target.tvShouxvfei = null;
    target.tvFeiyong = null;
    target.ll_shouxvfei = null;
    target.ll_dinglv_show = null;
    target.ll_yunshufeiyong = null;
    target.tv_yunfei_tip = null;
    target.ll_fenrun = null;
    target.ll_mingxi = null;
    target.ll_wl_hide1 = null;
    target.tv_wenxintishi = null;
    target.tv_feiyong_title = null;
  }
}
