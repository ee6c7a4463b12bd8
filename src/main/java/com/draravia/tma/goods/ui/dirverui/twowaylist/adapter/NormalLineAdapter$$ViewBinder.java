/*
 * Copies the four row views of a route item into the matching NormalLineAdapter fields and clears
 * them again, as ButterKnife's generated binder for that class.
 */
package com.draravia.tma.goods.ui.dirverui.twowaylist.adapter;

import butterknife.ButterKnife;

import com.draravia.tma.goods.R;

public class NormalLineAdapter$$ViewBinder<T extends NormalLineAdapter> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, so a layout lacking any of these ids fails the bind with a
   * message naming the field; tv_company comes from id tv_company1.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.mTvFromLocation = finder.castView(finder.findRequiredView(source, R.id.tv_from_location, "field 'mTvFromLocation'"), R.id.tv_from_location, "field 'mTvFromLocation'");
    target.mTvToLocation = finder.castView(finder.findRequiredView(source, R.id.tv_to_location, "field 'mTvToLocation'"), R.id.tv_to_location, "field 'mTvToLocation'");
    target.mTvDelete = finder.castView(finder.findRequiredView(source, R.id.tv_delete, "field 'mTvDelete'"), R.id.tv_delete, "field 'mTvDelete'");
    target.tv_company = finder.castView(finder.findRequiredView(source, R.id.tv_company1, "field 'tv_company'"), R.id.tv_company1, "field 'tv_company'");
  }

  @Override public void unbind(T target) {
    target.mTvFromLocation = null;
    target.mTvToLocation = null;
    target.mTvDelete = null;
    target.tv_company = null;
  }
}
