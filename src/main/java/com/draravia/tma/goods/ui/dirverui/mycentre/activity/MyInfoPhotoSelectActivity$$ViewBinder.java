/*
 * Binds the seven view fields of MyInfoPhotoSelectActivity from a layout source and clears them
 * again. bind looks up each view by resource id through the ButterKnife Finder, casts it to the
 * field's widget type and assigns it. unbind sets the same seven fields back to null. The target
 * fields must exist with these types, and bind has to run before the activity reads any of them.
 */
package com.draravia.tma.goods.ui.dirverui.mycentre.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.draravia.tma.goods.R;

public class MyInfoPhotoSelectActivity$$ViewBinder<T extends MyInfoPhotoSelectActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup passes a field description, which the Finder uses in its error when a required
    // id is missing from the source or the view has the wrong type, so binding stops at the first
    // such view.
    view = finder.findRequiredView(source, R.id.iv_demo, "field 'ivDemo'");
    target.ivDemo = (ImageView) finder.castView(view, R.id.iv_demo, "field 'ivDemo'");
    view = finder.findRequiredView(source, R.id.iv_upload_image, "field 'ivUploadImage'");
    target.ivUploadImage = (ImageView) finder.castView(view, R.id.iv_upload_image, "field 'ivUploadImage'");
    view = finder.findRequiredView(source, R.id.tv_commit, "field 'tvCommit'");
    target.tvCommit = (TextView) finder.castView(view, R.id.tv_commit, "field 'tvCommit'");
    view = finder.findRequiredView(source, R.id.tv_example_pic, "field 'mTvExamplePic'");
    target.mTvExamplePic = (TextView) finder.castView(view, R.id.tv_example_pic, "field 'mTvExamplePic'");
    view = finder.findRequiredView(source, R.id.sv_photo, "field 'sv_photo'");
    target.sv_photo = (ScrollView) finder.castView(view, R.id.sv_photo, "field 'sv_photo'");
    view = finder.findRequiredView(source, R.id.et_occupational_num, "field 'etOccupationalNum'");
    target.etOccupationalNum = (EditText) finder.castView(view, R.id.et_occupational_num, "field 'etOccupationalNum'");
    view = finder.findRequiredView(source, R.id.ll_occupational_num, "field 'llOccupationalNum'");
    target.llOccupationalNum = (LinearLayout) finder.castView(view, R.id.ll_occupational_num, "field 'llOccupationalNum'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every bound reference lets the released views be collected once the activity no
    // longer uses them.
    target.ivDemo = null;
    target.ivUploadImage = null;
    target.tvCommit = null;
    target.mTvExamplePic = null;
    target.sv_photo = null;
    target.etOccupationalNum = null;
    target.llOccupationalNum = null;
  }
}
