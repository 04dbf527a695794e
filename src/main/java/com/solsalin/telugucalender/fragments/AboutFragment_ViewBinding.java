/*
 * Connects AboutFragment's app_version field to the TextView with that ID in an inflated view, and
 * clears it again on unbind.
 */
package com.solsalin.telugucalender.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsalin.telugucalender.R;

public class AboutFragment_ViewBinding implements Unbinder {
  private AboutFragment target;

  @UiThread
  public AboutFragment_ViewBinding(AboutFragment fragment, View view) {
    this.target = fragment;
    // Throws if the view is missing or is not a TextView; the quoted field name appears in that
    // error.
    fragment.app_version = Utils.findRequiredViewAsType(view, R.id.app_version, "field \'app_version\'", TextView.class);
  }

  /**
   * Clears the bound fields, so the fragment lets go of a destroyed view tree.
   */
  @Override
  public void unbind() {
    AboutFragment target = this.target;
    // After this, a second unbind finds target null and throws a NullPointerException, so unbind
    // only once per binding.
    this.target = null;
    target.app_version = null;
  }
}
