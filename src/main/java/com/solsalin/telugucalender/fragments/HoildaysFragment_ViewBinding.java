/*
 * Connects HoildaysFragment's two state tiles and its date label to their views by ID, and clears
 * all three on unbind.
 */
package com.solsalin.telugucalender.fragments;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsalin.telugucalender.R;

public class HoildaysFragment_ViewBinding implements Unbinder {
  private HoildaysFragment target;

  @UiThread
  public HoildaysFragment_ViewBinding(HoildaysFragment fragment, View view) {
    this.target = fragment;
    // Each lookup throws if its view is missing or of another type, naming the field in the
    // message. A failure stops the remaining lookups.
    fragment.telangana_layout = Utils.findRequiredViewAsType(view, R.id.telangana_layout, "field \'telangana_layout\'", RelativeLayout.class);
    fragment.andra_layout = Utils.findRequiredViewAsType(view, R.id.andra_layout, "field \'andra_layout\'", RelativeLayout.class);
    fragment.date_time = Utils.findRequiredViewAsType(view, R.id.date_time, "field \'date_time\'", TextView.class);
  }

  /**
   * Clears the bound fields, so the fragment lets go of a destroyed view tree.
   */
  @Override
  public void unbind() {
    HoildaysFragment target = this.target;
    // A second unbind finds target null and throws a NullPointerException, so call it only once
    // per binding.
    this.target = null;
    target.telangana_layout = null;
    target.andra_layout = null;
    target.date_time = null;
  }
}
