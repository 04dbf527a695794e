package com.solsalin.telugucalender.fragments;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsalin.telugucalender.R;

/**
 * Binds the two state tiles and the date label. findRequiredViewAsType throws if an ID is missing
 * or the view has a different type.
 */
public class HoildaysFragment_ViewBinding implements Unbinder {
  @UiThread
  public HoildaysFragment_ViewBinding(HoildaysFragment fragment, View view) {
    fragment.telangana_layout = Utils.findRequiredViewAsType(view, R.id.telangana_layout, "field \'telangana_layout\'", RelativeLayout.class);
    fragment.andra_layout = Utils.findRequiredViewAsType(view, R.id.andra_layout, "field \'andra_layout\'", RelativeLayout.class);
    fragment.date_time = Utils.findRequiredViewAsType(view, R.id.date_time, "field \'date_time\'", TextView.class);
  }

  /**
   * The fields are assigned in the constructor and never reset here.
   */
  @Override
  public void unbind() {
    // No bindings to clear.
  }
}
