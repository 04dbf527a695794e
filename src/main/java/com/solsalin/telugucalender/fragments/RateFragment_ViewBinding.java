package com.solsalin.telugucalender.fragments;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsalin.telugucalender.R;

/**
 * Binds the rate button. findRequiredViewAsType throws if the ID is missing or the view has a
 * different type.
 */
public class RateFragment_ViewBinding implements Unbinder {
  @UiThread
  public RateFragment_ViewBinding(RateFragment fragment, View view) {
    fragment.click_here = Utils.findRequiredViewAsType(view, R.id.click_here, "field \'click_here\'", Button.class);
  }

  /**
   * The field is assigned in the constructor and never reset here.
   */
  @Override
  public void unbind() {
    // No bindings to clear.
  }
}
