package com.solsalin.telugucalender.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsalin.telugucalender.R;

/**
 * Binds views by ID. findRequiredViewAsType throws if the ID is missing or the view has a
 * different type.
 */
public class AboutFragment_ViewBinding implements Unbinder {
  @UiThread
  public AboutFragment_ViewBinding(AboutFragment fragment, View view) {
    fragment.app_version = Utils.findRequiredViewAsType(view, R.id.app_version, "field \'app_version\'", TextView.class);
  }

  /**
   * The field is assigned in the constructor and never reset here.
   */
  @Override
  public void unbind() {
    // No bindings to clear.
  }
}
