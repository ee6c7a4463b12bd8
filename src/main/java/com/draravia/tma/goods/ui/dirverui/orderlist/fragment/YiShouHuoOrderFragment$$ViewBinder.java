/*
 * Generated ButterKnife binder that finds the two required views of YiShouHuoOrderFragment by id,
 * casts them and stores them in its fields, and nulls both fields again on unbind.
 */
package com.draravia.tma.goods.ui.dirverui.orderlist.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.draravia.tma.goods.R;

public class YiShouHuoOrderFragment$$ViewBinder<T extends YiShouHuoOrderFragment>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, T fragment, Object source)
  {
    fragment.mRecyclerView = ((LRecyclerView)finder.castView((View)finder.findRequiredView(source, R.id.lrv_content, "field 'mRecyclerView'"), R.id.lrv_content, "field 'mRecyclerView'"));
    fragment.llEmpty = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_empty, "field 'llEmpty'"), R.id.ll_empty, "field 'llEmpty'"));
  }

  /**
   * Nulling the fields lets the fragment's response handlers see that its view is gone by checking
   * for null.
   */
  @Override
  public void unbind(T fragment)
  {
    fragment.mRecyclerView = null;
    fragment.llEmpty = null;
  }
}
