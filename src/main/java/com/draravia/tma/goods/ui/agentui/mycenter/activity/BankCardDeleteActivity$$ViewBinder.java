/*
 * Looks up the three views the deletion-record screen needs in the given source and assigns them
 * straight into the activity's package-visible fields. unbind clears the same three fields so the
 * activity no longer holds the views.
 */
package com.draravia.tma.goods.ui.agentui.mycenter.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.draravia.tma.goods.R;

public class BankCardDeleteActivity$$ViewBinder<T extends BankCardDeleteActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // findRequiredView fails for a missing id instead of returning null, and the quoted string
    // names the field in that failure message.
    target.mRecyclerView = (LRecyclerView) finder.castView(finder.<View>findRequiredView(source, R.id.lrv_content, "field 'mRecyclerView'"), R.id.lrv_content, "field 'mRecyclerView'");
    target.llEmpty = (LinearLayout) finder.castView(finder.<View>findRequiredView(source, R.id.ll_empty, "field 'llEmpty'"), R.id.ll_empty, "field 'llEmpty'");
    target.tvTitle = (TextView) finder.castView(finder.<View>findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
  }

  @Override
  public void unbind(T target) {
    target.mRecyclerView = null;
    target.llEmpty = null;
    target.tvTitle = null;
  }
}
