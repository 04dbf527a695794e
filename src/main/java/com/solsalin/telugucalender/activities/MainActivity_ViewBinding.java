/*
 * Fills MainActivity's drawer layout, menu icon and navigation view fields by looking up each id
 * under the given root view and casting it to the field's type. A missing id or a wrong view type
 * makes findRequiredViewAsType fail, naming the quoted field. unbind does nothing, so the fields
 * stay set.
 */
package com.solsalin.telugucalender.activities;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.navigation.NavigationView;
import com.solsalin.telugucalender.R;

public class MainActivity_ViewBinding implements Unbinder {
  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    target.drawer_layout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer_layout'", DrawerLayout.class);
    target.menu_icon = Utils.findRequiredViewAsType(source, R.id.menu_icon, "field 'menu_icon'", ImageView.class);
    target.navigation_view_layout = Utils.findRequiredViewAsType(source, R.id.navigation_view_layout, "field 'navigation_view_layout'", NavigationView.class);
  }

  @Override
  public void unbind() {
  }
}
