/*
 * Connects HomeFragment's date label, its three tiles and the ad container to their views by ID,
 * and clears all five on unbind.
 */
package com.solsalin.telugucalender.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsalin.telugucalender.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  @UiThread 
  public HomeFragment_ViewBinding(HomeFragment fragment, View view) {
    this.target = fragment;
    // Each lookup throws if its view is missing or has another type, naming the field. The ad
    // container must be a FrameLayout to match the fragment's field.
    fragment.date_time = Utils.findRequiredViewAsType(view, R.id.date_time, "field \'date_time\'", TextView.class);
    fragment.calender_layout = Utils.findRequiredViewAsType(view, R.id.calender_layout, "field \'calender_layout\'", RelativeLayout.class);
    fragment.hoildays_layout = Utils.findRequiredViewAsType(view, R.id.hoildays_layout, "field \'hoildays_layout\'", RelativeLayout.class);
    fragment.astrology_layout = Utils.findRequiredViewAsType(view, R.id.astrology_layout, "field \'astrology_layout\'", RelativeLayout.class);
    fragment.adContainerView = Utils.findRequiredViewAsType(view, R.id.ad_view_container, "field \'adContainerView\'", FrameLayout.class);
  }

  /**
   * Clears the bound fields, so the fragment lets go of a destroyed view tree.
   */
  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // Clearing target first means a second unbind throws a NullPointerException, so unbind only
    // once per binding.
    this.target = null;
    target.date_time = null;
    target.calender_layout = null;
    target.hoildays_layout = null;
    target.astrology_layout = null;
    target.adContainerView = null;
  }
}
