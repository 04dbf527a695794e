/*
 * Looks up each view that CalenderActivity binds by its id in the inflated layout and stores it on
 * the activity. findRequiredViewAsType fails when an id is absent or names a view of another type,
 * and its message carries the quoted field name.
 */
package com.solsalin.telugucalender.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsalin.telugucalender.R;

/**
 * Assigns the bound fields directly, so they must not be private in CalenderActivity.
 */
public class CalenderActivity_ViewBinding implements Unbinder {
    /**
     * Runs on the UI thread from ButterKnife.bind(this), which is called after setContentView, so
     * source already holds the activity's layout.
     */
    @UiThread
    public CalenderActivity_ViewBinding(CalenderActivity target, View source) {
        target.menu_icon = Utils.findRequiredViewAsType(source, R.id.menu_icon, "field 'menu_icon'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.month_recycler_view = Utils.findRequiredViewAsType(source, R.id.month_recycler_view, "field 'month_recycler_view'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
    }
}
