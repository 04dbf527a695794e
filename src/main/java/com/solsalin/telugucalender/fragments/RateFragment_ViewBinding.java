/*
 * Connects RateFragment's click_here field to the Button with that ID, and clears it on unbind.
 */
package com.solsalin.telugucalender.fragments;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsalin.telugucalender.R;

public class RateFragment_ViewBinding implements Unbinder {
  private RateFragment target;

  @UiThread
  public RateFragment_ViewBinding(RateFragment fragment, View view) {
    this.target = fragment;
    // Throws, naming the field, if the view is missing or is not a Button.
    fragment.click_here = Utils.findRequiredViewAsType(view, R.id.click_here, "field \'click_here\'", Button.class);
  }

  /**
   * Clears the bound fields, so the fragment lets go of a destroyed view tree.
   */
  @Override
  public void unbind() {
    RateFragment target = this.target;
    // A second unbind finds target null and throws a NullPointerException.
    this.target = null;
    target.click_here = null;
  }
}
