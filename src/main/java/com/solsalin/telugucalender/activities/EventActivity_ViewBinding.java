/*
 * Looks up the four views that EventActivity binds, two text views and two image views, and
 * assigns them to the activity. A missing id or a view of the wrong type makes the lookup fail
 * with the field named in the message.
 */
package com.solsalin.telugucalender.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsalin.telugucalender.R;

/**
 * Assigns the bound fields directly, so they must not be private in EventActivity.
 */
public class EventActivity_ViewBinding implements Unbinder {
    /**
     * Called through ButterKnife.bind(this) after setContentView, so source is the inflated
     * activity_event layout.
     */
    @UiThread
    public EventActivity_ViewBinding(EventActivity target, View source) {
        target.menu_icon = Utils.findRequiredViewAsType(source, R.id.menu_icon, "field 'menu_icon'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.event_msg = Utils.findRequiredViewAsType(source, R.id.event_msg, "field 'event_msg'", TextView.class);
        target.event_image = Utils.findRequiredViewAsType(source, R.id.event_image, "field 'event_image'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
    }
}
