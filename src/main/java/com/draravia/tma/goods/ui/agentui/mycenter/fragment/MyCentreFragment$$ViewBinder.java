/*
 * Wires the views of the agent personal-centre screen into a MyCentreFragment and later clears
 * them. bind looks up each view by resource id in source, casts it to the type of its field and
 * stores it on the target. Three of the views also get a click listener that forwards to
 * target.onViewClicked, which picks its action by view id. unbind sets every bound field back to
 * null, so the fragment must not use those fields afterwards until bind runs again.
 */
package com.draravia.tma.goods.ui.agentui.mycenter.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.draravia.tma.goods.R;

public class MyCentreFragment$$ViewBinder<T extends com.draravia.tma.goods.ui.agentui.mycenter.fragment.MyCentreFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when an id is absent from source, using the quoted description in its
   * message, so the layout must contain every id listed here. The description names the field and,
   * where there is one, the click method; it is used only for that error text.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_user_phone, "field 'tvUserPhone'");
    target.tvUserPhone = finder.castView(view, R.id.tv_user_phone, "field 'tvUserPhone'");
    // Only iv_kefu, iv_set and tv_tips_close get listeners. Each listener is its own
    // DebouncingOnClickListener, but all of them call the same target method, and that method
    // switches on the view id.
    view = finder.findRequiredView(source, R.id.iv_kefu, "field 'ivKefu' and method 'onViewClicked'");
    target.ivKefu = finder.castView(view, R.id.iv_kefu, "field 'ivKefu'");
    // The listener goes on view, which is the same object just cast into the field. The debouncing
    // base class drops a click that arrives right after another one was handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.iv_head_pic, "field 'mIvHeadPic'");
    target.mIvHeadPic = finder.castView(view, R.id.iv_head_pic, "field 'mIvHeadPic'");
    view = finder.findRequiredView(source, R.id.iv_black_user, "field 'mIvBlackUser'");
    target.mIvBlackUser = finder.castView(view, R.id.iv_black_user, "field 'mIvBlackUser'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.tv_name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.ll, "field 'mLl'");
    target.mLl = finder.castView(view, R.id.ll, "field 'mLl'");
    view = finder.findRequiredView(source, R.id.iv_set, "field 'mIvSet' and method 'onViewClicked'");
    target.mIvSet = finder.castView(view, R.id.iv_set, "field 'mIvSet'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_tips_content, "field 'mTvTipsContent'");
    target.mTvTipsContent = finder.castView(view, R.id.tv_tips_content, "field 'mTvTipsContent'");
    view = finder.findRequiredView(source, R.id.linear_state_tips, "field 'mLinearStateTips'");
    target.mLinearStateTips = finder.castView(view, R.id.linear_state_tips, "field 'mLinearStateTips'");
    view = finder.findRequiredView(source, R.id.uncheck, "field 'mUncheck'");
    target.mUncheck = finder.castView(view, R.id.uncheck, "field 'mUncheck'");
    view = finder.findRequiredView(source, R.id.linear_cause_layyout, "field 'mLinearCauseLayyout'");
    target.mLinearCauseLayyout = finder.castView(view, R.id.linear_cause_layyout, "field 'mLinearCauseLayyout'");
    view = finder.findRequiredView(source, R.id.tv_tips_close, "field 'mTvTipsClose' and method 'onViewClicked'");
    target.mTvTipsClose = finder.castView(view, R.id.tv_tips_close, "field 'mTvTipsClose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_zhushou, "field 'tv_zhushou'");
    target.tv_zhushou = finder.castView(view, R.id.tv_zhushou, "field 'tv_zhushou'");
    // rv is the grid that the fragment fills with its function entries. Its layout manager and
    // adapter are set by the fragment, not here.
    view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = finder.castView(view, R.id.rv, "field 'rv'");
    view = finder.findRequiredView(source, R.id.tv_unauthentication, "field 'tv_unauthentication'");
    target.tv_unauthentication = finder.castView(view, R.id.tv_unauthentication, "field 'tv_unauthentication'");
    view = finder.findRequiredView(source, R.id.tv_authentication, "field 'tv_authentication'");
    target.tv_authentication = finder.castView(view, R.id.tv_authentication, "field 'tv_authentication'");
  }

  /**
   * Only the fields are cleared. The listeners set in bind stay on their views, and their
   * anonymous classes still capture target.
   */
  @Override
  public void unbind(T target) {
    target.tvUserPhone = null;
    target.ivKefu = null;
    target.mTvTitle = null;
    target.mIvHeadPic = null;
    target.mIvBlackUser = null;
    target.mTvName = null;
    target.mLl = null;
    target.mIvSet = null;
    target.mTvTipsContent = null;
    target.mLinearStateTips = null;
    target.mUncheck = null;
    target.mLinearCauseLayyout = null;
    target.mTvTipsClose = null;
    target.tv_zhushou = null;
    target.rv = null;
    target.tv_unauthentication = null;
    target.tv_authentication = null;
  }
}
