/*
 * Looks up the three views that CalenderListActivity binds, including the zoomable chart view, and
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

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.solsalin.telugucalender.R;

/**
 * Assigns the bound fields directly, so they must not be private in CalenderListActivity.
 */
public class CalenderListActivity_ViewBinding implements Unbinder {
    /**
     * Called through ButterKnife.bind(this) after setContentView, so source is the inflated
     * activity_calender_list layout.
     */
    @UiThread
    public CalenderListActivity_ViewBinding(CalenderListActivity target, View source) {
        target.menu_icon = Utils.findRequiredViewAsType(source, R.id.menu_icon, "field 'menu_icon'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.scaleImageView = Utils.findRequiredViewAsType(source, R.id.calender_imageView, "field 'scaleImageView'", SubsamplingScaleImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
    }
}
