/*
 * Connects the views of the personal-centre layout to the matching fields of MyCentreragment and
 * wires their clicks. bind looks up each id in the given source, casts the view to the field's
 * type and stores it. Thirteen of the views also get a listener that forwards every tap to the
 * fragment's single onClick, which dispatches on the view id. unbind nulls the same 26 fields; the
 * fragment reaches it through ButterKnife.unbind in onDestroyView.
 */
package com.draravia.tma.goods.ui.dirverui.mycentre.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.draravia.tma.goods.R;

/**
 * Generic over the fragment type, so one binder serves MyCentreragment and any subclass. It sits
 * in the fragment's package because the fields it assigns have no access modifier.
 */
public class MyCentreragment$$ViewBinder<T extends com.draravia.tma.goods.ui.dirverui.mycentre.fragment.MyCentreragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every binding repeats the same two steps: find the view by id, then castView it to the
    // declared field type. A view of the wrong class in the layout raises a cast error that names
    // the field.
    view = finder.findRequiredView(source, R.id.iv_head_pic, "field 'ivHeadPic'");
    target.ivHeadPic = finder.castView(view, R.id.iv_head_pic, "field 'ivHeadPic'");
    view = finder.findRequiredView(source, R.id.iv_black_user, "field 'iv_black_user'");
    target.iv_black_user = finder.castView(view, R.id.iv_black_user, "field 'iv_black_user'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    // The description names both the field and the method because this view is used twice: it is
    // stored in ivSet and also given the click listener below.
    view = finder.findRequiredView(source, R.id.iv_set, "field 'ivSet' and method 'onClick'");
    target.ivSet = finder.castView(view, R.id.iv_set, "field 'ivSet'");
    // DebouncingOnClickListener ignores further clicks until it is re-enabled on the main thread,
    // so a fast double tap cannot start two screens. doClick only forwards the view to the
    // fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_user_phone, "field 'tv_user_phone'");
    target.tv_user_phone = finder.castView(view, R.id.tv_user_phone, "field 'tv_user_phone'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.uncheck, "field 'uncheck'");
    target.uncheck = finder.castView(view, R.id.uncheck, "field 'uncheck'");
    view = finder.findRequiredView(source, R.id.linear_cause_layyout, "field 'linearCauseLayyout'");
    target.linearCauseLayyout = finder.castView(view, R.id.linear_cause_layyout, "field 'linearCauseLayyout'");
    // ll9 and ll10 are bound ahead of ll1 to ll8. The order only decides which missing id is
    // reported first, because each binding stands on its own.
    view = finder.findRequiredView(source, R.id.ll_9, "field 'll9' and method 'onClick'");
    target.ll9 = finder.castView(view, R.id.ll_9, "field 'll9'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_10, "field 'll10' and method 'onClick'");
    target.ll10 = finder.castView(view, R.id.ll_10, "field 'll10'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // ll1 through ll8 repeat the same find, cast and forward pattern. The fragment's onClick tells
    // them apart only by R.id, not by which listener fired.
    view = finder.findRequiredView(source, R.id.ll_1, "field 'll1' and method 'onClick'");
    target.ll1 = finder.castView(view, R.id.ll_1, "field 'll1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_2, "field 'll2' and method 'onClick'");
    target.ll2 = finder.castView(view, R.id.ll_2, "field 'll2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_3, "field 'll3' and method 'onClick'");
    target.ll3 = finder.castView(view, R.id.ll_3, "field 'll3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_4, "field 'll4' and method 'onClick'");
    target.ll4 = finder.castView(view, R.id.ll_4, "field 'll4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_5, "field 'll5' and method 'onClick'");
    target.ll5 = finder.castView(view, R.id.ll_5, "field 'll5'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_6, "field 'll6' and method 'onClick'");
    target.ll6 = finder.castView(view, R.id.ll_6, "field 'll6'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_7, "field 'll7' and method 'onClick'");
    target.ll7 = finder.castView(view, R.id.ll_7, "field 'll7'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_8, "field 'll8' and method 'onClick'");
    target.ll8 = finder.castView(view, R.id.ll_8, "field 'll8'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll, "field 'mLl'");
    target.mLl = finder.castView(view, R.id.ll, "field 'mLl'");
    // The customer-service icon also forwards to onClick, which sends R.id.iv_kefu into the
    // phone-call flow.
    view = finder.findRequiredView(source, R.id.iv_kefu, "field 'mIvKefu' and method 'onClick'");
    target.mIvKefu = finder.castView(view, R.id.iv_kefu, "field 'mIvKefu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_tips_content, "field 'mTvTipsContent'");
    target.mTvTipsContent = finder.castView(view, R.id.tv_tips_content, "field 'mTvTipsContent'");
    view = finder.findRequiredView(source, R.id.linear_state_tips, "field 'mLinearStateTips'");
    target.mLinearStateTips = finder.castView(view, R.id.linear_state_tips, "field 'mLinearStateTips'");
    // A tap on the close label hides the status-tip bar; the bar and its text view are bound just
    // above.
    view = finder.findRequiredView(source, R.id.tv_tips_close, "field 'mTvTipsClose' and method 'onClick'");
    target.mTvTipsClose = finder.castView(view, R.id.tv_tips_close, "field 'mTvTipsClose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // rv is the grid that initMyFunction fills with function tiles, and it calls
    // rv.setLayoutManager, so this field must be set first.
    view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = finder.castView(view, R.id.rv, "field 'rv'");
    view = finder.findRequiredView(source, R.id.tv_unauthentication, "field 'tv_unauthentication'");
    target.tv_unauthentication = finder.castView(view, R.id.tv_unauthentication, "field 'tv_unauthentication'");
    view = finder.findRequiredView(source, R.id.tv_authentication, "field 'tv_authentication'");
    target.tv_authentication = finder.castView(view, R.id.tv_authentication, "field 'tv_authentication'");
  }

  /**
   * Nulls each field set in bind so the fragment stops referencing the destroyed view tree. The
   * click listeners are not removed here.
   */
  @Override
  public void unbind(T target) {
    target.ivHeadPic = null;
    target.iv_black_user = null;
    target.tvName = null;
    target.ivSet = null;
    target.tv_user_phone = null;
    target.tvTitle = null;
    target.uncheck = null;
    target.linearCauseLayyout = null;
    target.ll9 = null;
    target.ll10 = null;
    target.ll1 = null;
    target.ll2 = null;
    target.ll3 = null;
    target.ll4 = null;
    target.ll5 = null;
    target.ll6 = null;
    target.ll7 = null;
    target.ll8 = null;
    target.mLl = null;
    target.mIvKefu = null;
    target.mTvTipsContent = null;
    target.mLinearStateTips = null;
    target.mTvTipsClose = null;
    target.rv = null;
    target.tv_unauthentication = null;
    target.tv_authentication = null;
  }
}
