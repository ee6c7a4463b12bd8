/*
 * Binds the views of a dispatch-detail layout to fields of a DispatchListDetailActivity and wires
 * their taps, following ButterKnife's ViewBinder contract. bind looks up each id in source through
 * the supplied Finder. Where needed it casts the result to the field's declared type, stores it on
 * the target and, for clickable ids, attaches a DebouncingOnClickListener that forwards to the
 * single target.onClick(View). unbind later clears the same fields. bind must run once the layout
 * holding these ids exists, and unbind is meant to follow it for the same target.
 */
package com.draravia.tma.goods.ui.dirverui.orderlist.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.draravia.tma.goods.R;

/**
 * Generic over T so the binder also accepts subclasses of DispatchListDetailActivity. Every field
 * written here is assigned from this separate class in the same package, so none of those fields
 * can be private on the activity.
 */
public class DispatchListDetailActivity$$ViewBinder<T extends DispatchListDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs the lookups top to bottom. The first id that findRequiredView cannot find in source makes
   * it throw, so a layout lacking any single id here fails the whole bind instead of leaving one
   * field null. The quoted strings only feed that error message and never affect which view is
   * found.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Scratch holder reused throughout. Only ids that also get a click listener pass through it,
    // so the listener is attached to exactly the instance just stored on the target.
    View view;
    // The description names both the field and the method. A layout without iv_back is therefore
    // reported as needed by mIvBack and by onClick together.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    // castView casts to the declared type of mIvBack. If the element under iv_back is some other
    // class, ButterKnife raises an IllegalStateException naming the field rather than a bare
    // ClassCastException.
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    // DebouncingOnClickListener instances share one enabled flag and re-enable it by posting to
    // the main thread. A second tap on this or any other bound view before that post runs is
    // dropped, so doClick only sees the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view in this binder calls this same onClick. The View argument is
        // therefore the only thing that tells the handler which element was tapped.
        target.onClick(v);
      }
    });
    // Display-only fields use the compact form: find, then cast, with no listener. The id is
    // passed twice because castView uses its copy only to build the error message.
    target.mTvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
    target.mTvStatusDis = finder.castView(finder.findRequiredView(source, R.id.tv_status_dis, "field 'mTvStatusDis'"), R.id.tv_status_dis, "field 'mTvStatusDis'");
    target.mTvDiaodudanNum = finder.castView(finder.findRequiredView(source, R.id.tv_diaodudan_num, "field 'mTvDiaodudanNum'"), R.id.tv_diaodudan_num, "field 'mTvDiaodudanNum'");
    // Same find, store, listen sequence as iv_back. view must be assigned before
    // setOnClickListener runs, which is why the lookup comes first on its own line.
    view = finder.findRequiredView(source, R.id.tv_qr_code, "field 'mTvQrCode' and method 'onClick'");
    target.mTvQrCode = finder.castView(view, R.id.tv_qr_code, "field 'mTvQrCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // mIvStatusMap is stored without a listener, while mTvStatusMap just below gets one. Through
    // this binder, only the text element reacts to taps.
    target.mIvStatusMap = finder.castView(finder.findRequiredView(source, R.id.iv_status_map, "field 'mIvStatusMap'"), R.id.iv_status_map, "field 'mIvStatusMap'");
    view = finder.findRequiredView(source, R.id.tv_status_map, "field 'mTvStatusMap' and method 'onClick'");
    target.mTvStatusMap = finder.castView(view, R.id.tv_status_map, "field 'mTvStatusMap'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_show_all_map, "field 'mTvShowAllMap' and method 'onClick'");
    target.mTvShowAllMap = finder.castView(view, R.id.tv_show_all_map, "field 'mTvShowAllMap'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvOrderPlate = finder.castView(finder.findRequiredView(source, R.id.tv_order_plate, "field 'mTvOrderPlate'"), R.id.tv_order_plate, "field 'mTvOrderPlate'");
    target.mTvStartPlate = finder.castView(finder.findRequiredView(source, R.id.tv_start_plate, "field 'mTvStartPlate'"), R.id.tv_start_plate, "field 'mTvStartPlate'");
    target.mTvEndPlate = finder.castView(finder.findRequiredView(source, R.id.tv_end_plate, "field 'mTvEndPlate'"), R.id.tv_end_plate, "field 'mTvEndPlate'");
    target.mTvGoodsTypeDesc = finder.castView(finder.findRequiredView(source, R.id.tv_goods_type_desc, "field 'mTvGoodsTypeDesc'"), R.id.tv_goods_type_desc, "field 'mTvGoodsTypeDesc'");
    target.mTvQty = finder.castView(finder.findRequiredView(source, R.id.tv_qty, "field 'mTvQty'"), R.id.tv_qty, "field 'mTvQty'");
    target.mTvPrice = finder.castView(finder.findRequiredView(source, R.id.tv_price, "field 'mTvPrice'"), R.id.tv_price, "field 'mTvPrice'");
    target.mTvAmount = finder.castView(finder.findRequiredView(source, R.id.tv_amount, "field 'mTvAmount'"), R.id.tv_amount, "field 'mTvAmount'");
    target.mTvPlanDate = finder.castView(finder.findRequiredView(source, R.id.tv_plan_date, "field 'mTvPlanDate'"), R.id.tv_plan_date, "field 'mTvPlanDate'");
    target.mTvBillTime = finder.castView(finder.findRequiredView(source, R.id.tv_bill_time, "field 'mTvBillTime'"), R.id.tv_bill_time, "field 'mTvBillTime'");
    target.mTvPickupDate = finder.castView(finder.findRequiredView(source, R.id.tv_pickup_date, "field 'mTvPickupDate'"), R.id.tv_pickup_date, "field 'mTvPickupDate'");
    // mDeliveryList is cast to whatever list or container type the field declares. A mismatch with
    // the class used in the layout surfaces here at bind time, not later when the list is filled.
    target.mDeliveryList = finder.castView(finder.findRequiredView(source, R.id.delivery_list, "field 'mDeliveryList'"), R.id.delivery_list, "field 'mDeliveryList'");
    target.mTvBillSender = finder.castView(finder.findRequiredView(source, R.id.tv_bill_sender, "field 'mTvBillSender'"), R.id.tv_bill_sender, "field 'mTvBillSender'");
    target.mTvBillTaker = finder.castView(finder.findRequiredView(source, R.id.tv_bill_taker, "field 'mTvBillTaker'"), R.id.tv_bill_taker, "field 'mTvBillTaker'");
    target.mTvSender = finder.castView(finder.findRequiredView(source, R.id.tv_sender, "field 'mTvSender'"), R.id.tv_sender, "field 'mTvSender'");
    target.mTvReceiver = finder.castView(finder.findRequiredView(source, R.id.tv_receiver, "field 'mTvReceiver'"), R.id.tv_receiver, "field 'mTvReceiver'");
    view = finder.findRequiredView(source, R.id.tv_offer, "field 'mTvOffer' and method 'onClick'");
    target.mTvOffer = finder.castView(view, R.id.tv_offer, "field 'mTvOffer'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Field names mix the m-prefixed and underscore styles. Each must match the activity's field
    // exactly, because this code assigns them directly by name.
    view = finder.findRequiredView(source, R.id.ll_cancel_order, "field 'll_cancel_order' and method 'onClick'");
    target.ll_cancel_order = finder.castView(view, R.id.ll_cancel_order, "field 'll_cancel_order'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_chexiaodingdan_time = finder.castView(finder.findRequiredView(source, R.id.tv_chexiaodingdan_time, "field 'tv_chexiaodingdan_time'"), R.id.tv_chexiaodingdan_time, "field 'tv_chexiaodingdan_time'");
    view = finder.findRequiredView(source, R.id.tv_ensure_order, "field 'mTvEnsureOrder' and method 'onClick'");
    target.mTvEnsureOrder = finder.castView(view, R.id.tv_ensure_order, "field 'mTvEnsureOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The status-numbered containers are stored without listeners. Clickable elements such as
    // tv_ensure_order_20 and tv_ensure_order_30 get their own bindings separately below.
    target.mLlStatus10 = finder.castView(finder.findRequiredView(source, R.id.ll_status_10, "field 'mLlStatus10'"), R.id.ll_status_10, "field 'mLlStatus10'");
    view = finder.findRequiredView(source, R.id.tv_chakanhuidan_1, "field 'tv_chakanhuidan_1' and method 'onClick'");
    target.tv_chakanhuidan_1 = finder.castView(view, R.id.tv_chakanhuidan_1, "field 'tv_chakanhuidan_1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mLlStatus90_1 = finder.castView(finder.findRequiredView(source, R.id.ll_status_90_1, "field 'mLlStatus90_1'"), R.id.ll_status_90_1, "field 'mLlStatus90_1'");
    target.mLlStatus90_2 = finder.castView(finder.findRequiredView(source, R.id.ll_status_90_2, "field 'mLlStatus90_2'"), R.id.ll_status_90_2, "field 'mLlStatus90_2'");
    view = finder.findRequiredView(source, R.id.tv_shangchuanhuidan_agin, "field 'tv_shangchuanhuidan_agin' and method 'onClick'");
    target.tv_shangchuanhuidan_agin = finder.castView(view, R.id.tv_shangchuanhuidan_agin, "field 'tv_shangchuanhuidan_agin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mLlStatus90_3 = finder.castView(finder.findRequiredView(source, R.id.ll_status_90_3, "field 'mLlStatus90_3'"), R.id.ll_status_90_3, "field 'mLlStatus90_3'");
    // Each status-numbered confirm element shares onClick with tv_ensure_order above. A tap on any
    // of them reaches the same handler with a different view.
    view = finder.findRequiredView(source, R.id.tv_ensure_order_20, "field 'mTvEnsureOrder20' and method 'onClick'");
    target.mTvEnsureOrder20 = finder.castView(view, R.id.tv_ensure_order_20, "field 'mTvEnsureOrder20'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mLlStatus20 = finder.castView(finder.findRequiredView(source, R.id.ll_status_20, "field 'mLlStatus20'"), R.id.ll_status_20, "field 'mLlStatus20'");
    view = finder.findRequiredView(source, R.id.tv_ensure_order_30, "field 'mTvEnsureOrder30' and method 'onClick'");
    target.mTvEnsureOrder30 = finder.castView(view, R.id.tv_ensure_order_30, "field 'mTvEnsureOrder30'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mLlStatus30 = finder.castView(finder.findRequiredView(source, R.id.ll_status_30, "field 'mLlStatus30'"), R.id.ll_status_30, "field 'mLlStatus30'");
    // mBaiduMapFragmentContainer is only looked up and stored here. Nothing in this binder places
    // a fragment inside it.
    target.mBaiduMapFragmentContainer = finder.castView(finder.findRequiredView(source, R.id.baidu_map_fragment_container, "field 'mBaiduMapFragmentContainer'"), R.id.baidu_map_fragment_container, "field 'mBaiduMapFragmentContainer'");
    target.tvQueuingNumber = finder.castView(finder.findRequiredView(source, R.id.tv_queuing_number, "field 'tvQueuingNumber'"), R.id.tv_queuing_number, "field 'tvQueuingNumber'");
    view = finder.findRequiredView(source, R.id.tv_refresh, "field 'tvRefresh' and method 'onClick'");
    target.tvRefresh = finder.castView(view, R.id.tv_refresh, "field 'tvRefresh'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.linearQueuingTips = finder.castView(finder.findRequiredView(source, R.id.linear_queuing_tips, "field 'linearQueuingTips'"), R.id.linear_queuing_tips, "field 'linearQueuingTips'");
    // viewQueuing skips castView, so its field takes a plain View and any layout class under
    // view_queuing is accepted without a type check.
    target.viewQueuing = finder.findRequiredView(source, R.id.view_queuing, "field 'viewQueuing'");
    // The step images, connector lines and labels are bound in visual step order. For ButterKnife
    // the order carries no meaning, since every lookup is independent of the others.
    target.ivStep1 = finder.castView(finder.findRequiredView(source, R.id.iv_step1, "field 'ivStep1'"), R.id.iv_step1, "field 'ivStep1'");
    target.viewLineStep1 = finder.findRequiredView(source, R.id.view_line_step1, "field 'viewLineStep1'");
    target.ivStep2 = finder.castView(finder.findRequiredView(source, R.id.iv_step2, "field 'ivStep2'"), R.id.iv_step2, "field 'ivStep2'");
    target.viewLineStep2 = finder.findRequiredView(source, R.id.view_line_step2, "field 'viewLineStep2'");
    target.ivStep3 = finder.castView(finder.findRequiredView(source, R.id.iv_step3, "field 'ivStep3'"), R.id.iv_step3, "field 'ivStep3'");
    target.viewLineStep3 = finder.findRequiredView(source, R.id.view_line_step3, "field 'viewLineStep3'");
    target.tvStep4 = finder.castView(finder.findRequiredView(source, R.id.tv_step4, "field 'tvStep4'"), R.id.tv_step4, "field 'tvStep4'");
    target.tvStep1Time = finder.castView(finder.findRequiredView(source, R.id.tv_step1_time, "field 'tvStep1Time'"), R.id.tv_step1_time, "field 'tvStep1Time'");
    target.ivDuihaoStep1 = finder.castView(finder.findRequiredView(source, R.id.iv_duihao_step1, "field 'ivDuihaoStep1'"), R.id.iv_duihao_step1, "field 'ivDuihaoStep1'");
    target.tvOrderTime = finder.castView(finder.findRequiredView(source, R.id.tv_order_time, "field 'tvOrderTime'"), R.id.tv_order_time, "field 'tvOrderTime'");
    target.tvStep2Qudan = finder.castView(finder.findRequiredView(source, R.id.tv_step2_qudan, "field 'tvStep2Qudan'"), R.id.tv_step2_qudan, "field 'tvStep2Qudan'");
    target.ivDuihaoStep2 = finder.castView(finder.findRequiredView(source, R.id.iv_duihao_step2, "field 'ivDuihaoStep2'"), R.id.iv_duihao_step2, "field 'ivDuihaoStep2'");
    target.tvStep3Zhuanghuo = finder.castView(finder.findRequiredView(source, R.id.tv_step3_zhuanghuo, "field 'tvStep3Zhuanghuo'"), R.id.tv_step3_zhuanghuo, "field 'tvStep3Zhuanghuo'");
    target.ivDuihaoStep3 = finder.castView(finder.findRequiredView(source, R.id.iv_duihao_step3, "field 'ivDuihaoStep3'"), R.id.iv_duihao_step3, "field 'ivDuihaoStep3'");
    target.tvStep4Songda = finder.castView(finder.findRequiredView(source, R.id.tv_step4_songda, "field 'tvStep4Songda'"), R.id.tv_step4_songda, "field 'tvStep4Songda'");
    target.ivDuihaoStep4 = finder.castView(finder.findRequiredView(source, R.id.iv_duihao_step4, "field 'ivDuihaoStep4'"), R.id.iv_duihao_step4, "field 'ivDuihaoStep4'");
    // Second of three ids sharing the chakanhuidan prefix. _1 and _2 are stored and clickable,
    // while _3 near the end is clickable only and has no field.
    view = finder.findRequiredView(source, R.id.tv_chakanhuidan_2, "field 'tv_chakanhuidan_2' and method 'onClick'");
    target.tv_chakanhuidan_2 = finder.castView(view, R.id.tv_chakanhuidan_2, "field 'tv_chakanhuidan_2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // ll_yunfen_show, like the other ll_ and view_ entries bound without castView, is held as a
    // plain View. Only View methods are available on it without a further cast.
    target.ll_yunfen_show = finder.findRequiredView(source, R.id.ll_yunfen_show, "field 'll_yunfen_show'");
    target.tv_tidanhao = finder.castView(finder.findRequiredView(source, R.id.tv_tidanhao, "field 'tv_tidanhao'"), R.id.tv_tidanhao, "field 'tv_tidanhao'");
    view = finder.findRequiredView(source, R.id.tv_shangchuanhuidan_20, "field 'tv_shangchuanhuidan_20' and method 'onClick'");
    target.tv_shangchuanhuidan_20 = finder.castView(view, R.id.tv_shangchuanhuidan_20, "field 'tv_shangchuanhuidan_20'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_shangchuanhuidan_30, "field 'tv_shangchuanhuidan_30' and method 'onClick'");
    target.tv_shangchuanhuidan_30 = finder.castView(view, R.id.tv_shangchuanhuidan_30, "field 'tv_shangchuanhuidan_30'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_huoyuandan_num = finder.castView(finder.findRequiredView(source, R.id.tv_huoyuandan_num, "field 'tv_huoyuandan_num'"), R.id.tv_huoyuandan_num, "field 'tv_huoyuandan_num'");
    target.ll_beizhu = finder.findRequiredView(source, R.id.ll_beizhu, "field 'll_beizhu'");
    target.tv_beizhu = finder.castView(finder.findRequiredView(source, R.id.tv_beizhu, "field 'tv_beizhu'"), R.id.tv_beizhu, "field 'tv_beizhu'");
    target.ll_bohui = finder.findRequiredView(source, R.id.ll_bohui, "field 'll_bohui'");
    // tv_bohui_xiugai is stored as the raw View instead of going through castView. Unlike
    // tv_bohui, its field cannot be used as a text view without a cast.
    view = finder.findRequiredView(source, R.id.tv_bohui_xiugai, "field 'tv_bohui_xiugai' and method 'onClick'");
    target.tv_bohui_xiugai = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_reason = finder.castView(finder.findRequiredView(source, R.id.tv_reason, "field 'tv_reason'"), R.id.tv_reason, "field 'tv_reason'");
    target.tv_bohui = finder.castView(finder.findRequiredView(source, R.id.tv_bohui, "field 'tv_bohui'"), R.id.tv_bohui, "field 'tv_bohui'");
    target.ll_zhuangxiegong = finder.findRequiredView(source, R.id.ll_zhuangxiegong, "field 'll_zhuangxiegong'");
    target.tv_name_zhuangxiegong = finder.castView(finder.findRequiredView(source, R.id.tv_name_zhuangxiegong, "field 'tv_name_zhuangxiegong'"), R.id.tv_name_zhuangxiegong, "field 'tv_name_zhuangxiegong'");
    // ll_paidui1 and ll_paidui2 are both plain View lookups. Neither has a listener, so taps
    // inside them only register on child elements bound with one, such as tv_quxiaopaidui.
    target.ll_paidui1 = finder.findRequiredView(source, R.id.ll_paidui1, "field 'll_paidui1'");
    target.ll_paidui2 = finder.findRequiredView(source, R.id.ll_paidui2, "field 'll_paidui2'");
    target.tv_paidui_time = finder.castView(finder.findRequiredView(source, R.id.tv_paidui_time, "field 'tv_paidui_time'"), R.id.tv_paidui_time, "field 'tv_paidui_time'");
    target.tv_paiduihao = finder.castView(finder.findRequiredView(source, R.id.tv_paiduihao, "field 'tv_paiduihao'"), R.id.tv_paiduihao, "field 'tv_paiduihao'");
    target.tv_duiLieMingCheng = finder.castView(finder.findRequiredView(source, R.id.tv_duiLieMingCheng, "field 'tv_duiLieMingCheng'"), R.id.tv_duiLieMingCheng, "field 'tv_duiLieMingCheng'");
    target.tv_weijinchang_num = finder.castView(finder.findRequiredView(source, R.id.tv_weijinchang_num, "field 'tv_weijinchang_num'"), R.id.tv_weijinchang_num, "field 'tv_weijinchang_num'");
    target.tv_paidui_status = finder.castView(finder.findRequiredView(source, R.id.tv_paidui_status, "field 'tv_paidui_status'"), R.id.tv_paidui_status, "field 'tv_paidui_status'");
    // tv_quxiaopaidui follows the field-plus-listener pattern. The separate view_quxiaopaidui
    // below is stored without a listener.
    view = finder.findRequiredView(source, R.id.tv_quxiaopaidui, "field 'tv_quxiaopaidui' and method 'onClick'");
    target.tv_quxiaopaidui = finder.castView(view, R.id.tv_quxiaopaidui, "field 'tv_quxiaopaidui'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These three ids are held as plain View with no cast and no listener. Like every other
    // lookup, a missing one still aborts bind.
    target.view_quxiaopaidui = finder.findRequiredView(source, R.id.view_quxiaopaidui, "field 'view_quxiaopaidui'");
    target.view_cheliangshu = finder.findRequiredView(source, R.id.view_cheliangshu, "field 'view_cheliangshu'");
    target.ll_cheliangshu = finder.findRequiredView(source, R.id.ll_cheliangshu, "field 'll_cheliangshu'");
    target.sm = finder.castView(finder.findRequiredView(source, R.id.sm, "field 'sm'"), R.id.sm, "field 'sm'");
    // From here on, ids get only a listener and no field. Their description therefore mentions
    // only the method, and unbind has nothing to clear for them; the activity can reach these
    // views only through the View passed to onClick.
    view = finder.findRequiredView(source, R.id.iv_bill_sender, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Same listener-only binding as iv_bill_sender. A tap reaches the shared onClick with this
    // view, and the debounce flag is shared with every other bound element.
    view = finder.findRequiredView(source, R.id.iv_bill_taker, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_sender, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_receiver, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tv_shangchuanhuidan is the unsuffixed sibling of tv_shangchuanhuidan_20, _30 and _agin.
    // Those three are also stored as fields above; this one is not.
    view = finder.findRequiredView(source, R.id.tv_shangchuanhuidan, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_chakanhuidan_3, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // A layout without iv_phone_zhuangxiegong still makes bind throw, because findRequiredView is
    // used even when no field is set.
    view = finder.findRequiredView(source, R.id.iv_phone_zhuangxiegong, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Final binding. After it returns, every id listed here has been found, and every field
    // assigned has passed its cast check.
    view = finder.findRequiredView(source, R.id.tv_paiduiquhao, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Sets each field that bind assigned back to null, so the activity no longer holds these views
   * after teardown. It does not detach the click listeners, and the listener-only ids have no
   * field to clear.
   */
  @Override
  public void unbind(T target) {
    // Clearing follows the same order as bind. The assignments are independent, so the order has
    // no effect on the result.
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTvStatusDis = null;
    target.mTvDiaodudanNum = null;
    target.mTvQrCode = null;
    target.mIvStatusMap = null;
    target.mTvStatusMap = null;
    target.mTvShowAllMap = null;
    target.mTvOrderPlate = null;
    target.mTvStartPlate = null;
    target.mTvEndPlate = null;
    target.mTvGoodsTypeDesc = null;
    target.mTvQty = null;
    target.mTvPrice = null;
    target.mTvAmount = null;
    target.mTvPlanDate = null;
    target.mTvBillTime = null;
    target.mTvPickupDate = null;
    target.mDeliveryList = null;
    target.mTvBillSender = null;
    target.mTvBillTaker = null;
    target.mTvSender = null;
    target.mTvReceiver = null;
    target.mTvOffer = null;
    target.ll_cancel_order = null;
    target.tv_chexiaodingdan_time = null;
    target.mTvEnsureOrder = null;
    target.mLlStatus10 = null;
    target.tv_chakanhuidan_1 = null;
    target.mLlStatus90_1 = null;
    target.mLlStatus90_2 = null;
    target.tv_shangchuanhuidan_agin = null;
    target.mLlStatus90_3 = null;
    target.mTvEnsureOrder20 = null;
    target.mLlStatus20 = null;
    target.mTvEnsureOrder30 = null;
    target.mLlStatus30 = null;
    target.mBaiduMapFragmentContainer = null;
    target.tvQueuingNumber = null;
    target.tvRefresh = null;
    target.linearQueuingTips = null;
    target.viewQueuing = null;
    target.ivStep1 = null;
    target.viewLineStep1 = null;
    target.ivStep2 = null;
    target.viewLineStep2 = null;
    target.ivStep3 = null;
    target.viewLineStep3 = null;
    target.tvStep4 = null;
    target.tvStep1Time = null;
    target.ivDuihaoStep1 = null;
    target.tvOrderTime = null;
    target.tvStep2Qudan = null;
    target.ivDuihaoStep2 = null;
    target.tvStep3Zhuanghuo = null;
    target.ivDuihaoStep3 = null;
    target.tvStep4Songda = null;
    target.ivDuihaoStep4 = null;
    target.tv_chakanhuidan_2 = null;
    target.ll_yunfen_show = null;
    target.tv_tidanhao = null;
    target.tv_shangchuanhuidan_20 = null;
    target.tv_shangchuanhuidan_30 = null;
    target.tv_huoyuandan_num = null;
    target.ll_beizhu = null;
    target.tv_beizhu = null;
    target.ll_bohui = null;
    // tv_bohui_xiugai is cleared like the cast fields, even though bind stored it without a cast.
    target.tv_bohui_xiugai = null;
    target.tv_reason = null;
    target.tv_bohui = null;
    target.ll_zhuangxiegong = null;
    target.tv_name_zhuangxiegong = null;
    target.ll_paidui1 = null;
    target.ll_paidui2 = null;
    target.tv_paidui_time = null;
    target.tv_paiduihao = null;
    target.tv_duiLieMingCheng = null;
    target.tv_weijinchang_num = null;
    target.tv_paidui_status = null;
    target.tv_quxiaopaidui = null;
    target.view_quxiaopaidui = null;
    target.view_cheliangshu = null;
    target.ll_cheliangshu = null;
    // Last field, matching the last field assignment in bind. A field added to bind needs a
    // matching line here, or it keeps its view after unbind.
    target.sm = null;
  }
}
