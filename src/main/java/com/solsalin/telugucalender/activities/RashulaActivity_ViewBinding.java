/*
 * Fills RashulaActivity's four bound view fields from the root view passed by
 * ButterKnife.bind(this). Each lookup requires the id to exist with the declared class, else it
 * throws with the field name.
 */
package com.solsalin.telugucalender.activities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsalin.telugucalender.R;

public class RashulaActivity_ViewBinding implements Unbinder {
    @UiThread
    public RashulaActivity_ViewBinding(RashulaActivity target, View source) {
        target.menu_icon = Utils.findRequiredViewAsType(source, R.id.menu_icon, "field 'menu_icon'", ImageView.class);
        target.rasi_recycler_view = Utils.findRequiredViewAsType(source, R.id.rasi_recycler_view, "field 'rasi_recycler_view'", RecyclerView.class);
        target.adContainerView = Utils.findRequiredViewAsType(source, R.id.ad_view_container, "field 'adContainerView'", FrameLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    }

    /**
     * No references are cleared here, so the bound fields stay set for the activity's lifetime.
     */
    @Override
    @CallSuper
    public void unbind() {
    }
}
