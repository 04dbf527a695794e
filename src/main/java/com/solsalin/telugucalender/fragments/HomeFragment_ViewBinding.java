package com.solsalin.telugucalender.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsalin.telugucalender.R;

/**
 * Binds the tiles, the date label and the ad container. findRequiredViewAsType throws if an ID is
 * missing or the view has a different type.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  @UiThread 
  public HomeFragment_ViewBinding(HomeFragment fragment, View view) {
    fragment.date_time = Utils.findRequiredViewAsType(view, R.id.date_time, "field \'date_time\'", TextView.class);
    fragment.calender_layout = Utils.findRequiredViewAsType(view, R.id.calender_layout, "field \'calender_layout\'", RelativeLayout.class);
    fragment.hoildays_layout = Utils.findRequiredViewAsType(view, R.id.hoildays_layout, "field \'hoildays_layout\'", RelativeLayout.class);
    fragment.astrology_layout = Utils.findRequiredViewAsType(view, R.id.astrology_layout, "field \'astrology_layout\'", RelativeLayout.class);
    fragment.adContainerView = Utils.findRequiredViewAsType(view, R.id.ad_view_container, "field \'adContainerView\'", FrameLayout.class);
  }

  /**
   * The fields are assigned in the constructor and never reset here.
   */
  @Override
  public void unbind() {
    // No bindings to clear.
  }
}
