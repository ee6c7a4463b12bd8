/*
 * Binds the views of the dispatch detail screen to the activity's fields and sends their clicks
 * back to it. bind() looks up each id in the source with findRequiredView, which fails at once if
 * the id is absent. It casts the result to the field's declared type with castView and stores it
 * on the target. For clickable ids it also attaches a debouncing listener that forwards to the
 * target's single onClick(View) handler. Two ids get a click listener but no field. unbind() nulls
 * every field that bind set, and it leaves the listeners in place. bind has to run before the
 * activity touches any bound field, because those fields start out null.
 */
package com.draravia.tma.goods.ui.agentui.DispatchList.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.draravia.tma.goods.R;

/**
 * The class is generic over the activity type, so a subclass of the activity can use the same
 * bindings. The fields it writes have package access in the activity, so this class has to live in
 * the same package.
 */
public class JDispatchListDetailActivity$$ViewBinder<T extends com.draravia.tma.goods.ui.agentui.DispatchList.activity.JDispatchListDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Binding follows declaration order. The first missing id or wrong view type stops it with an
   * exception, and every later field stays unset. The string argument of each lookup is the
   * description that appears in those error messages.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // This variable is reused for every id that also gets a click listener. That way the listener
    // is attached to the same view the field holds.
    View view;
    // The description names both the field and the method, so a missing id reports every binding
    // that depends on it.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    // ButterKnife's debouncing listener drops a click that arrives before the previous click's
    // re-enable has run on the main thread. A fast double tap therefore reaches onClick only once.
    // This gate is shared by all views bound this way, so near-simultaneous taps on two different
    // views also collapse into one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same handler, and the handler tells views apart by id. A new
        // clickable id needs its own case there, or its taps do nothing.
        target.onClick(p0);
      }
    });
    // Display-only fields are looked up and cast in a single expression and get no listener.
    target.mTvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
    target.mTvStatusDis = finder.castView(finder.findRequiredView(source, R.id.tv_status_dis, "field 'mTvStatusDis'"), R.id.tv_status_dis, "field 'mTvStatusDis'");
    target.mTvDiaodudanNum = finder.castView(finder.findRequiredView(source, R.id.tv_diaodudan_num, "field 'mTvDiaodudanNum'"), R.id.tv_diaodudan_num, "field 'mTvDiaodudanNum'");
    target.tv_huoyuandan_num = finder.castView(finder.findRequiredView(source, R.id.tv_huoyuandan_num, "field 'tv_huoyuandan_num'"), R.id.tv_huoyuandan_num, "field 'tv_huoyuandan_num'");
    // The QR text is both a field and a click target; its tap opens the code screen with the
    // order's QR value.
    view = finder.findRequiredView(source, R.id.tv_qr_code, "field 'mTvQrCode' and method 'onClick'");
    target.mTvQrCode = finder.castView(view, R.id.tv_qr_code, "field 'mTvQrCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvStatusMap = finder.castView(finder.findRequiredView(source, R.id.iv_status_map, "field 'mIvStatusMap'"), R.id.iv_status_map, "field 'mIvStatusMap'");
    view = finder.findRequiredView(source, R.id.tv_status_map, "field 'mTvStatusMap' and method 'onClick'");
    target.mTvStatusMap = finder.castView(view, R.id.tv_status_map, "field 'mTvStatusMap'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_show_all_map, "field 'mTvShowAllMap' and method 'onClick'");
    target.mTvShowAllMap = finder.castView(view, R.id.tv_show_all_map, "field 'mTvShowAllMap'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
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
    target.mDeliveryList = finder.castView(finder.findRequiredView(source, R.id.delivery_list, "field 'mDeliveryList'"), R.id.delivery_list, "field 'mDeliveryList'");
    target.mTvBillSender = finder.castView(finder.findRequiredView(source, R.id.tv_bill_sender, "field 'mTvBillSender'"), R.id.tv_bill_sender, "field 'mTvBillSender'");
    target.mTvBillTaker = finder.castView(finder.findRequiredView(source, R.id.tv_bill_taker, "field 'mTvBillTaker'"), R.id.tv_bill_taker, "field 'mTvBillTaker'");
    target.mTvSender = finder.castView(finder.findRequiredView(source, R.id.tv_sender, "field 'mTvSender'"), R.id.tv_sender, "field 'mTvSender'");
    target.mTvReceiver = finder.castView(finder.findRequiredView(source, R.id.tv_receiver, "field 'mTvReceiver'"), R.id.tv_receiver, "field 'mTvReceiver'");
    view = finder.findRequiredView(source, R.id.tv_offer, "field 'mTvOffer' and method 'onClick'");
    target.mTvOffer = finder.castView(view, R.id.tv_offer, "field 'mTvOffer'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This row is bound as a LinearLayout, so the whole row is the click target rather than a text
    // view inside it.
    view = finder.findRequiredView(source, R.id.ll_cancel_order, "field 'll_cancel_order' and method 'onClick'");
    target.ll_cancel_order = finder.castView(view, R.id.ll_cancel_order, "field 'll_cancel_order'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_ensure_order, "field 'mTvEnsureOrder' and method 'onClick'");
    target.mTvEnsureOrder = finder.castView(view, R.id.tv_ensure_order, "field 'mTvEnsureOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The status panels are bound as LinearLayouts. The activity only toggles their visibility,
    // but each lookup is still required, so the layout must contain every panel even while it is
    // hidden.
    target.mLlStatus10 = finder.castView(finder.findRequiredView(source, R.id.ll_status_10, "field 'mLlStatus10'"), R.id.ll_status_10, "field 'mLlStatus10'");
    view = finder.findRequiredView(source, R.id.tv_chakanhuidan_1, "field 'tv_chakanhuidan_1' and method 'onClick'");
    target.tv_chakanhuidan_1 = finder.castView(view, R.id.tv_chakanhuidan_1, "field 'tv_chakanhuidan_1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlStatus90_1 = finder.castView(finder.findRequiredView(source, R.id.ll_status_90_1, "field 'mLlStatus90_1'"), R.id.ll_status_90_1, "field 'mLlStatus90_1'");
    target.mLlStatus90_2 = finder.castView(finder.findRequiredView(source, R.id.ll_status_90_2, "field 'mLlStatus90_2'"), R.id.ll_status_90_2, "field 'mLlStatus90_2'");
    view = finder.findRequiredView(source, R.id.tv_shangchuanhuidan_agin, "field 'tv_shangchuanhuidan_agin' and method 'onClick'");
    target.tv_shangchuanhuidan_agin = finder.castView(view, R.id.tv_shangchuanhuidan_agin, "field 'tv_shangchuanhuidan_agin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlStatus90_3 = finder.castView(finder.findRequiredView(source, R.id.ll_status_90_3, "field 'mLlStatus90_3'"), R.id.ll_status_90_3, "field 'mLlStatus90_3'");
    // The three confirm buttons (tv_ensure_order, _20 and _30) share onClick but hit different
    // cases there, one for each status panel.
    view = finder.findRequiredView(source, R.id.tv_ensure_order_20, "field 'mTvEnsureOrder20' and method 'onClick'");
    target.mTvEnsureOrder20 = finder.castView(view, R.id.tv_ensure_order_20, "field 'mTvEnsureOrder20'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlStatus20 = finder.castView(finder.findRequiredView(source, R.id.ll_status_20, "field 'mLlStatus20'"), R.id.ll_status_20, "field 'mLlStatus20'");
    view = finder.findRequiredView(source, R.id.tv_ensure_order_30, "field 'mTvEnsureOrder30' and method 'onClick'");
    target.mTvEnsureOrder30 = finder.castView(view, R.id.tv_ensure_order_30, "field 'mTvEnsureOrder30'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlStatus30 = finder.castView(finder.findRequiredView(source, R.id.ll_status_30, "field 'mLlStatus30'"), R.id.ll_status_30, "field 'mLlStatus30'");
    // This container is bound as a RelativeLayout because the activity adds the map view into it
    // at runtime.
    target.mBaiduMapFragmentContainer = finder.castView(finder.findRequiredView(source, R.id.baidu_map_fragment_container, "field 'mBaiduMapFragmentContainer'"), R.id.baidu_map_fragment_container, "field 'mBaiduMapFragmentContainer'");
    target.ivStep1 = finder.castView(finder.findRequiredView(source, R.id.iv_step1, "field 'ivStep1'"), R.id.iv_step1, "field 'ivStep1'");
    // The connector lines are plain View fields. The found view is stored without castView, so any
    // view type at this id is accepted.
    target.viewLineStep1 = finder.findRequiredView(source, R.id.view_line_step1, "field 'viewLineStep1'");
    target.ivStep2 = finder.castView(finder.findRequiredView(source, R.id.iv_step2, "field 'ivStep2'"), R.id.iv_step2, "field 'ivStep2'");
    target.viewLineStep2 = finder.findRequiredView(source, R.id.view_line_step2, "field 'viewLineStep2'");
    target.ivStep3 = finder.castView(finder.findRequiredView(source, R.id.iv_step3, "field 'ivStep3'"), R.id.iv_step3, "field 'ivStep3'");
    target.tvStep1Qudan = finder.castView(finder.findRequiredView(source, R.id.tv_step1_qudan, "field 'tvStep1Qudan'"), R.id.tv_step1_qudan, "field 'tvStep1Qudan'");
    target.ivDuihaoStep1 = finder.castView(finder.findRequiredView(source, R.id.iv_duihao_step1, "field 'ivDuihaoStep1'"), R.id.iv_duihao_step1, "field 'ivDuihaoStep1'");
    target.tvStep2Zhuanghuo = finder.castView(finder.findRequiredView(source, R.id.tv_step2_zhuanghuo, "field 'tvStep2Zhuanghuo'"), R.id.tv_step2_zhuanghuo, "field 'tvStep2Zhuanghuo'");
    target.ivDuihaoStep2 = finder.castView(finder.findRequiredView(source, R.id.iv_duihao_step2, "field 'ivDuihaoStep2'"), R.id.iv_duihao_step2, "field 'ivDuihaoStep2'");
    target.tvStep3Songda = finder.castView(finder.findRequiredView(source, R.id.tv_step3_songda, "field 'tvStep3Songda'"), R.id.tv_step3_songda, "field 'tvStep3Songda'");
    target.ivDuihaoStep3 = finder.castView(finder.findRequiredView(source, R.id.iv_duihao_step3, "field 'ivDuihaoStep3'"), R.id.iv_duihao_step3, "field 'ivDuihaoStep3'");
    target.tvDriver = finder.castView(finder.findRequiredView(source, R.id.tv_driver, "field 'tvDriver'"), R.id.tv_driver, "field 'tvDriver'");
    target.tvTruckNum = finder.castView(finder.findRequiredView(source, R.id.tv_truck_num, "field 'tvTruckNum'"), R.id.tv_truck_num, "field 'tvTruckNum'");
    // The four contact rows are LinearLayouts in both the layout and the fields. A tap on any of
    // them opens the dial prompt for that contact's number.
    view = finder.findRequiredView(source, R.id.iv_bill_sender, "field 'ivBillSender' and method 'onClick'");
    target.ivBillSender = finder.castView(view, R.id.iv_bill_sender, "field 'ivBillSender'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_bill_taker, "field 'ivBillTaker' and method 'onClick'");
    target.ivBillTaker = finder.castView(view, R.id.iv_bill_taker, "field 'ivBillTaker'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_sender, "field 'ivSender' and method 'onClick'");
    target.ivSender = finder.castView(view, R.id.iv_sender, "field 'ivSender'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_receiver, "field 'ivReceiver' and method 'onClick'");
    target.ivReceiver = finder.castView(view, R.id.iv_receiver, "field 'ivReceiver'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Upload is reachable from three views, this one plus _20 and _30, and all three land in the
    // same onClick case.
    view = finder.findRequiredView(source, R.id.tv_shangchuanhuidan, "field 'tvShangchuanhuidan' and method 'onClick'");
    target.tvShangchuanhuidan = finder.castView(view, R.id.tv_shangchuanhuidan, "field 'tvShangchuanhuidan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvShoufeifenrunNum = finder.castView(finder.findRequiredView(source, R.id.tv_shoufeifenrun_num, "field 'tvShoufeifenrunNum'"), R.id.tv_shoufeifenrun_num, "field 'tvShoufeifenrunNum'");
    target.tvShoufeifenrunType = finder.castView(finder.findRequiredView(source, R.id.tv_shoufeifenrun_type, "field 'tvShoufeifenrunType'"), R.id.tv_shoufeifenrun_type, "field 'tvShoufeifenrunType'");
    view = finder.findRequiredView(source, R.id.tv_chakanhuidan_2_j, "field 'tv_chakanhuidan_2_j' and method 'onClick'");
    target.tv_chakanhuidan_2_j = finder.castView(view, R.id.tv_chakanhuidan_2_j, "field 'tv_chakanhuidan_2_j'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_fenrun_xiugai, "field 'll_fenrun_xiugai' and method 'onClick'");
    // This field is typed View, so no cast is needed and the listener still forwards to onClick.
    target.ll_fenrun_xiugai = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view is bound only so the activity can show or hide it by user type; like every other
    // id here, it is required.
    target.ll_fenrunfangshi = finder.findRequiredView(source, R.id.ll_fenrunfangshi, "field 'll_fenrunfangshi'");
    target.tv_tidanhao = finder.castView(finder.findRequiredView(source, R.id.tv_tidanhao, "field 'tv_tidanhao'"), R.id.tv_tidanhao, "field 'tv_tidanhao'");
    view = finder.findRequiredView(source, R.id.tv_shangchuanhuidan_20, "field 'tv_shangchuanhuidan_20' and method 'onClick'");
    target.tv_shangchuanhuidan_20 = finder.castView(view, R.id.tv_shangchuanhuidan_20, "field 'tv_shangchuanhuidan_20'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_shangchuanhuidan_30, "field 'tv_shangchuanhuidan_30' and method 'onClick'");
    target.tv_shangchuanhuidan_30 = finder.castView(view, R.id.tv_shangchuanhuidan_30, "field 'tv_shangchuanhuidan_30'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_beizhu = finder.findRequiredView(source, R.id.ll_beizhu, "field 'll_beizhu'");
    target.tv_beizhu = finder.castView(finder.findRequiredView(source, R.id.tv_beizhu, "field 'tv_beizhu'"), R.id.tv_beizhu, "field 'tv_beizhu'");
    target.tv_bankcard = finder.castView(finder.findRequiredView(source, R.id.tv_bankcard, "field 'tv_bankcard'"), R.id.tv_bankcard, "field 'tv_bankcard'");
    view = finder.findRequiredView(source, R.id.ll_xiugaijiage, "field 'll_xiugaijiage' and method 'onClick'");
    target.ll_xiugaijiage = finder.castView(view, R.id.ll_xiugaijiage, "field 'll_xiugaijiage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_price = finder.castView(finder.findRequiredView(source, R.id.ll_price, "field 'll_price'"), R.id.ll_price, "field 'll_price'");
    target.ll_debang_baojia = finder.castView(finder.findRequiredView(source, R.id.ll_debang_baojia, "field 'll_debang_baojia'"), R.id.ll_debang_baojia, "field 'll_debang_baojia'");
    target.tv_xiugaijiage = finder.castView(finder.findRequiredView(source, R.id.tv_xiugaijiage, "field 'tv_xiugaijiage'"), R.id.tv_xiugaijiage, "field 'tv_xiugaijiage'");
    // The price field is an EditText. The activity enables it only while a price change is in
    // progress.
    target.et_pirce_debang = finder.castView(finder.findRequiredView(source, R.id.et_pirce_debang, "field 'et_pirce_debang'"), R.id.et_pirce_debang, "field 'et_pirce_debang'");
    // This id is bound for its click only. No field receives the view, so the activity cannot
    // reach it and unbind has nothing to clear.
    view = finder.findRequiredView(source, R.id.iv_driver_phone, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view shares the receipt-preview case in onClick with tv_chakanhuidan_1 and
    // tv_chakanhuidan_2_j.
    view = finder.findRequiredView(source, R.id.tv_chakanhuidan_3, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the same fields that bind set, so the activity stops holding the views. The listeners
   * stay attached to the views and still capture the target.
   */
  @Override
  public void unbind(T target) {
    // The order here mirrors bind. Any field added there must also be nulled here, or it keeps
    // holding its view after unbind.
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTvStatusDis = null;
    target.mTvDiaodudanNum = null;
    target.tv_huoyuandan_num = null;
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
    target.ivStep1 = null;
    target.viewLineStep1 = null;
    target.ivStep2 = null;
    target.viewLineStep2 = null;
    target.ivStep3 = null;
    target.tvStep1Qudan = null;
    target.ivDuihaoStep1 = null;
    target.tvStep2Zhuanghuo = null;
    target.ivDuihaoStep2 = null;
    target.tvStep3Songda = null;
    target.ivDuihaoStep3 = null;
    target.tvDriver = null;
    target.tvTruckNum = null;
    target.ivBillSender = null;
    target.ivBillTaker = null;
    target.ivSender = null;
    target.ivReceiver = null;
    target.tvShangchuanhuidan = null;
    target.tvShoufeifenrunNum = null;
    target.tvShoufeifenrunType = null;
    target.tv_chakanhuidan_2_j = null;
    target.ll_fenrun_xiugai = null;
    target.ll_fenrunfangshi = null;
    target.tv_tidanhao = null;
    target.tv_shangchuanhuidan_20 = null;
    target.tv_shangchuanhuidan_30 = null;
    target.ll_beizhu = null;
    target.tv_beizhu = null;
    target.tv_bankcard = null;
    target.ll_xiugaijiage = null;
    target.ll_price = null;
    target.ll_debang_baojia = null;
    target.tv_xiugaijiage = null;
    // The list stops here because views bound only for clicks have no field to clear.
    target.et_pirce_debang = null;
  }
}
