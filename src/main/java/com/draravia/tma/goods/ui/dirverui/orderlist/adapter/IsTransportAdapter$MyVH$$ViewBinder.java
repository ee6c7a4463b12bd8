/*
 * Fills the row fields of IsTransportAdapter's holder MyVH from its inflated layout, then clears
 * them again. bind looks up each id in source through the finder. Fields declared as TextView go
 * through castView, while the plain View fields take the lookup result as it is. unbind sets the
 * same fields back to null. MyVH's constructor reaches this code through ButterKnife.bind(this,
 * view), so every field is set before the adapter's onBindViewHolder reads it.
 */
package com.draravia.tma.goods.ui.dirverui.orderlist.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.draravia.tma.goods.R;

/**
 * Holds no state of its own, so one instance can bind any number of MyVH holders of type T.
 */
public class IsTransportAdapter$MyVH$$ViewBinder<T extends IsTransportAdapter.MyVH> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the row root view given to ButterKnife.bind. The string passed with each id is the
   * description ButterKnife puts in its exception when the view is missing or the cast fails,
   * which is why each one names the target field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The single local is reused for every lookup. Each pair of lines finds one required id and
    // then stores it on target.
    View view;
    // findRequiredView throws rather than returning null, so a layout without one of these ids
    // fails here instead of later in onBindViewHolder.
    view = finder.findRequiredView(source, R.id.tv_zhonglei, "field 'tv_zhonglei'");
    target.tv_zhonglei = finder.castView(view, R.id.tv_zhonglei, "field 'tv_zhonglei'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tv_status'");
    target.tv_status = finder.castView(view, R.id.tv_status, "field 'tv_status'");
    view = finder.findRequiredView(source, R.id.tv_place_qudan, "field 'tv_place_qudan'");
    target.tv_place_qudan = finder.castView(view, R.id.tv_place_qudan, "field 'tv_place_qudan'");
    view = finder.findRequiredView(source, R.id.tv_place_start, "field 'tv_place_start'");
    target.tv_place_start = finder.castView(view, R.id.tv_place_start, "field 'tv_place_start'");
    view = finder.findRequiredView(source, R.id.tv_place_end, "field 'tv_place_end'");
    target.tv_place_end = finder.castView(view, R.id.tv_place_end, "field 'tv_place_end'");
    // ll_tab0 and ll_tab1 are plain View fields, so no cast is needed; the adapter only switches
    // their visibility.
    view = finder.findRequiredView(source, R.id.ll_tab0, "field 'll_tab0'");
    target.ll_tab0 = view;
    view = finder.findRequiredView(source, R.id.ll_tab1, "field 'll_tab1'");
    target.ll_tab1 = view;
    // The four phone icons stay uncast because the adapter only attaches click listeners to them.
    view = finder.findRequiredView(source, R.id.iv_bill_sender, "field 'iv_bill_sender'");
    target.iv_bill_sender = view;
    view = finder.findRequiredView(source, R.id.iv_bill_taker, "field 'iv_bill_taker'");
    target.iv_bill_taker = view;
    view = finder.findRequiredView(source, R.id.iv_sender, "field 'iv_sender'");
    target.iv_sender = view;
    view = finder.findRequiredView(source, R.id.iv_receiver, "field 'iv_receiver'");
    target.iv_receiver = view;
    view = finder.findRequiredView(source, R.id.tv_bill_sender, "field 'tv_bill_sender'");
    target.tv_bill_sender = finder.castView(view, R.id.tv_bill_sender, "field 'tv_bill_sender'");
    view = finder.findRequiredView(source, R.id.tv_bill_taker, "field 'tv_bill_taker'");
    target.tv_bill_taker = finder.castView(view, R.id.tv_bill_taker, "field 'tv_bill_taker'");
    view = finder.findRequiredView(source, R.id.tv_sender, "field 'tv_sender'");
    target.tv_sender = finder.castView(view, R.id.tv_sender, "field 'tv_sender'");
    view = finder.findRequiredView(source, R.id.tv_receiver, "field 'tv_receiver'");
    target.tv_receiver = finder.castView(view, R.id.tv_receiver, "field 'tv_receiver'");
    view = finder.findRequiredView(source, R.id.tv_huoyuandan_num, "field 'tv_huoyuandan_num'");
    target.tv_huoyuandan_num = finder.castView(view, R.id.tv_huoyuandan_num, "field 'tv_huoyuandan_num'");
    view = finder.findRequiredView(source, R.id.tv_diaodu_num, "field 'tv_diaodu_num'");
    target.tv_diaodu_num = finder.castView(view, R.id.tv_diaodu_num, "field 'tv_diaodu_num'");
    // ll_root is the whole row and is kept as View because it only receives the item click
    // listener.
    view = finder.findRequiredView(source, R.id.ll_root, "field 'll_root'");
    target.ll_root = view;
    view = finder.findRequiredView(source, R.id.tv_do, "field 'tv_do'");
    target.tv_do = finder.castView(view, R.id.tv_do, "field 'tv_do'");
    view = finder.findRequiredView(source, R.id.ll_beizhu, "field 'll_beizhu'");
    target.ll_beizhu = view;
    view = finder.findRequiredView(source, R.id.tv_beizhu, "field 'tv_beizhu'");
    target.tv_beizhu = finder.castView(view, R.id.tv_beizhu, "field 'tv_beizhu'");
    view = finder.findRequiredView(source, R.id.ll_zhuangxiegong, "field 'll_zhuangxiegong'");
    target.ll_zhuangxiegong = view;
    view = finder.findRequiredView(source, R.id.tv_name_zhuangxiegong, "field 'tv_name_zhuangxiegong'");
    target.tv_name_zhuangxiegong = finder.castView(view, R.id.tv_name_zhuangxiegong, "field 'tv_name_zhuangxiegong'");
    view = finder.findRequiredView(source, R.id.iv_phone_zhuangxiegong, "field 'iv_phone_zhuangxiegong'");
    target.iv_phone_zhuangxiegong = view;
    // tv_paiduiquhao is declared as View in MyVH, so it is stored without castView even though its
    // id starts with tv_; only its click listener is used.
    view = finder.findRequiredView(source, R.id.tv_paiduiquhao, "field 'tv_paiduiquhao'");
    target.tv_paiduiquhao = view;
    // The two queue blocks are plain Views; the adapter shows exactly one of them depending on
    // paiDuiStatus.
    view = finder.findRequiredView(source, R.id.ll_huoQuPaiDuiHao1, "field 'll_huoQuPaiDuiHao1'");
    target.ll_huoQuPaiDuiHao1 = view;
    view = finder.findRequiredView(source, R.id.ll_huoQuPaiDuiHao2, "field 'll_huoQuPaiDuiHao2'");
    target.ll_huoQuPaiDuiHao2 = view;
    view = finder.findRequiredView(source, R.id.tv_paidui_status, "field 'tv_paidui_status'");
    target.tv_paidui_status = finder.castView(view, R.id.tv_paidui_status, "field 'tv_paidui_status'");
    view = finder.findRequiredView(source, R.id.tv_paiduihao, "field 'tv_paiduihao'");
    target.tv_paiduihao = finder.castView(view, R.id.tv_paiduihao, "field 'tv_paiduihao'");
    view = finder.findRequiredView(source, R.id.tv_duiLieMingCheng, "field 'tv_duiLieMingCheng'");
    target.tv_duiLieMingCheng = finder.castView(view, R.id.tv_duiLieMingCheng, "field 'tv_duiLieMingCheng'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'");
    target.tv_time = finder.castView(view, R.id.tv_time, "field 'tv_time'");
    view = finder.findRequiredView(source, R.id.tv_weijinchang_num, "field 'tv_weijinchang_num'");
    target.tv_weijinchang_num = finder.castView(view, R.id.tv_weijinchang_num, "field 'tv_weijinchang_num'");
    view = finder.findRequiredView(source, R.id.tv_quxiaopaidui, "field 'tv_quxiaopaidui'");
    target.tv_quxiaopaidui = finder.castView(view, R.id.tv_quxiaopaidui, "field 'tv_quxiaopaidui'");
    view = finder.findRequiredView(source, R.id.ll_cheliangshu, "field 'll_cheliangshu'");
    target.ll_cheliangshu = view;
    // view_cheliangshu and ll_cheliangshu are always shown or hidden together by the adapter.
    view = finder.findRequiredView(source, R.id.view_cheliangshu, "field 'view_cheliangshu'");
    target.view_cheliangshu = view;
  }

  /**
   * Nulls every field that bind assigns, in the same order, so the holder drops its view
   * references. A field added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.tv_zhonglei = null;
    target.tv_status = null;
    target.tv_place_qudan = null;
    target.tv_place_start = null;
    target.tv_place_end = null;
    target.ll_tab0 = null;
    target.ll_tab1 = null;
    target.iv_bill_sender = null;
    target.iv_bill_taker = null;
    target.iv_sender = null;
    target.iv_receiver = null;
    target.tv_bill_sender = null;
    target.tv_bill_taker = null;
    target.tv_sender = null;
    target.tv_receiver = null;
    target.tv_huoyuandan_num = null;
    target.tv_diaodu_num = null;
    target.ll_root = null;
    target.tv_do = null;
    target.ll_beizhu = null;
    target.tv_beizhu = null;
    target.ll_zhuangxiegong = null;
    target.tv_name_zhuangxiegong = null;
    target.iv_phone_zhuangxiegong = null;
    target.tv_paiduiquhao = null;
    target.ll_huoQuPaiDuiHao1 = null;
    target.ll_huoQuPaiDuiHao2 = null;
    target.tv_paidui_status = null;
    target.tv_paiduihao = null;
    target.tv_duiLieMingCheng = null;
    target.tv_time = null;
    target.tv_weijinchang_num = null;
    target.tv_quxiaopaidui = null;
    target.ll_cheliangshu = null;
    target.view_cheliangshu = null;
  }
}
