/*
 * Connects the four view fields of MyCarPhotoSelectActivity to their layout views: bind looks up
 * each id in source, casts it to the field's type and assigns it, and unbind clears all four
 * fields.
 */
package com.draravia.tma.goods.ui.dirverui.mycentre.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.draravia.tma.goods.R;

public class MyCarPhotoSelectActivity$$ViewBinder<T extends com.draravia.tma.goods.ui.dirverui.mycentre.activity.MyCarPhotoSelectActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent and castView throws on a type mismatch, with the
    // quoted text naming the field, so a broken layout fails during binding.
    view = finder.findRequiredView(source, R.id.iv_demo, "field 'ivDemo'");
    target.ivDemo = (ImageView) finder.castView(view, R.id.iv_demo, "field 'ivDemo'");
    view = finder.findRequiredView(source, R.id.iv_upload_image, "field 'ivUploadImage'");
    target.ivUploadImage = (ImageView) finder.castView(view, R.id.iv_upload_image, "field 'ivUploadImage'");
    view = finder.findRequiredView(source, R.id.tv_commit, "field 'tvCommit'");
    target.tvCommit = (TextView) finder.castView(view, R.id.tv_commit, "field 'tvCommit'");
    view = finder.findRequiredView(source, R.id.sv_photo, "field 'sv_photo'");
    target.sv_photo = (ScrollView) finder.castView(view, R.id.sv_photo, "field 'sv_photo'");
  }

  @Override
  public void unbind(T target) {
    // Between unbind and the next bind, the fields are null.
    target.ivDemo = null;
    target.ivUploadImage = null;
    target.tvCommit = null;
    target.sv_photo = null;
  }
}
