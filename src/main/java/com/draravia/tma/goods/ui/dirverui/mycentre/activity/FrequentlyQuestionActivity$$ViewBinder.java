/*
 * Looks up the required expandable list in the inflated source, stores it in the activity field,
 * and sets that field back to null on unbind. The activity then uses the field in initView to
 * attach its adapter and listener.
 */
package com.draravia.tma.goods.ui.dirverui.mycentre.activity;

import android.view.View;
import android.widget.ExpandableListView;

import butterknife.ButterKnife;

import com.draravia.tma.goods.R;

public class FrequentlyQuestionActivity$$ViewBinder<T extends FrequentlyQuestionActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.expendablelistview, "field 'expendablelistview'");
    target.expendablelistview = finder.castView(view, R.id.expendablelistview, "field 'expendablelistview'");
  }

  @Override public void unbind(T target) {
    target.expendablelistview = null;
  }
}
