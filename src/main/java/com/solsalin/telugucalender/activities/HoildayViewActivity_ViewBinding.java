/*
 * Fills HoildayViewActivity's five bound view fields by looking up each id under the given root
 * view and casting the result to the field's type. findRequiredViewAsType fails if an id is
 * missing or its view has a different type, naming the quoted field in its message. unbind does
 * nothing, so the fields keep their views afterwards.
 */
package com.solsalin.telugucalender.activities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.solsalin.telugucalender.R;

public class HoildayViewActivity_ViewBinding implements Unbinder {
  @UiThread
  public HoildayViewActivity_ViewBinding(HoildayViewActivity target, View source) {
    target.menu_icon = Utils.findRequiredViewAsType(source, R.id.menu_icon, "field 'menu_icon'", ImageView.class);
    target.scaleImageView = Utils.findRequiredViewAsType(source, R.id.calender_imageView, "field 'scaleImageView'", SubsamplingScaleImageView.class);
    target.menu_share = Utils.findRequiredViewAsType(source, R.id.menu_share, "field 'menu_share'", ImageView.class);
    target.adContainerView = Utils.findRequiredViewAsType(source, R.id.ad_view_container, "field 'adContainerView'", FrameLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
